/*
 * Fills the "my" page binding by id lookups, finds the cache-size label by its tag, and routes one
 * click listener to six of the views.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tiangon.ntgby.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  /** The cache-size label has no id; the layout tags it binding_1. */
  private final TextView mboundView1;

  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ll_mine_about_us),
        root.findViewById(R.id.ll_mine_clear), root.findViewById(R.id.ll_mine_message),
        root.findViewById(R.id.ll_mine_tiaokuan), root.findViewById(R.id.ll_mine_yinsi),
        root.findViewById(R.id.ll_yinsi_setting), root.findViewById(R.id.st_gxh));
    // The layout must keep the binding_1 tag on that label, since setTotalCacheSize writes through
    // this reference.
    this.mboundView1 = root.findViewWithTag("binding_1");
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // The switch stGxh is not given the listener while every other field is, so handlers tell rows
    // apart by view id.
    this.llMineAboutUs.setOnClickListener(onClickListener);
    this.llMineClear.setOnClickListener(onClickListener);
    this.llMineMessage.setOnClickListener(onClickListener);
    this.llMineTiaokuan.setOnClickListener(onClickListener);
    this.llMineYinsi.setOnClickListener(onClickListener);
    this.llYinsiSetting.setOnClickListener(onClickListener);
  }

  @Override
  public void setTotalCacheSize(String totalCacheSize) {
    this.mboundView1.setText(totalCacheSize);
  }
}
