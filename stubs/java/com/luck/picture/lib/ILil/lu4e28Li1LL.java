// Stand-in name for PictureSelector's SelectMimeType (served, v3.11.1).
package com.luck.picture.lib.ILil;

import com.luck.picture.lib.config.SelectMimeType;

public final class lu4e28Li1LL {
    /** SelectMimeType.ofImage(). */
    public static int I1I() {
        return SelectMimeType.ofImage();
    }
}
