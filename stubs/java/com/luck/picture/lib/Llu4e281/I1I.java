// Stand-in name for PictureSelector's ActivityCompatHelper (served, v3.11.1).
package com.luck.picture.lib.Llu4e281;

import android.content.Context;

import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class I1I {
    /** False when the context is an Activity that is finishing or destroyed. */
    public static boolean IL1Iii(Context context) {
        return ActivityCompatHelper.assertValidRequest(context);
    }
}
