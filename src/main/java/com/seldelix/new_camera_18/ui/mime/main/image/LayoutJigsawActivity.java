/*
 * Builds a collage from the image paths passed in the intent extra "pathList" and returns the
 * saved result to the caller. With one path, the activity shows a single-image frame whose shape
 * is picked from three items. With more paths, it decodes bitmaps on a background thread, feeds
 * them into a PuzzleView, and lets a horizontal list of layouts replace the current one. The
 * title's right button checks storage permissions and then runs save(), which renders conRoot to a
 * bitmap, stores it and returns its path with RESULT_OK. Back and the back icon ask for
 * confirmation before finishing.
 */
package com.seldelix.new_camera_18.ui.mime.main.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.seldelix.new_camera_18.databinding.ActivityLayoutJigsawBinding;
import com.seldelix.new_camera_18.entitys.LayoutOneEntity;
import com.seldelix.new_camera_18.ui.mime.adapter.LayoutOneAdapter;
import com.seldelix.new_camera_18.ui.mime.adapter.PuzzleAdapter;
import com.seldelix.new_camera_18.utils.GlideEngine;
import com.seldelix.new_camera_18.utils.UriUtils;
import com.seldelix.new_camera_18.utils.VTBStringUtils;
import com.seldelix.new_camera_18.utils.VTBTimeUtils;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILL;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;
import com.viterbi.common.lu4e28Li1LL.LlLI1;
import com.viterbi.common.widget.dialog.I1I;
import com.viterbi.common.widget.dialog.IL1Iii_2;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PuzzleAdapter.OnItemClickListener so that taps on the layout list reach onItemClick.
 */
public class LayoutJigsawActivity extends BaseActivity<ActivityLayoutJigsawBinding, ILil_2> implements PuzzleAdapter.OnItemClickListener {
    private PuzzleAdapter puzzleAdapter;


    /**
     * Holds one rotation per decoded bitmap, in the same index order as bitmaps and pathList.
     * degreeIndex is the position of the selected puzzle piece, or -1 when none is selected.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    private int degreeIndex = -1;
    private static final int FLAG_CONTROL_CORNER = 1;
    private static final int FLAG_CONTROL_PADDING = 0;
    private static final int FLAG_CONTROL_ROTATE = 2;
    /**
     * Meant to hold one of the FLAG_CONTROL values, or -1 for no mode. The shown code only ever
     * writes -1 to it.
     */
    private int controlFlag;
    /**
     * Read in initView without a null check, so callers must send the extra. A size of 0 still
     * goes down the multi-image path.
     */
    private ArrayList<String> pathList;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Asks Glide for a cached bitmap sized to half the screen, for example 540x1170 on a 1080x2340
     * display. If that throws or returns null, it decodes the full file instead, and the result
     * can still be null if the file is unreadable.
     */
    private Bitmap getScaleBitmap(String path, Uri uri) {
        Bitmap bitmap = null;
        try {
            // deviceWidth and deviceHeight are set in initView before any decoding starts, so the
            // requested size is not zero here.
            bitmap = GlideEngine.getInstance().getCacheBitmap(this,uri,deviceWidth/2,deviceHeight/2);
        }catch (Exception e){
            bitmap = BitmapFactory.decodeFile(path);
        }
        if(bitmap==null) bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }

    /**
     * 初始化拼图View
     */
    private void initPuzzleView() {

        // More than three images uses layout type 1 and two or three use type 0. For example, 4
        // paths gives getPuzzleLayout(1, 4, 0), with theme 0 as the default.
        int type = 0;
        if (pathList.size()>3){
            type = 1;
        }else {
            type = 0;
        }

        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type,pathList.size(),0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // A null piece means the selection was cleared, so both the selected index and the
                // control mode are dropped.
                if (piece==null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                } else {
                    // Choosing a different piece resets the control mode, while choosing the same
                    // piece again keeps it.
                    if (degreeIndex != position) {
                        controlFlag = -1;
                    }
                    degreeIndex = position;
                }
            }

