// Stand-in name for Glide's RoundedCorners (served, final): hands every call on to it.
package com.bumptech.glide.load.lIu4e28lii.Iu4e28L;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class u4e28u4e28u4e281u4e28 implements Transformation<Bitmap> {

    private final RoundedCorners glide;

    public u4e28u4e28u4e281u4e28(int radius) {
        glide = new RoundedCorners(radius);
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return glide.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        glide.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u4e28u4e28u4e281u4e28 && glide.equals(((u4e28u4e28u4e281u4e28) o).glide);
    }

    @Override
    public int hashCode() {
        return glide.hashCode();
    }
}
