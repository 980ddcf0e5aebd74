/*
 * Builds a row binding by looking up the picture and title views by id.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class RecItemTeachBindingImpl extends RecItemTeachBinding {
  public RecItemTeachBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_teach), root.findViewById(R.id.tv_teach_title));
  }
}
