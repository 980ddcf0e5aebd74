package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import byc.imagewatcher.ImageWatcher;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.LlLI1.ILu4e28u4e28l.Iu4e28L;
import com.bumptech.glide.LlLI1.lIiu4e28I.Iu4e28iL;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Adapts Glide to ImageWatcher's loader. It forwards the start, failure and ready events to
 * ImageWatcher's callback.
 */
public class GlideSimpleLoader implements ImageWatcher.Llu4e281 {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.ILL callback) {
        ILil_2
                .iIi1(context)
                .L丨1丨1丨I(uri)
                .iIl1il丨(new Iu4e28iL<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        callback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Iu4e28L<? super Drawable> transition) {
                        // The transition is ignored, and the drawable is handed over as loaded.
                        callback.IL1Iii(resource);
                    }
                });
    }
}
