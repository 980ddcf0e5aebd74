package com.seldelix.new_camera_18.ui.mime.launcher;

import com.viterbi.common.base.IL1Iii_2;

/**
 * <p>启动页面的presenter</p>
 */
public class I1I extends IL1Iii_2<LauncherView> implements LauncherPresenter {

    public I1I(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        ((LauncherView) I丨L).toMain();
    }
}
