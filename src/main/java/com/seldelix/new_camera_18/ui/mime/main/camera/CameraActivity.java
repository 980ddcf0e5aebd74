package com.seldelix.new_camera_18.ui.mime.main.camera;

import android.Manifest;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.seldelix.new_camera_18.databinding.ActivityCameraBinding;
import com.seldelix.new_camera_18.utils.VTBStringUtils;
import com.tiangon.ntgby.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILu4e28u4e28l;
import com.viterbi.common.lu4e28Li1LL.LlLI1;

import java.io.File;
import java.io.IOException;

/**
 * Camera screen: previews the camera on the SurfaceView; the shutter writes the JPEG the camera
 * hands over into PHOTO_PATHS, named by the time. The album shows that folder.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, ILil_2> {
    /** The app's photo folder; set (and created) when the camera screen opens. */
    public static String PHOTO_PATHS;
    private Camera camera;
    private boolean surfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        PHOTO_PATHS = ILu4e28u4e28l.IL1Iii(mContext, "photo");
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        });
        LlLI1.L丨1丨1丨I(this, true, true, "", "当前功能需要使用相机和存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new LlLI1.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii(boolean allGranted) {
                // Without the permissions there is no camera, and the shutter does nothing.
                if (allGranted) {
                    camera = Camera.open();
                    startPreview();
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts once both the camera and the surface are there, whichever comes last. */
    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_take) {
            if (camera != null) {
                camera.takePicture(null, null, (data, cam) -> {
                    FileIOUtils.writeFileFromBytesByStream(new File(PHOTO_PATHS, System.currentTimeMillis() + ".jpg"), data);
                    // Taking a picture stops the preview.
                    cam.startPreview();
                });
            }
        } else if (id == R.id.iv_album) {
            skipAct(AlbumActivity.class);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
