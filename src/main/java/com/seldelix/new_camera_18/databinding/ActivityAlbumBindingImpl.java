/*
 * Fills the album binding by looking up views by id in the root view, and forwards click listeners
 * to the included title bar.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.tiangon.ntgby.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
  public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The include goes through DataBindingUtil.bind so that include2 arrives as a
    // LayoutTitleBinding with its own views, not as a bare View.
    super(bindingComponent, root, 0, DataBindingUtil.bind(root.findViewById(R.id.include2)),
        root.findViewById(R.id.recycleview));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.include2.setOnClickListener(onClickListener);
  }
}
