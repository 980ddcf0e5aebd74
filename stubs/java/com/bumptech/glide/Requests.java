// Hands on to Glide's RequestManager (served); returned by the ILil_2 entry points.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class Requests {

    private final RequestManager glide;

    Requests(RequestManager glide) {
        this.glide = glide;
    }

    public u4e28il<Drawable> Ll丨1(String url) {
        return new u4e28il<>(glide.load(url));
    }

    public u4e28il<Drawable> ILL(Integer resourceId) {
        return new u4e28il<>(glide.load(resourceId));
    }

    public u4e28il<Drawable> L丨1丨1丨I(Uri uri) {
        return new u4e28il<>(glide.load(uri));
    }

    /** asBitmap */
    public u4e28il<Bitmap> ILil() {
        return new u4e28il<>(glide.asBitmap());
    }

    /** asGif */
    public u4e28il<GifDrawable> I丨L() {
        return new u4e28il<>(glide.asGif());
    }

    public void Lil() {
        glide.pauseRequests();
    }

    public void LlLI1() {
        glide.resumeRequests();
    }
}
