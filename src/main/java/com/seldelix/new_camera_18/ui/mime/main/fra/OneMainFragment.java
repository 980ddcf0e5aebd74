/*
 * Drives a home fragment with an auto-playing image banner and buttons that pick images from the
 * gallery and hand them to an editing or collage activity. Every picking path first calls
 * LlLI1.丨il with the same storage-permission prompt and only opens PictureSelector when that
 * callback reports a grant; a denial opens nothing. All launched activities report back through
 * the one resultLauncher, which only logs a returned image path. onClickCallback dispatches by
 * view id, and the ic_mj button opens the teaching list directly, with no permission step.
 */
package com.seldelix.new_camera_18.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.IL1Iii_2;
import com.seldelix.new_camera_18.databinding.FraMainOneBinding;
import com.seldelix.new_camera_18.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_camera_18.ui.mime.main.teach.TeachListActivity;
import com.seldelix.new_camera_18.utils.GlideEngine2;
import com.seldelix.new_camera_18.utils.VTBStringUtils;
import com.seldelix.new_camera_18.utils.VTBTimeUtils;
import com.tiangon.ntgby.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;
import com.viterbi.common.lu4e28Li1LL.LlLI1;
import com.viterbi.common.lu4e28Li1LL.lu4e28Li1LL;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, ILil_2> {
    /**
     * Banner sources are drawable resource ids; the same list feeds both setData and the Glide
     * adapter, so a banner position indexes it directly.
     */
    private List<Integer> imgList = new ArrayList<>(Arrays.asList(R.mipmap.aa_banner, R.mipmap.aa_banner1));
    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed; AndroidX requires registering before the fragment is created and throws
     * IllegalStateException when it is done later, for example inside a click handler.
     */
    private ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK carrying a non-empty image extra is acted on, and then only
                    // by logging the path; cancelled returns, a null intent or an empty extra are
                    // dropped silently.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 在这里处理结果
                        if (result.getData() != null) {
                            String image = result.getData().getStringExtra("image");
                            if (!StringUtils.isEmpty(image)) {
                                lu4e28Li1LL.IL1Iii("----------------------", "存储路径" + image);
                            }
                        }
                    }
                }
            }
    );

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        SettingBanner();
        I1I.I丨L().lIi丨I(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_mj) {

            skipAct(TeachListActivity.class);

        } else if (id == R.id.ic_pt) {
            // Collage path: allows up to 9 images, converts each to a file path in selection
            // order, and sends the list as the pathList extra. A null or empty result starts
            // nothing.
            start(9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        ArrayList<String> pathList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            String picturePath = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);
                            pathList.add(picturePath);
                        }

                        Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                        intent.putStringArrayListExtra("pathList", pathList);
                        resultLauncher.launch(intent); //pathList  图片路径
                    }
                }

                @Override
                public void onCancel() {

                }
            });

        } else if (id == R.id.my) {
            // my, hfx, ic_tz and ic_lj all run the same single-image pick into
            // EditImageTwoActivity; they differ only in the mode extra they send, which is none,
            // 6, 2 and 4 respectively.
            MakeMy();
        } else if (id == R.id.hfx) {
            MakeFx();
        }
        else if (id == R.id.ic_tz) {
            MakeSticker();
        }
        else if (id == R.id.ic_lj) {
            MakeFilter();
        }
    }


    /**
     * The permission prompt comes first, and a false result ends here. On a grant, the gallery
     * opens for exactly one image with no camera tile, and the pick is sent to
     * EditImageTwoActivity with mode 6.
     */
    private void MakeFx() {
        LlLI1.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isgranted) {
                if (isgranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The selection is capped at one, so index 0 is the only entry
                                    // the picker can return.
                                    String picturePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                    intent.putExtra("file_path", picturePath);
                                    intent.putExtra("mode", 6);
                                    // The output path joins the directory returned by
                                    // ILu4e28u4e28l.IL1Iii for dearxy with the value of
                                    // currentDateParserLong as the file name; for example,
                                    // directory D and value 1234 give D/1234.jpg.
                                    intent.putExtra("extra_output", ILu4e28u4e28l.IL1Iii(mContext, "dearxy") + "/"+ VTBTimeUtils.currentDateParserLong()+".jpg");
                                    // The editor is launched through resultLauncher, so its
                                    // outcome reaches the shared callback registered on the field.
                                    resultLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Same permission and single-pick flow as MakeFx, but the editor intent carries no mode extra
     * at all, so EditImageTwoActivity gets whatever behaviour it applies when mode is absent.
     */
    private void MakeMy() {
        LlLI1.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isgranted) {
                if (isgranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String picturePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                    intent.putExtra("file_path", picturePath);
                                    intent.putExtra("extra_output", ILu4e28u4e28l.IL1Iii(mContext, "dearxy") + "/"+ VTBTimeUtils.currentDateParserLong()+".jpg");
                                    resultLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Same permission and single-pick flow as the other editor entry points; the only difference
     * is mode 2 in the intent.
     */
    private void MakeSticker() {
        LlLI1.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isgranted) {
                if (isgranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String picturePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                    intent.putExtra("file_path", picturePath);
                                    intent.putExtra("mode", 2);
                                    intent.putExtra("extra_output", ILu4e28u4e28l.IL1Iii(mContext, "dearxy") + "/"+ VTBTimeUtils.currentDateParserLong()+".jpg");
                                    resultLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Same flow once more; it differs from MakeFx and MakeSticker only by the mode value written
     * below.
     */
    private void MakeFilter() {
        LlLI1.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isgranted) {
                if (isgranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    String picturePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                    intent.putExtra("file_path", picturePath);
                                    intent.putExtra("mode", 4);  //   启用 滤镜功能
                                    intent.putExtra("extra_output", ILu4e28u4e28l.IL1Iii(mContext, "dearxy") + "/"+ VTBTimeUtils.currentDateParserLong()+".jpg");
                                    resultLauncher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Generic form of the picker: the caller chooses the maximum count and supplies its own
     * listener, which goes straight to forResult. This means the caller alone handles null, empty
     * or cancelled selections, and nothing is fixed to one image here.
     */
    private void start(int mMaxNum, OnResultCallbackListener<LocalMedia> result) {
        LlLI1.丨il(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean isgranted) {
                if (isgranted) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .setMaxSelectNum(mMaxNum)
                            .isDisplayCamera(false)
                            .forResult(result);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    public void SettingBanner() {
        // Transformer, switch duration and indicators are set before the emptiness check, so they
        // apply even when there are no images.
        binding.banner.setPageTransformer(IL1Iii_2.Accordion);
        binding.banner.setPageChangeDuration(1000);//每次切换的时间 ms
        //设置指示器
        binding.banner.setPointsIsVisible(true);
        // A null or empty list returns before the outline, data, adapter and autoplay are set,
        // which leaves the banner with nothing to show and nothing cycling.
        if (imgList == null || imgList.size() == 0) {
            return;
        }
        // Supplies an outline covering the whole view with corner radius 0.0, giving square
        // corners; a larger last argument would round the outline's corners.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 0.0F);
            }
        });
        binding.banner.setData(imgList, null);
        // The adapter ignores the model argument and loads imgList.get(position) through Glide at
        // high priority, with DiskCacheStrategy.ALL so both the source and the transformed images
        // are kept in the disk cache.
        binding.banner.setmAdapter(new XBanner.Iu4e28L() {
            @Override
            public void IL1Iii(XBanner banner, Object model, View view, int position) {
                Glide.with(mContext)
                        .load(imgList.get(position)).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) view);
            }
        });
        binding.banner.startAutoPlay();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Written fully qualified because the imported banner transformer class already takes the
        // simple name IL1Iii_2; this passes the basecore constant IL1Iii, where MyMainFragment
        // passes ILil.
        I1I.I丨L().iIi1(getLifecycleActivity(), com.viterbi.basecore.IL1Iii_2.IL1Iii);
    }
}
