/*
 * Declares the "my" page's bound views: several text rows, a clearing row and a switch, with
 * setters for one click listener and a cache size label. The label has no field here; the
 * implementation reaches it by tag.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  public final TextView llMineAboutUs;
  public final LinearLayout llMineClear;
  public final TextView llMineMessage;
  public final TextView llMineTiaokuan;
  public final TextView llMineYinsi;
  public final TextView llYinsiSetting;
  public final Switch stGxh;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llMineAboutUs, LinearLayout llMineClear, TextView llMineMessage,
      TextView llMineTiaokuan, TextView llMineYinsi, TextView llYinsiSetting, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  /**
   * Takes ready-made text; the implementation shows it unchanged, with no formatting of its own.
   */
  public abstract void setTotalCacheSize(String totalCacheSize);
}
