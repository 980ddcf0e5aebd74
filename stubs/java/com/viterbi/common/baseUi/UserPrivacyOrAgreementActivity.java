// Stand-in for the Viterbi base library (not served): user agreement / privacy policy screen, built in code.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum IL1Iii_2 {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        StringBuilder text = new StringBuilder();
        if (IL1Iii_2.privacy.name().equals(intent.getStringExtra("type"))) {
            text.append("《").append(app).append("隐私政策》\n\n")
                    .append(company).append("重视您的隐私。本政策说明“").append(app)
                    .append("”如何收集、使用和保护您的个人信息；未经您同意，我们不会向第三方提供您的信息。\n");
            String channel = intent.getStringExtra("channelType");
            String privacy = intent.getStringExtra("app_privacy");
            if (channel != null) {
                text.append("\n渠道：").append(channel);
            }
            if (privacy != null) {
                text.append("\n").append(privacy);
            }
        } else {
            text.append("《").append(app).append("用户协议》\n\n本协议是您与").append(company)
                    .append("之间关于使用“").append(app).append("”各项服务的约定。使用本应用即表示您同意本协议。\n");
        }
        TextView view = new TextView(this);
        view.setPadding(40, 40, 40, 40);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
