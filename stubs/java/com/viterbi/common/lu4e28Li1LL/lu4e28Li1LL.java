// Stand-in for the Viterbi base library (not served): log helper.
package com.viterbi.common.lu4e28Li1LL;

import android.util.Log;

public class lu4e28Li1LL {
    public static void IL1Iii(String tag, String msg) {
        Log.i(tag, msg);
    }
}
