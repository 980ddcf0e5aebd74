/*
 * Declares the TeachList screen's bound views: the title bar include, held as a
 * LayoutTitleBinding, and the list of entries.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeachListBinding extends ViewDataBinding {
  public final LayoutTitleBinding include2;
  public final RecyclerView teachRec;

  protected ActivityTeachListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include2, RecyclerView teachRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.teachRec = teachRec;
  }

  /**
   * Implemented by handing the listener to include2.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
