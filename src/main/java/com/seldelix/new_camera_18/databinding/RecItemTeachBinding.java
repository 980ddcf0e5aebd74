/*
 * Declares one TeachList row's bound views: a rounded picture and a title text; it has no setters.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RecItemTeachBinding extends ViewDataBinding {
  public final RoundedImageView ivTeach;
  public final TextView tvTeachTitle;

  protected RecItemTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivTeach, TextView tvTeachTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeach = ivTeach;
    this.tvTeachTitle = tvTeachTitle;
  }
}
