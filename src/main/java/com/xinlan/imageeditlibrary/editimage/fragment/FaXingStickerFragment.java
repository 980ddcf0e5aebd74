/*
 * Lets the user place sticker images on the main image and then bake them into it. Tapping an
 * entry in the horizontal list decodes its resource id and adds the bitmap to the activity's
 * shared StickerView. Apply runs a SaveTask that draws every placed sticker through the given
 * matrix. Its result replaces the main bitmap, then the stickers are cleared and the fragment
 * returns to the menu. onShow sets activity mode 9, shows the StickerView and advances the banner;
 * backToMain undoes each of these steps.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.xinlan.imageeditlibrary.R$anim;
import com.xinlan.imageeditlibrary.R$id;
import com.xinlan.imageeditlibrary.R$layout;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;
import com.xinlan.imageeditlibrary.editimage.adapter.FaXingStickerAdapter;
import com.xinlan.imageeditlibrary.editimage.adapter.FaXingData;
import com.xinlan.imageeditlibrary.editimage.task.StickerTask;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

import java.util.LinkedHashMap;

public class FaXingStickerFragment extends BaseEditFragment {
    public static final String TAG = FaXingStickerFragment.class.getName();
    public static final int INDEX = 6;
    private View mainView;
    private RecyclerView stickerList;
    private FaXingStickerAdapter mStickerAdapter;

    private StickerView mStickerView;

    private View backToMenu; // 返回主菜单
    private View applyBtn; // 保存贴图
    private ViewFlipper flipper;
    private SaveTask mSaveTask;

    public static FaXingStickerFragment newInstance() {
        return new FaXingStickerFragment();
    }

    /**
     *  保存贴图
     */
    public void applyStickers() {
        // Cancels any save still running first, so two tasks do not both draw the same stickers
        // and each replace the main bitmap.
        if(mSaveTask != null) {
            mSaveTask.cancel(true);
        }
        mSaveTask = new SaveTask((EditImageTwoActivity) getLifecycleActivity());
        // The activity's current main bitmap is the input; handleImage draws the stickers over it
        // and onPostResult receives the result.
        mSaveTask.execute(activity.getMainBit());
    }

    @Override
    public void backToMain() {
        // Mode 0 and gallery page 0 return the activity to its main menu, undoing what onShow set.
        activity.mode = 0;
        activity.bottomGallery.setCurrentItem(0);
        mStickerView.setVisibility(View.GONE);
        // showPrevious pairs with the showNext in onShow; if the two calls get out of step, the
        // banner shows the wrong page.
        activity.bannerFlipper.showPrevious();
    }

    public StickerView getmStickerView() {
        return mStickerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The StickerView belongs to the activity, so stickers added here sit over the main image
        // until onPostResult clears them.
        mStickerView = activity.mStickerView;

        flipper = mainView.findViewById(R$id.flipper);
        flipper.setInAnimation(activity, R$anim.in_bottom_to_top);
        flipper.setOutAnimation(activity, R$anim.out_bottom_to_top);
        stickerList = mainView.findViewById(R$id.stickers_list);
        backToMenu = mainView.findViewById(R$id.back_to_main);
        applyBtn = mainView.findViewById(R$id.apply_btn);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        stickerList.setLayoutManager(linearLayoutManager);
        stickerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only inner items get 6dp on each side. With 5 items, positions 1, 2 and 3 get
                // the gap, while 0 and 4 get none. A view being removed reports position -1, which
                // also fails the check.
                int position = parent.getChildAdapterPosition(view);
                if ( position > 0 && position < parent.getAdapter().getItemCount() - 1) {
                    outRect.left = DensityUtil.dip2px(mainView.getContext(), 6);
                    outRect.right = DensityUtil.dip2px(mainView.getContext(), 6);
                }
            }
        });
        // 展示列表
        mStickerAdapter = new FaXingStickerAdapter(getLifecycleActivity(), FaXingData.getList() , R$layout.vbp_item_image_stickers);
        stickerList.setAdapter(mStickerAdapter);

        backToMenu.setOnClickListener(new BackClickListener());
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyStickers();
            }
        });

        // The data object is this adapter's list element, the Integer resource id from
        // FaXingData.getList, so the cast holds.
        mStickerAdapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2() {

            @Override
            public void IL1Iii(View view, int pos, Object data) {
                Integer resId = (Integer) data;
                selectedStickerItem(resId);
            }

        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with a null parent, so the layout parameters on its root element
        // are dropped.
        mainView = inflater.inflate(R$layout.il_fragment_edit_image_sticker_faxing, null);
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onShow() {
        // Mode 9 marks the sticker step in the activity, and the StickerView is shown so that
        // stickers can be placed and moved.
        activity.mode = 9;
        activity.mFaXingStickerFragment.getmStickerView().setVisibility(View.VISIBLE);
        activity.bannerFlipper.showNext();
    }

    public void selectedStickerItem(int resId) {
        // Each tap decodes the resource again and adds a new sticker, so tapping the same entry
        // twice stacks two copies.
        Bitmap stickerBit = BitmapFactory.decodeResource(mainView.getContext().getResources() , resId);
        mStickerView.addBitImage(stickerBit);
    }

    public void setmStickerView(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }

    private final class SaveTask extends StickerTask {
        public SaveTask(EditImageTwoActivity activity) {
            super(activity);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix m) {
            // getBank returns a LinkedHashMap, which iterates in insertion order, so later
            // stickers are drawn over earlier ones.
            LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
            for (Integer id : addItems.keySet()) {
                StickerItem item = addItems.get(id);
                // postConcat changes the item's own matrix to map it through m. Drawing the same
                // items again would apply m twice; onPostResult clears them right after.
                item.matrix.postConcat(m);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(final Bitmap result) {
            // The stickers are now part of result, so clearing them first keeps them from being
            // drawn a second time over the new main bitmap.
            mStickerView.clear();
            activity.changeMainBitmap(result, true);
            backToMain();
        }

    }

    private final class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            backToMain();
        }
    }

}
