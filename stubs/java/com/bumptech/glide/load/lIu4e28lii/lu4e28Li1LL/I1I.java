// Stand-in name for Glide's DrawableTransitionOptions (served): hands on to it.
package com.bumptech.glide.load.lIu4e28lii.lu4e28Li1LL;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class I1I {
    public static DrawableTransitionOptions I丨iL() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
