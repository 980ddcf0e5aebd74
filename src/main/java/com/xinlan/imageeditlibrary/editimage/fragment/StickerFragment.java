/*
 * Reuses the hairstyle fragment for stickers. The only change is the list's adapter and where its
 * taps lead.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.tiangon.ntgby.R;
import com.xinlan.imageeditlibrary.R$id;
import com.xinlan.imageeditlibrary.R$layout;
import com.xinlan.imageeditlibrary.editimage.adapter.FaXingStickerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** The sticker tool: the hairstyle tool's flow, listing stickers instead. */
public class StickerFragment extends FaXingStickerFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The new adapter is set once the inherited setup has run, so the stickers list ends up
        // showing these three sticker drawables.
        super.onActivityCreated(savedInstanceState);
        FaXingStickerAdapter adapter = new FaXingStickerAdapter(activity, new ArrayList<>(Arrays.asList(
                R.drawable.editor_sticker_1, R.drawable.editor_sticker_2, R.drawable.editor_sticker_3)), R$layout.vbp_item_image_stickers);
        // A tap hands the sticker's drawable id to the inherited selectedStickerItem, as the
        // hairstyle list does for its items.
        adapter.setOnItemClickLitener((view, pos, resId) -> selectedStickerItem(resId));
        ((RecyclerView) getView().findViewById(R$id.stickers_list)).setAdapter(adapter);
    }
}
