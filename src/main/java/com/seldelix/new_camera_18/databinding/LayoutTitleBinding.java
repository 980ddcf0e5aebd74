/*
 * Declares the reusable title bar's bound views: back image, title text and right-hand text, with
 * setters for a click listener and the title string. Other bindings hold it as an include.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  public final ImageView ivTitleBack;
  public final TextView tvTitle;
  public final TextView tvTitleRight;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setTitleStr(String titleStr);
}
