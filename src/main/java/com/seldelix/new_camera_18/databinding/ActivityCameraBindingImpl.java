package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  /**
   * Each field is found by id in the root view, in the order the base constructor expects; the 0
   * goes to ViewDataBinding as the local field count.
   */
  public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_album), root.findViewById(R.id.iv_back),
        root.findViewById(R.id.iv_take), root.findViewById(R.id.surface_view));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // One listener serves all three buttons, so the receiver must tell them apart by view id.
    this.ivAlbum.setOnClickListener(onClickListener);
    this.ivBack.setOnClickListener(onClickListener);
    this.ivTake.setOnClickListener(onClickListener);
  }
}
