/*
 * Declares the main screen's bound views: a camera button, a ViewPager2 for the pages, two radio
 * buttons and two plain views named syD1 and syD2.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final Button camera;
  public final ViewPager2 mainPage;
  public final RadioButton rbMy;
  public final RadioButton rbOne;
  public final View syD1;
  public final View syD2;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button camera, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne, View syD1, View syD2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.syD1 = syD1;
    this.syD2 = syD2;
  }

  /**
   * The implementation sets the listener on camera only; the radio buttons and the pager get none
   * from this call.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
