/*
 * View callback through which the presenter delivers the collected teaching entries, invoked from
 * a background thread.
 */
package com.seldelix.new_camera_18.ui.mime.main.teach.presenter;

import com.seldelix.new_camera_18.entitys.TeachEntity;

import java.util.List;

public interface TeachView extends com.viterbi.common.base.I1I {

    void queryJsonSuccess(List<TeachEntity> list);
}
