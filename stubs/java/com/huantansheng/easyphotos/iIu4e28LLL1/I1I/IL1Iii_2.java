// Stand-in for EasyPhotos' bitmap helper (EasyPhotos is not served): view -> bitmap.
package com.huantansheng.easyphotos.iIu4e28LLL1.I1I;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class IL1Iii_2 {
    /** A bitmap of the view's size holding what the view draws. */
    public static Bitmap I1I(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
