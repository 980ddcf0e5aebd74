/*
 * Glide-backed ImageEngine for the PictureSelector library, exposed as one shared instance. Every
 * method first checks the context with ActivityCompatHelper.assertValidRequest and returns without
 * loading when the check fails. Full images are sized to what the picker requests, grid thumbnails
 * to 200 by 200, and album covers to a smaller rounded bitmap. pauseRequests and resumeRequests
 * pause and restart every Glide request tied to the context.
 */
package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.tiangon.ntgby.R;

public class GlideEngine2 implements ImageEngine {


    /**
     * The holder class is initialised only on first access, and JVM class initialisation makes
     * that creation lazy and thread-safe without explicit locking.
     */
    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {

        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override limits decoding to the size the picker asks for.
        Glide.with(context).load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes at about 90 by 90. The
        // image is centre-cropped first and then given 8-pixel rounded corners, so the corners sit
        // on the cropped square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get a fixed 200 by 200 centre crop, with the placeholder shown until the load
        // completes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Requests tied to this context stay paused until resumeRequests is called with it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No override is set, so Glide sizes the image to the target view.
        Glide.with(context).load(url).into(imageView);
    }

    private GlideEngine2() {
    }

    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }
}
