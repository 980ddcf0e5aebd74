/*
 * Binds the second main page with no views; its click setter does nothing.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
  public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 0 is passed as the local field count; no view is looked up.
    super(bindingComponent, root, 0);
  }

  /** The layout has no clickable view. */
  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
  }
}
