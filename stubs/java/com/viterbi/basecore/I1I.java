// Stand-in for the Viterbi ad SDK (not served): shows no ad, continues every flow at once, stores
// the personalised-recommendation switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class I1I {
    private static final I1I INSTANCE = new I1I();
    private static final String PREFS = "vtb_ad";
    private static final String KEY = "personal_recommend";

    public interface u4e28il {
        void IL1Iii();
    }

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I I丨L() {
        return INSTANCE;
    }

    /** Whether a splash ad is on screen: never. */
    public boolean iIlLiL() {
        return false;
    }

    /** SDK start-up for a channel; goes on at once. */
    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    /** Splash ad into the container; none, so goes on at once. */
    public void lI丨lii(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Interstitial ad before an action; none, so goes on at once. */
    public void Ll丨1(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Banner ad into the container: none. */
    public void lIi丨I(Activity activity, ViewGroup container) {
    }

    /** Screen-entry ad: none. */
    public void ILL(Activity activity) {
    }

    /** Main-screen ad: none. */
    public void IL丨丨l(Activity activity) {
    }

    /** Tab ad for a placement: none. */
    public void iIi1(Activity activity, IL1Iii_2 placement) {
    }

    /** The personalised-recommendation switch (on until turned off). */
    public boolean ll丨L1ii(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public void LlLI1(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, on).apply();
    }
}
