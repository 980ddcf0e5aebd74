// Stand-in for the Viterbi base library (not served): confirm dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class I1I {
    public static void IL1Iii(Context context, String title, String msg, IL1Iii_2.I1I callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (d, w) -> callback.IL1Iii())
                .setNegativeButton("取消", (d, w) -> callback.cancel())
                .setOnCancelListener(d -> callback.cancel())
                .show();
    }
}
