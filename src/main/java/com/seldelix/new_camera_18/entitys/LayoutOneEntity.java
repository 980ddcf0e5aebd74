package com.seldelix.new_camera_18.entitys;

/** A frame shape choice: its thumbnail (resId) and its shape number (bitmapResId). */
public class LayoutOneEntity {
    private int resId;
    private int bitmapResId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBitmapResId() {
        return bitmapResId;
    }

    public void setBitmapResId(int bitmapResId) {
        this.bitmapResId = bitmapResId;
    }
}
