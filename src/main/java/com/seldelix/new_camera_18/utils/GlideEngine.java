/*
 * Glide-backed image loader for the EasyPhotos picker, shared as one lazily created instance. The
 * picker calls these methods to show photos and GIFs and to get decoded bitmaps. Each method
 * builds one Glide request for the given Uri. GIFs can be shown either animated with a cross-fade
 * or as a static bitmap of their first frame.
 */
package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.Iu4e28L.IL1Iii_2;

public class GlideEngine implements IL1Iii_2 {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The instance is created on the first call. The second null check inside the lock stops two
     * racing threads from each building one.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null)
                    instance = new GlideEngine();
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight) throws Exception {
        // submit(maxWidth, maxHeight).get() blocks the caller until the bitmap is decoded within
        // those bounds, so it must not run on the main thread. A failed load surfaces as the
        // thrown exception.
        return Glide.with(context).asBitmap().load(url).submit(maxWidth, maxHeight).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        // Loading as a bitmap shows only a still first frame instead of an animation.
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
