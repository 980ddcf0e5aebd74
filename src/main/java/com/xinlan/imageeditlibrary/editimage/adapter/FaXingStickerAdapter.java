/*
 * Shows a list of drawable resource ids by loading each id with Glide into the item's avater image
 * view. It also keeps a selected position, which starts at -1 and which the binding code does not
 * read.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.xinlan.imageeditlibrary.R$id;

import java.util.List;

public class FaXingStickerAdapter extends BaseRecylerAdapter<Integer> {

    private int selectedIndex = -1;

    public FaXingStickerAdapter(Context context , List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        Glide.with(holder.itemView).load(mDatas.get(position)).into(holder.getImageView(R$id.avater));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
