/*
 * Presenter for the launcher screen: when permissions are granted, onPermissionsGranted calls
 * I丨L.toMain().
 */
package com.seldelix.new_camera_18.ui.mime.launcher;

import com.viterbi.common.base.IL1Iii_2;

/**
 * <p>启动页面的presenter</p>
 */
public class LauncherPresenterImpl extends IL1Iii_2<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        I丨L.toMain();
    }
}
