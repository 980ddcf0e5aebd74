/*
 * Fills the title bar binding by id and applies the listener and the title text to its views.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {
  public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_title_back),
        root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_title_right));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // tvTitle is left out, so only the back image and right-hand text react; both share the
    // listener and are told apart by id.
    this.ivTitleBack.setOnClickListener(onClickListener);
    this.tvTitleRight.setOnClickListener(onClickListener);
  }

  @Override
  public void setTitleStr(String titleStr) {
    this.tvTitle.setText(titleStr);
  }
}
