// Stand-in for the Viterbi base library (not served): privacy-settings dialog (personalised recommendations).
package com.viterbi.common.lu4e28Li1LL;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;

import com.viterbi.basecore.I1I;

public class Iu4e28L {
    private final Activity activity;

    public Iu4e28L(Activity activity) {
        this.activity = activity;
    }

    public void lIi丨I() {
        CheckBox box = new CheckBox(activity);
        box.setText("个性化推荐");
        box.setChecked(I1I.I丨L().ll丨L1ii(activity));
        box.setOnCheckedChangeListener((v, checked) -> I1I.I丨L().LlLI1(activity, checked));
        new AlertDialog.Builder(activity).setTitle("隐私设置").setView(box).setPositiveButton("确定", null).show();
    }
}
