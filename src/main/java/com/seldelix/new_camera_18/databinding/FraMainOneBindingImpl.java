/*
 * Fills the first main page binding by looking up its eight views by id in the root view.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
  public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.banner), root.findViewById(R.id.container5),
        root.findViewById(R.id.hfx), root.findViewById(R.id.ic_lj), root.findViewById(R.id.ic_mj),
        root.findViewById(R.id.ic_pt), root.findViewById(R.id.ic_tz), root.findViewById(R.id.my));
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // All six buttons share one listener, so a handler must switch on the view id; the banner and
    // container5 are left alone.
    this.hfx.setOnClickListener(onClickListener);
    this.icLj.setOnClickListener(onClickListener);
    this.icMj.setOnClickListener(onClickListener);
    this.icPt.setOnClickListener(onClickListener);
    this.icTz.setOnClickListener(onClickListener);
    this.my.setOnClickListener(onClickListener);
  }
}
