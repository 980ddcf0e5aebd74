/*
 * Shows the photos stored under CameraActivity.PHOTO_PATHS, newest first, in a three-column grid.
 * initView fills list from the directory and builds the image viewer helper, then builds the
 * MediaAdapter on that same list. bindEvent then hooks item taps so that a .jpg opens the viewer
 * at the tapped position. Because bindEvent uses adapter, it depends on initView having run first.
 */
package com.seldelix.new_camera_18.ui.mime.main.camera;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import byc.imagewatcher.IL1Iii_2;
import byc.imagewatcher.ImageWatcher;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.seldelix.new_camera_18.databinding.ActivityAlbumBinding;
import com.seldelix.new_camera_18.ui.mime.adapter.MediaAdapter;
import com.seldelix.new_camera_18.utils.GlideSimpleLoader;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, ILil_2> {
    private MediaAdapter adapter;
    /**
     * Shared by the grid adapter and the image viewer, so grid positions and viewer positions
     * refer to the same Uri.
     */
    private List<Uri> list = new ArrayList<>();
    private IL1Iii_2 iwHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album);
    }

    private void initImageShow() {
        iwHelper = IL1Iii_2.l丨Li1LL(mContext, new GlideSimpleLoader())
                .I1I(R.mipmap.error_picture)  // 加载失败的图
                .I丨L(new ImageWatcher.Lil() {
                    @Override
                    public void IL1Iii(ImageWatcher
                                               imageWatcher, int position, Uri uri, int actionTag) {

                    }

                    @Override
                    public void ILil(ImageWatcher
                                             imageWatcher, ImageView imageView, int position, Uri uri, float animatedValue, int actionTag) {
                        // Logs each state-change update of the viewer with its position, uri,
                        // animatedValue and actionTag under the IW tag.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionTag + "]");
                    }
                });
    }

    /**
     * Returns the extension with its dot, taken from the last dot: "a.b.jpg" gives ".jpg", "photo"
     * gives an empty string, and a null file gives null.
     */
    private String lastName(File file) {
        if (file == null) {
            return null;
        }
        String name = file.getName();
        if (name.lastIndexOf(".") == -1) {
            return "";
        }
        return name.substring(name.lastIndexOf("."));
    }

    @Override
    public void initView() {
        // Each file found in CameraActivity.PHOTO_PATHS becomes one Uri in list, oldest first.
        List<File> listFilesInDir = FileUtils.listFilesInDir(CameraActivity.PHOTO_PATHS, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        binding.include2.setTitleStr("我的图片");
        for (File file : listFilesInDir) {
            list.add(UriUtils.file2Uri(file));
        }

        initImageShow();

        // Reversing the ascending sort puts the newest first: files modified at 1, 3 and 2 sort to
        // 1, 2, 3 and end up 3, 2, 1, so position 0 is the latest photo.
        Collections.reverse(list);

        adapter = new MediaAdapter(mContext, list, R.layout.item_media);
        binding.recycleview.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        binding.recycleview.setAdapter(adapter);
        binding.recycleview.addItemDecoration(new ItemDecorationPading(12));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2<Uri>() {
            @Override
            public void IL1Iii(View view, int position, Uri dataBean) {
                String s = lastName(UriUtils.uri2File(dataBean));
                // The match is exact and case-sensitive, so only names ending in lowercase .jpg
                // open the viewer; other taps do nothing.
                if (s.equals(".jpg")) {
                    //预览
                    iwHelper.Ilil(list, position);
                }
            }
        });
    }
}
