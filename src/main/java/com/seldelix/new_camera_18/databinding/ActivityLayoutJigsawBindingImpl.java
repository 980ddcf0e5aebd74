/*
 * Fills the jigsaw binding with views found by id in the root, binding the title include as its
 * own binding object.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.tiangon.ntgby.R;

public class ActivityLayoutJigsawBindingImpl extends ActivityLayoutJigsawBinding {
  public ActivityLayoutJigsawBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The argument order must match the base constructor: conMore, conOne, conRoot, includeTitle,
    // mMixtureAvatarView, puzzleView, recyclerLayout, sticker.
    super(bindingComponent, root, 0, root.findViewById(R.id.con_more), root.findViewById(R.id.con_one),
        root.findViewById(R.id.con_root), DataBindingUtil.bind(root.findViewById(R.id.include_title)),
        root.findViewById(R.id.mMixtureAvatarView), root.findViewById(R.id.puzzle_view),
        root.findViewById(R.id.recycler_layout), root.findViewById(R.id.sticker));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // Only the title bar's views receive clicks.
    this.includeTitle.setOnClickListener(onClickListener);
  }
}
