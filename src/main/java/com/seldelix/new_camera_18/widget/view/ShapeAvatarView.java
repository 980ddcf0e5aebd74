/*
 * Draws one bitmap into the largest square that fits the view, centred, keeping only the bitmap's
 * own centred square and scaling it to fit. setShape and setBitmap each store a value and ask for
 * a redraw; onDraw builds the clip from the current shape every time, so later changes show at
 * once.
 */
package com.seldelix.new_camera_18.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws a picture centre-cropped into a centred square, clipped to shape 1 (square), 2 (circle) or 3 (rounded). */
public class ShapeAvatarView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private int shape = 1;
    private Bitmap bitmap;

    public ShapeAvatarView(Context context) {
        this(context, null);
    }

    public ShapeAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap has been set.
        if (bitmap == null) return;
        float side = Math.min(getWidth(), getHeight());
        // For a 300x200 view, side is 200, left is 50 and top is 0, so dst spans (50,0) to
        // (250,200).
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        RectF dst = new RectF(left, top, left + side, top + side);
        Path path = new Path();
        // Any shape other than 2 or 3, including the default 1, falls through to a plain square.
        // For shape 3 with side 200 the corner radius is 25.
        if (shape == 2) path.addOval(dst, Path.Direction.CW);
        else if (shape == 3) path.addRoundRect(dst, side / 8, side / 8, Path.Direction.CW);
        else path.addRect(dst, Path.Direction.CW);
        int bw = bitmap.getWidth(), bh = bitmap.getHeight(), crop = Math.min(bw, bh);
        // For a 400x300 bitmap, crop is 300 and src spans (50,0) to (350,300), so the sides are
        // trimmed and the middle square is scaled into dst.
        Rect src = new Rect((bw - crop) / 2, (bh - crop) / 2, (bw + crop) / 2, (bh + crop) / 2);
        // The clip is undone by restore after drawing, so it does not limit anything the canvas
        // draws later.
        canvas.save();
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, src, dst, paint);
        canvas.restore();
    }
}
