// Stand-in for the Viterbi base library (not served): feedback screen (text field and submit), built in code.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.lu4e28Li1LL.ILL;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        EditText field = new EditText(this);
        field.setHint("请输入您的意见或建议");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (field.getText().toString().trim().isEmpty()) {
                ILL.IL1Iii("请输入反馈内容");
            } else {
                ILL.IL1Iii("提交成功，感谢您的反馈");
                finish();
            }
        });
        root.addView(field);
        root.addView(submit);
        setContentView(root);
    }
}
