/*
 * Fills the TeachShow binding from id lookups; include2 is bound through DataBindingUtil so it
 * carries its own views and setters.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.tiangon.ntgby.R;

public class ActivityTeachShowBindingImpl extends ActivityTeachShowBinding {
  public ActivityTeachShowBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.container5),
        root.findViewById(R.id.container_layout), DataBindingUtil.bind(root.findViewById(R.id.include2)),
        root.findViewById(R.id.teach_title));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // The title bar's back image and right-hand text share this listener.
    this.include2.setOnClickListener(onClickListener);
  }
}
