/*
 * Declares the jigsaw screen's bound views: two frames, the root constraint layout, the title bar
 * include, an avatar view, the puzzle view, a layout list and a sticker view. The implementation
 * finds them by id and passes clicks only to the title bar.
 */
package com.seldelix.new_camera_18.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_camera_18.widget.view.MixtureAvatarView;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;

public abstract class ActivityLayoutJigsawBinding extends ViewDataBinding {
  public final FrameLayout conMore;
  public final FrameLayout conOne;
  public final ConstraintLayout conRoot;
  /**
   * Held as a LayoutTitleBinding, so its back image and right-hand text are reached through this
   * binding.
   */
  public final LayoutTitleBinding includeTitle;
  public final MixtureAvatarView mMixtureAvatarView;
  public final PuzzleView puzzleView;
  public final RecyclerView recyclerLayout;
  public final StickerView sticker;

  protected ActivityLayoutJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout conMore, FrameLayout conOne, ConstraintLayout conRoot, LayoutTitleBinding includeTitle,
      MixtureAvatarView mMixtureAvatarView, PuzzleView puzzleView, RecyclerView recyclerLayout,
      StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conMore = conMore;
    this.conOne = conOne;
    this.conRoot = conRoot;
    this.includeTitle = includeTitle;
    this.mMixtureAvatarView = mMixtureAvatarView;
    this.puzzleView = puzzleView;
    this.recyclerLayout = recyclerLayout;
    this.sticker = sticker;
  }

  /**
   * Implemented to forward the listener to includeTitle only; the puzzle, sticker and list views
   * receive none.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
