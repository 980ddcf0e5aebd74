// Stand-in name for Glide's RequestBuilder (served): each call hands on to it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.ViewTarget;

public class u4e28il<T> {

    private RequestBuilder<T> glide;

    u4e28il(RequestBuilder<T> glide) {
        this.glide = glide;
    }

    public u4e28il<T> ILI1Ll(String url) {
        glide = glide.load(url);
        return this;
    }

    public u4e28il<T> i丨1I1I1l(Uri uri) {
        glide = glide.load(uri);
        return this;
    }

    public u4e28il<T> l丨Li1LL(DiskCacheStrategy strategy) {
        glide = glide.diskCacheStrategy(strategy);
        return this;
    }

    public u4e28il<T> iI1i丨I(Priority priority) {
        glide = glide.priority(priority);
        return this;
    }

    /** override */
    public u4e28il<T> l丨liiI1(int width, int height) {
        glide = glide.override(width, height);
        return this;
    }

    public u4e28il<T> ili丨11(float multiplier) {
        glide = glide.sizeMultiplier(multiplier);
        return this;
    }

    @SafeVarargs
    public final u4e28il<T> iI丨Li丨lI(Transformation<Bitmap>... transformations) {
        glide = glide.transform(transformations);
        return this;
    }

    /** placeholder */
    public u4e28il<T> LLL(int resourceId) {
        glide = glide.placeholder(resourceId);
        return this;
    }

    public u4e28il<T> I1I() {
        glide = glide.centerCrop();
        return this;
    }

    public u4e28il<T> LIlLi(TransitionOptions<?, ? super T> options) {
        glide = glide.transition(options);
        return this;
    }

    /** into an ImageView */
    public ViewTarget<ImageView, T> Liil1L1l(ImageView view) {
        return glide.into(view);
    }

    /** submit: get() blocks until loaded */
    public FutureTarget<T> LII(int width, int height) {
        return glide.submit(width, height);
    }

    public <Y extends com.bumptech.glide.LlLI1.lIiu4e28I.Iu4e28iL<T>> Y iIl1il丨(Y target) {
        return glide.into(target);
    }
}
