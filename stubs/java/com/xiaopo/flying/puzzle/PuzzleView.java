// Stand-in for the puzzle library's PuzzleView (com.xiaopo.flying.puzzle, not served).
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A square view drawing each picture centre-cropped into its area; a tap selects a piece. */
public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        /** piece is null (position -1) when a tap hits no piece. */
        void onPieceSelected(PuzzlePiece piece, int position);

        /** The selected piece was tapped again. */
        void onPieceUnSelected();
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint();
    private final float gap;
    private PuzzleLayout layout;
    private OnPieceSelectedListener listener;
    private int selected = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = getResources().getDisplayMetrics().density * 2;
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(gap * 1.5f);
        border.setColor(Color.parseColor("#FF7A00"));
    }

    /** Shows the layout's areas, empty and unselected. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /** Fills the free areas in order, one bitmap each. */
    public void addPieces(List<Bitmap> bitmaps) {
        List<RectF> areas = layout.getAreas();
        for (Bitmap bitmap : bitmaps) {
            if (pieces.size() == areas.size()) break;
            pieces.add(new PuzzlePiece(bitmap, areas.get(pieces.size())));
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    /** The piece's area in view pixels, less half the gap on each side. */
    private RectF bounds(PuzzlePiece piece) {
        RectF a = piece.area;
        float w = getWidth(), h = getHeight(), g = gap / 2;
        return new RectF(a.left * w + g, a.top * h + g, a.right * w - g, a.bottom * h - g);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            RectF dst = bounds(piece);
            int bw = piece.bitmap.getWidth(), bh = piece.bitmap.getHeight();
            float ratio = dst.width() / dst.height();
            Rect src;
            if ((float) bw / bh > ratio) {
                int cw = Math.round(bh * ratio);
                src = new Rect((bw - cw) / 2, 0, (bw + cw) / 2, bh);
            } else {
                int ch = Math.round(bw / ratio);
                src = new Rect(0, (bh - ch) / 2, bw, (bh + ch) / 2);
            }
            canvas.drawBitmap(piece.bitmap, src, dst, paint);
            if (i == selected) canvas.drawRect(dst, border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished tap is handled here: every other touch action is consumed with no
        // effect. The library's PuzzleView also lets the user drag and zoom pieces by touch, which
        // this stub does not.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int hit = -1;
        for (int i = 0; i < pieces.size(); i++) {
            if (bounds(pieces.get(i)).contains(event.getX(), event.getY())) hit = i;
        }
        boolean again = hit != -1 && hit == selected;
        selected = again ? -1 : hit;
        invalidate();
        performClick();
        if (listener == null) return true;
        if (again) listener.onPieceUnSelected();
        else listener.onPieceSelected(hit == -1 ? null : pieces.get(hit), hit);
        return true;
    }
}
