/*
 * Fills the main binding by looking up its six views by id in the root view.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.camera), root.findViewById(R.id.main_page),
        root.findViewById(R.id.rb_my), root.findViewById(R.id.rb_one), root.findViewById(R.id.sy_d1),
        root.findViewById(R.id.sy_d2));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // Only the camera button receives the listener; the radio buttons and pager are not wired
    // here.
    this.camera.setOnClickListener(onClickListener);
  }
}
