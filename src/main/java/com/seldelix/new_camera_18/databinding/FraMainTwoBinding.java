/*
 * Declares a binding with no view fields for the second main page; only the click setter exists.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
