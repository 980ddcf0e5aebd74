/*
 * Builds the launcher binding by looking up the container and masker views by id in the root view.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.masker));
  }
}
