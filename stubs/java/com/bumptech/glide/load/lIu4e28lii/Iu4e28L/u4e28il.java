// Stand-in name for Glide's CenterCrop (served): a plain subclass, so Glide does the work.
package com.bumptech.glide.load.lIu4e28lii.Iu4e28L;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class u4e28il extends CenterCrop {
}
