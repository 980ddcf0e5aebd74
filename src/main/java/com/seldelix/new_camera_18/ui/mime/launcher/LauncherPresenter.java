package com.seldelix.new_camera_18.ui.mime.launcher;

/**
 * <p>启动页面的接口类</p>
 *
 */
public interface LauncherPresenter extends com.viterbi.common.base.ILil_2 {
    //权限允许后调用
    void onPermissionsGranted();
}
