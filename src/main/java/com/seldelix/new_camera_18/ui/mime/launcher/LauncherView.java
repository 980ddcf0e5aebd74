/*
 * View contract for the launch screen, adding toMain to the base I1I view.
 */
package com.seldelix.new_camera_18.ui.mime.launcher;

/**
 * <p>启动页面的view层</p>
 *
 */
public interface LauncherView extends com.viterbi.common.base.I1I {
    void toMain();
}
