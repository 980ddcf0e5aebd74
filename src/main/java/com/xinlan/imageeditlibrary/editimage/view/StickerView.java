/*
 * Keeps stickers in an insertion-ordered map keyed by rising ids, each with a matrix from bitmap
 * pixels to view coordinates. Drawing, hit tests and handle positions all go through that matrix.
 * A touch-down picks a mode: the remove handle deletes the current sticker, the scale handle
 * starts ROTATE, and otherwise the topmost sticker under the finger becomes current and starts
 * MOVE. Move events then post changes onto that sticker's matrix, relative to the previous touch
 * point.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.LinkedHashMap;

/**
 * Stickers over a picture. Touch: drag a sticker to move it, drag the blue handle at its lower
 * right corner to scale and rotate it, tap the red one at its upper left to remove it. The
 * frame and handles show on the sticker touched last, unless setShowIcons(false).
 */
public class StickerView extends View {
    /**
     * touchMode holds one of these from a touch-down until the finger lifts or the gesture is
     * cancelled.
     */
    private static final int NONE = 0, MOVE = 1, ROTATE = 2;
    /**
     * Insertion order is the drawing order, so the last sticker in the map is drawn on top and
     * wins hit tests.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius in pixels, 12 dp: 36 px at density 3. It serves both for drawing and as the
     * touch tolerance.
     */
    private final float radius;
    /**
     * Pre-incremented, so the first key is 1 and keys are never reused after a removal or clear.
     */
    private int nextId;
    private StickerItem current;
    private boolean showIcons = true;
    private int touchMode = NONE;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dip2px(context, 12);
        paint.setStrokeWidth(DensityUtil.dip2px(context, 2));
    }

    /** Adds a sticker in the middle of the view, at most half the view wide. */
    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // Reads the view's size, so the view must already be laid out. For an 800x600 view and a
        // 1000x500 bitmap the scale is min(1, 400/1000) = 0.4, making the sticker 400x200. Smaller
        // bitmaps keep their size.
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        item.matrix.postScale(scale, scale);
        // Continuing that example, the translation is (200,200), which centres the 400x200
        // sticker.
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        bank.put(++nextId, item);
        // The new sticker becomes current, so its frame and handles show right away.
        current = item;
        invalidate();
    }

    /** The stickers in the order they were added (later ones are drawn on top). */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        current = null;
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        if (!showIcons || current == null) {
            return;
        }
        // Frame and handles follow the sticker's rotation and scale because its four corners are
        // mapped through its matrix.
        float[] p = corners(current);
        paint.setColor(Color.WHITE);
        // Joins corner i to the next corner, wrapping from the lower left back to the upper left,
        // which draws the four edges.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
        }
        paint.setColor(Color.RED);
        // The red handle sits on the mapped upper-left corner and the blue one on the lower-right,
        // matching the hit tests in onTouchEvent.
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(p[4], p[5], radius, paint);
        paint.setColor(Color.WHITE);
        // The white cross marks the red handle; it spans the handle's radius.
        float d = radius / 2;
        canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, paint);
        canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = NONE;
                // Handles are only hit-tested while they are shown and a sticker is current. The
                // remove test comes first, so if the two handles overlap, removal wins.
                if (current != null && showIcons) {
                    float[] p = corners(current);
                    if (Math.hypot(x - p[0], y - p[1]) <= radius) {
                        // Removes the first map entry whose value is this sticker. Returning at
                        // once skips the mode and lastX updates, which no later event needs.
                        bank.values().remove(current);
                        current = null;
                        invalidate();
                        return true;
                    }
                    if (Math.hypot(x - p[4], y - p[5]) <= radius) {
                        touchMode = ROTATE;
                    }
                }
                // A touch-down that hits no handle re-picks current from scratch. Touching empty
                // space therefore deselects, and the frame disappears.
                if (touchMode == NONE) {
                    current = null;
                    for (StickerItem item : bank.values()) {
                        if (contains(item, x, y)) {
                            current = item; // the last hit is the one on top
                        }
                    }
                    // With nothing hit the mode stays NONE, so the method returns false and this
                    // view does not take the rest of that gesture.
                    touchMode = current == null ? NONE : MOVE;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) {
                    // Moves by the finger's step since the last event, which is why lastX and
                    // lastY are updated after every event.
                    current.matrix.postTranslate(x - lastX, y - lastY);
                } else if (touchMode == ROTATE) {
                    // Scaling and rotation are about the sticker's centre, mapped to view
                    // coordinates.
                    float[] c = {current.bitmap.getWidth() / 2f, current.bitmap.getHeight() / 2f};
                    current.matrix.mapPoints(c);
                    double before = Math.hypot(lastX - c[0], lastY - c[1]);
                    // Guards against dividing by zero when the previous touch point sits exactly
                    // on the centre.
                    if (before > 0) {
                        float scale = (float) (Math.hypot(x - c[0], y - c[1]) / before);
                        // With the centre at (100,100), a move from (150,100) to (100,150) gives
                        // scale 50/50 = 1 and 90 degrees, a quarter turn clockwise on screen.
                        float degrees = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]));
                        current.matrix.postScale(scale, scale, c[0], c[1]);
                        current.matrix.postRotate(degrees, c[0], c[1]);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        // True while a sticker is being moved or transformed, so the view keeps receiving that
        // gesture's events.
        return touchMode != NONE;
    }

    /** The item's corners on the view: upper left, upper right, lower right, lower left. */
    private static float[] corners(StickerItem item) {
        float w = item.bitmap.getWidth(), h = item.bitmap.getHeight();
        // Bitmap corners in the order upper left, upper right, lower right, lower left. onDraw
        // depends on this order for the edges and handles.
        float[] p = {0, 0, w, 0, w, h, 0, h};
        item.matrix.mapPoints(p);
        return p;
    }

    private static boolean contains(StickerItem item, float x, float y) {
        // Maps the touch point back into the bitmap's own pixels, so the test works for any
        // rotation or scale. Edges count as inside.
        Matrix inverse = new Matrix();
        item.matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= item.bitmap.getWidth() && p[1] <= item.bitmap.getHeight();
    }
}
