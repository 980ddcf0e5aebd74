// Stand-in for the Viterbi base library (not served): short toast from any thread.
package com.viterbi.common.lu4e28Li1LL;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ILL {
    public static void IL1Iii(String text) {
        Runnable show = () -> Toast.makeText(VTBApplication.ILil(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
