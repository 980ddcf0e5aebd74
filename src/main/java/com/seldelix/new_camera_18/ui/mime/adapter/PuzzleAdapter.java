/*
 * Shows each PuzzleLayout as a drawn preview in a list. refreshData copies the layouts in and
 * redraws; each row is a Preview that paints its layout's areas, and a tap hands that layout's
 * type and theme to the listener.
 */
package com.seldelix.new_camera_18.ui.mime.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/** A small preview of each puzzle layout; a tap reports the layout's type and theme. */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.Holder> {
    /**
     * The adapter's own copy, so later changes to the caller's list show only after refreshData
     * runs again.
     */
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }

    public void refreshData(List<PuzzleLayout> list) {
        layouts.clear();
        layouts.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preview preview = new Preview(parent.getContext());
        // 72 dp in pixels: at density 3.0 size is 216 px, and the margin size / 12 is 18 px on
        // each side.
        int size = (int) (parent.getResources().getDisplayMetrics().density * 72);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 12, size / 12, size / 12, size / 12);
        preview.setLayoutParams(params);
        return new Holder(preview);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        Preview preview = (Preview) holder.itemView;
        // The layout is stored on the view before invalidate so the next onDraw paints this row's
        // layout.
        preview.layout = layout;
        preview.invalidate();
        // listener is read at tap time, so one set after binding still gets the tap; while it is
        // null taps are ignored.
        preview.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(layout.getType(), layout.getTheme());
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Draws the layout's areas as grey blocks on white. */
    static class Preview extends View {
        private final Paint paint = new Paint();
        PuzzleLayout layout;

        Preview(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.parseColor("#9E9E9E"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // g is a 2-pixel inset on every side, leaving a gap between touching areas.
            float w = getWidth(), h = getHeight(), g = 2;
            for (RectF a : layout.getAreas()) {
                // Area edges are fractions of the view: in a 144-px square, an area from 0 to 0.5
                // across spans 2 to 70 px.
                canvas.drawRect(a.left * w + g, a.top * h + g, a.right * w - g, a.bottom * h - g, paint);
            }
        }
    }
}
