/*
 * Binds each tutorial entry's title and loads its first picture item into the row image.
 */
package com.seldelix.new_camera_18.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_camera_18.entitys.TeachEntity;
import com.bumptech.glide.Glide;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/** Shows each tutorial entry's title and first picture. */
public class TeachAdapter extends BaseRecylerAdapter<TeachEntity> {

    public TeachAdapter(Context context, List<TeachEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TeachEntity item = mDatas.get(position);
        holder.getTextView(R.id.tv_teach_title).setText(item.getTitle());
        // Walks the content in order and stops at the first item whose type is "1", loading its ct
        // through Glide; text items are skipped, and later pictures are never shown.
        for (TeachEntity.ContentBean bean : item.getContent()) {
            if ("1".equals(bean.getType())) {
                Glide.with(context).load(bean.getCt()).into(holder.getImageView(R.id.iv_teach));
                break;
            }
        }
    }
}
