/*
 * Presenter contract whose loadData starts the asynchronous fetch of teaching entries for the list
 * screen.
 */
package com.seldelix.new_camera_18.ui.mime.main.teach.presenter;

public interface TeachPresenter extends com.viterbi.common.base.ILil_2 {
    void loadData();
}
