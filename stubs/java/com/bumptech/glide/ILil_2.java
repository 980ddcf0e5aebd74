// Stand-in name for Glide (served): its entry points hand on to Glide.with(...).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class ILil_2 {

    public static Requests I11li1(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests iIi1(Context context) {
        return new Requests(Glide.with(context));
    }

    public static Requests iIlLiL(View view) {
        return new Requests(Glide.with(view));
    }
}
