package com.xinlan.imageeditlibrary;

import com.tiangon.ntgby.R;

/** The editor module's animations (the app's own resources). */
public final class R$anim {
    public static final int in_bottom_to_top = R.anim.in_bottom_to_top;
    public static final int out_bottom_to_top = R.anim.out_bottom_to_top;
}