            @Override
            public void onPieceUnSelected() {
            }
        });

    }

    /**
     * 加载图片
     */
    private void loadPhoto() {
        binding.puzzleView.addPieces(bitmaps);
        // Caps conRoot at the puzzle's measured height, which is why callers run this after the
        // view has laid out.
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }

    /**
     * 重置数据
     */
    private void resetDegress() {
        degreeIndex = -1;
        // Sets every entry to 0 but keeps the list size, so the rotations stay aligned with
        // bitmaps.
        int size = degrees.size();
        for (int i = 0; i < size; i++) {
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    private int deviceWidth = 0;
    private int deviceHeight = 0;

    /**
     * 显示更多布局
     */
    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs off the UI thread and decodes one bitmap per path, in path order. The
                // UI thread then appends them with one zero rotation each, so bitmaps, degrees and
                // pathList stay index-aligned and a layout tapped meanwhile sees no partial lists.
                final ArrayList<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // The content Uri is built through the app's FileProvider, whose authority is
                    // the package name plus ".fileProvider". The plain path is passed as well for
                    // the decodeFile fallback.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i),UriUtils.getUri(mContext,new File(pathList.get(i)),VTBStringUtils.getCurrentPkgName(mContext)+".fileProvider"));
                    decoded.add(bitmap);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Bitmap bitmap : decoded) {
                            bitmaps.add(bitmap);
                            degrees.add(0);
                        }
                        // Posting to puzzleView delays loadPhoto until the view has a real height
                        // to copy into setMaxHeight.
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });

            }
        }).start();

        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(this);
        // Shows the puzzle layouts in a horizontal strip. The adapter holds the layouts that match
        // the number of paths.
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);

        // initPuzzleView sets the layout now, on the UI thread. The pieces are added later, once
        // the background thread has decoded them, so the layout always exists before addPieces runs.
        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));
        initPuzzleView();
    }

    @Override
    public void onItemClick(int type, int theme) {
        // The adapter supplies type and theme, and the piece count always equals the number of
        // paths.
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type,pathList.size(),theme));
        // The already-decoded bitmaps are added to the new layout, and the old rotations no longer
        // apply, so they are reset.
        loadPhoto();
        resetDegress();
    }

    /**
     * 保存返回图片
     */
    private void save() {
        I1I.IL1Iii(mContext, "", "点击确定开始保存", new IL1Iii_2.I1I() {
            @Override
            public void IL1Iii() {
                // Hides the sticker's icons before the capture so they do not appear in the saved
                // image.
                binding.sticker.setShowIcons(false);

                // Renders all of conRoot, which holds whichever of the one-image or multi-image
                // views is visible.
                Bitmap bitmap = com.huantansheng.easyphotos.iIu4e28LLL1.I1I.IL1Iii_2.I1I(binding.conRoot);
                ILL.IL1Iii("保存成功");
                // The file name is a VTBTimeUtils timestamp plus ".jpg", so each save writes a new
                // file.
                String path = ILu4e28u4e28l.ILil(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong()+".jpg", true);
                Intent intent = new Intent();
                // The caller reads the saved path from the "image" extra.
                intent.putExtra("image", path);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_layout_jigsaw);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("拼图");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);

        // The screen size in pixels sets the decode target used by getScaleBitmap.
        deviceWidth = getResources().getDisplayMetrics().widthPixels;
        deviceHeight = getResources().getDisplayMetrics().heightPixels;



        pathList = getIntent().getStringArrayListExtra("pathList");
        // Exactly one path uses the single-image frame, and every other count uses the puzzle.
        if (pathList.size() == 1) {
            setOneLayout();
        } else {
            setMoreLayout();
        }


        com.viterbi.basecore.I1I.I丨L().ILL(this);
    }

    /**
     * 显示单张布局
     */
    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);
        List<LayoutOneEntity> list = new ArrayList<>();
        LayoutOneEntity entity = new LayoutOneEntity();
        // The bitmapResId of 1 to 3 doubles as the shape id that the click handler passes to
        // setShape.
        entity.setBitmapResId(1);
        entity.setResId(R.mipmap.vbp_ic_layout_02);
        list.add(entity);

        LayoutOneEntity entity2 = new LayoutOneEntity();
        entity2.setBitmapResId(2);
        entity2.setResId(R.mipmap.vbp_ic_layout_03);
        list.add(entity2);

        LayoutOneEntity entity3 = new LayoutOneEntity();
        entity3.setBitmapResId(3);
        entity3.setResId(R.mipmap.vbp_ic_layout_04);
        list.add(entity3);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerLayout.setLayoutManager(manager);
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));
        LayoutOneAdapter adapter = new LayoutOneAdapter(mContext, list, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2() {
            @Override
            public void IL1Iii(View view, int position, Object o) {
                // Tapping the item that is already selected does nothing, so the shape is not set
                // again.
                if (position != adapter.getSe()) {
                    adapter.setSe(position);
                    int bitmapResId = list.get(position).getBitmapResId();
                    // the shape id equals the item's bitmap id
                    switch (bitmapResId) {
                        case 1:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                            break;
                        case 2:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                            break;
                        case 3:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                            break;
                    }
                }
            }
        });
        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // Decodes the single image at full size on the UI thread, without the scaling that the
        // puzzle path uses.
        Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
        // Waits 50 ms before setting the bitmap, then caps conRoot at the avatar view's measured
        // height.
        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);
                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        }, 50);

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_right) {
            // save is only reached when all requested storage permissions are granted and the
            // following callback fires. A denial leaves the screen unchanged.
            LlLI1.L丨1丨1丨I(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
                @Override
                public void IL1Iii(boolean allGranted) {
                    if (allGranted) {
                        com.viterbi.basecore.I1I.I丨L().Ll丨1(LayoutJigsawActivity.this, new com.viterbi.basecore.I1I.Lu4e281u4e281u4e28I() {
                            @Override
                            public void IL1Iii() {
                                save();
                            }
                        });
                    }
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (id == R.id.iv_title_back) {
            // The back icon goes through the same exit confirmation as the system back button.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour. Only the confirm callback finishes the activity,
        // and cancel leaves it open with the edits kept.
        I1I.IL1Iii(mContext, "", "编辑的内容还未保存,确认退出吗？", new IL1Iii_2.I1I() {
            @Override
            public void IL1Iii() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }
}
