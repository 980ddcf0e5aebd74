/*
 * Loads each picture Uri from the list into the row's image view through Glide.
 */
package com.seldelix.new_camera_18.ui.mime.adapter;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Album grid: a square thumbnail of each picture.
 */
public class MediaAdapter extends BaseRecylerAdapter<Uri> {

    public MediaAdapter(Context context, List<Uri> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide loads and decodes off the main thread and sets the image when ready; a new load on
        // a recycled view replaces its earlier request.
        Glide.with(context).load(mDatas.get(position)).into(holder.getImageView(R.id.iv_media));
    }
}
