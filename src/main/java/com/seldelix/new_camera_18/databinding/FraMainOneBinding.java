/*
 * Declares the first main page's bound views: a banner, a frame and six buttons, with one call
 * that wires a shared click listener.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;

public abstract class FraMainOneBinding extends ViewDataBinding {
  public final XBanner banner;
  public final FrameLayout container5;
  public final Button hfx;
  public final Button icLj;
  public final Button icMj;
  public final Button icPt;
  public final Button icTz;
  public final Button my;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, FrameLayout container5, Button hfx, Button icLj, Button icMj, Button icPt,
      Button icTz, Button my) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container5 = container5;
    this.hfx = hfx;
    this.icLj = icLj;
    this.icMj = icMj;
    this.icPt = icPt;
    this.icTz = icTz;
    this.my = my;
  }

  /**
   * Implemented to set the listener on the six buttons only; the banner and container5 get none
   * from it.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
