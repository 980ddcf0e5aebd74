/*
 * Shows each frame shape thumbnail in the list and paints the selected row's background; setSe
 * moves the mark and redraws all rows.
 */
package com.seldelix.new_camera_18.ui.mime.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.seldelix.new_camera_18.entitys.LayoutOneEntity;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/** The frame shapes as thumbnails; the selected one (the first at the start) is marked. */
public class LayoutOneAdapter extends BaseRecylerAdapter<LayoutOneEntity> {
    /**
     * Position of the marked row; it starts at 0 and is not checked against the list size.
     */
    private int se = 0;

    public LayoutOneAdapter(Context context, List<LayoutOneEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.getImageView(R.id.iv_layout_one).setImageResource(mDatas.get(position).getResId());
        // Each bind repaints the background, so a recycled row that was marked earlier goes back
        // to transparent.
        holder.itemView.setBackgroundColor(position == se
                ? ContextCompat.getColor(context, R.color.vbp_layout_selected) : Color.TRANSPARENT);
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
        // Redraws every row: moving se from 0 to 3 rebinds row 0 without the mark and row 3 with
        // it.
        notifyDataSetChanged();
    }
}
