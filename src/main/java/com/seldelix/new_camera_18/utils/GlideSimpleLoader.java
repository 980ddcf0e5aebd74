/*
 * Adapts Glide to ImageWatcher's loader interface. The Uri is loaded into a SimpleTarget rather
 * than straight into a view. The start, failure and ready events are each forwarded to the
 * ImageWatcher callback, which decides how to display the drawable.
 */
package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import byc.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

public class GlideSimpleLoader implements ImageWatcher.Llu4e281 {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.ILL callback) {
        Glide
                .with(context)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        callback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded drawable is handed to the callback once it is ready.
                        callback.IL1Iii(resource);
                    }
                });
    }
}
