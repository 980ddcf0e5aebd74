// Stand-in name for Glide's DiskCacheStrategy (served): hands on its values.
package com.bumptech.glide.load.LlLI1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ILL {
    public static final DiskCacheStrategy IL1Iii = DiskCacheStrategy.ALL;
}
