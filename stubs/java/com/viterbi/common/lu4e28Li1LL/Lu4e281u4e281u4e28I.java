// Stand-in for the Viterbi base library (not served): the stored consent flag.
package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;

public class Lu4e281u4e281u4e28I {
    private static final String PREFS = "vtb_consent";
    private static final String KEY = "agreed";

    /** Whether the user has agreed to the agreement and privacy policy. */
    public static boolean IL1Iii(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void I丨L(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
