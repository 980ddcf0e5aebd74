/*
 * Previews colour-matrix filters on the picture being edited and commits one of them on apply.
 * onShow builds small thumbnails of the current picture under every matrix and opens the tool's
 * banner. A tap filters the full-size picture into shown and puts it on the image view only, so
 * the activity's picture stays unchanged. Apply passes shown to changeMainBitmap. Both apply and
 * back end in backToMain, which shows the activity's picture again and returns the gallery and
 * banner to the menu. NAMES and MATRICES are paired by index.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R$id;
import com.xinlan.imageeditlibrary.R$layout;
import com.xinlan.imageeditlibrary.editimage.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

/** The filter tool: tapping a filter shows the picture through it; apply keeps it. */
public class FilterFragment extends BaseEditFragment {
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "冷色", "暖色"};
    /** Colour matrices (rows R, G, B, A: four factors and an offset), one per name. */
    private static final float[][] MATRICES = {
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            {.213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, .213f, .715f, .072f, 0, 0, 0, 0, 0, 1, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            {.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0},
            {1, 0, 0, 0, 40, 0, 1, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0}};
    private FilterAdapter adapter;
    /**
     * The picture currently previewed. It is what apply commits, and it is reset to the main
     * picture by each onShow.
     */
    private Bitmap shown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.il_fragment_edit_image_sticker_faxing, container, false);
        RecyclerView list = view.findViewById(R$id.stickers_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new FilterAdapter(getContext(), new ArrayList<>(), R$layout.il_item_filter);
        adapter.setFilters(NAMES);
        // Every tap filters the full-size picture again from the activity's picture, so filters
        // never stack on one another.
        adapter.setOnItemClickLitener((pos, text) -> {
            shown = filter(activity.getMainBit(), pos);
            activity.mainImage.setImageBitmap(shown);
            adapter.setSelectedIndex(pos);
            adapter.notifyDataSetChanged();
        });
        list.setAdapter(adapter);
        view.findViewById(R$id.back_to_main).setOnClickListener(v -> backToMain());
        view.findViewById(R$id.apply_btn).setOnClickListener(v -> {
            // With no tap since onShow, shown is still the main picture, so apply keeps the
            // picture as it was.
            activity.changeMainBitmap(shown, true);
            backToMain();
        });
        return view;
    }

    @Override
    public void onShow() {
        Bitmap main = activity.getMainBit();
        shown = main;
        // The thumbnail is 160 wide with the height in proportion: a 1000x750 picture gives
        // 160x120. A very wide picture is kept at least 1 high.
        Bitmap thumb = Bitmap.createScaledBitmap(main, 160, Math.max(1, 160 * main.getHeight() / main.getWidth()), true);
        List<Bitmap> thumbs = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            thumbs.add(filter(thumb, i));
        }
        // The selection is reset to the first filter, which matches shown being the unfiltered
        // picture.
        adapter.setSelectedIndex(0);
        adapter.clear();
        adapter.addAll(thumbs);
        // Opens the tool's banner. backToMain's showPrevious undoes this step, so the two calls
        // must stay paired.
        activity.bannerFlipper.showNext();
    }

    @Override
    public void backToMain() {
        // Drops any unapplied preview. After apply, changeMainBitmap has already made shown the
        // main picture.
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.bottomGallery.setCurrentItem(0);
        activity.bannerFlipper.showPrevious();
    }

    private static Bitmap filter(Bitmap src, int index) {
        // The filter draws into a new ARGB_8888 bitmap of the same size, so src, which may be the
        // main picture, is left untouched.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(MATRICES[index]));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
