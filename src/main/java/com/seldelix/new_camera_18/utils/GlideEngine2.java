package com.seldelix.new_camera_18.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;
import com.tiangon.ntgby.R;

/**
 * Glide-backed image engine for the picture selector, shared as a single instance.
 */
public class GlideEngine2 implements iIu4e28LLL1 {


    /**
     * The holder class is initialised on first access, and the JVM makes that one-time creation
     * need no locking.
     */
    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {

        // Every method here returns without starting a load when this context check fails.
        if (!I1I.IL1Iii(context)) {
            return;
        }
        com.bumptech.glide.ILil_2.iIi1(context).Ll丨1(url)
                .l丨liiI1(maxWidth, maxHeight)
                .Liil1L1l(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Album covers are decoded as bitmaps at 180×180 px. The placeholder is shown until the
        // load completes.
        com.bumptech.glide.ILil_2.iIi1(context)
                .ILil()
                .ILI1Ll(url)
                .l丨liiI1(180, 180)
                .ili丨11(0.5f)
                .iI丨Li丨lI(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8))
                .LLL(R.drawable.ps_image_placeholder)
                .Liil1L1l(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Grid cells load at a fixed 200×200 px, with the same placeholder as album covers.
        com.bumptech.glide.ILil_2.iIi1(context)
                .Ll丨1(url)
                .l丨liiI1(200, 200)
                .I1I()
                .LLL(R.drawable.ps_image_placeholder)
                .Liil1L1l(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        // Must be matched by resumeRequests, or loads for this context stay paused.
        com.bumptech.glide.ILil_2.iIi1(context).Lil();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        com.bumptech.glide.ILil_2.iIi1(context).LlLI1();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        com.bumptech.glide.ILil_2.iIi1(context).Ll丨1(url).Liil1L1l(imageView);
    }

    private GlideEngine2() {
    }

    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }
}
