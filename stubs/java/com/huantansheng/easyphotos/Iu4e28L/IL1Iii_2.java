// Stand-in for EasyPhotos' ImageEngine interface (EasyPhotos is not served).
package com.huantansheng.easyphotos.Iu4e28L;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface IL1Iii_2 {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    /** A bitmap of the picture at most maxWidth x maxHeight; blocks, so not on the main thread. */
    Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception;
}
