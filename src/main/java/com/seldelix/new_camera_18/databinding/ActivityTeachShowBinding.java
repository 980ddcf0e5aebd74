/*
 * Declares the TeachShow screen's bound views: two containers, the title bar include and a title
 * text.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeachShowBinding extends ViewDataBinding {
  public final FrameLayout container5;
  public final LinearLayout containerLayout;
  public final LayoutTitleBinding include2;
  public final TextView teachTitle;

  protected ActivityTeachShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, LinearLayout containerLayout, LayoutTitleBinding include2,
      TextView teachTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.containerLayout = containerLayout;
    this.include2 = include2;
    this.teachTitle = teachTitle;
  }

  /**
   * Implemented by passing the listener to include2; the containers and teachTitle take none, so
   * only the title bar reacts to taps.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
