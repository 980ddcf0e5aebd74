// Stand-in for the Viterbi base library (not served): first-start consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    private final Iu4e28L callback;

    public interface Iu4e28L {
        /** The agreement link. */
        void IL1Iii();

        /** The privacy-policy link. */
        void I1I();

        /** Agree. */
        void I丨L();

        /** Disagree. */
        void ILil();
    }

    public PermissionsDialog(Context context, Iu4e28L callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户协议和隐私政策");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView text = new TextView(getContext());
        text.setText("欢迎使用！请阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。");
        root.addView(text);
        root.addView(button("《用户协议》", () -> callback.IL1Iii()));
        root.addView(button("《隐私政策》", () -> callback.I1I()));
        root.addView(button("同意", () -> {
            dismiss();
            callback.I丨L();
        }));
        root.addView(button("不同意", () -> {
            dismiss();
            callback.ILil();
        }));
        setContentView(root);
    }

    private Button button(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        return button;
    }
}
