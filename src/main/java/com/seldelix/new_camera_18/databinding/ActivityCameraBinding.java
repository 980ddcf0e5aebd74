/*
 * Declares the camera screen's bound views: three image buttons and the preview surface, plus an
 * abstract call that gives all of them one shared click listener.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final ImageView ivAlbum;
  public final ImageView ivBack;
  public final ImageView ivTake;
  public final SurfaceView surfaceView;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivBack, ImageView ivTake, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivTake = ivTake;
    this.surfaceView = surfaceView;
  }

  /**
   * The implementation sets the listener on the three image views only; the surface view gets
   * none.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
