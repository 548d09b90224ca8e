/*
 * Gives typed access to the delete and pic ImageViews of the item_layout_rv_create_note_image
 * layout. Static factories inflate that layout or bind an existing view of it. The factories
 * without a component argument get DataBindingUtil's default component and defer to the component
 * variants, which pass R.layout.item_layout_rv_create_note_image to ViewDataBinding.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemLayoutRvCreateNoteImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView pic;

  /**
   * delete and pic share a type, so a caller that swaps them still compiles but wires each field
   * to the other view.
   */
  public ItemLayoutRvCreateNoteImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.pic = pic;
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvCreateNoteImageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must place.
    return ViewDataBinding.<ItemLayoutRvCreateNoteImageBinding>inflateInternal(inflater, R.layout.item_layout_rv_create_note_image, null, false, bindingComponent);
  }

  public static ItemLayoutRvCreateNoteImageBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutRvCreateNoteImageBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRvCreateNoteImageBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of an inflated item_layout_rv_create_note_image
    // layout.
    return (ItemLayoutRvCreateNoteImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_layout_rv_create_note_image);
  }

  @NonNull
  public static ItemLayoutRvCreateNoteImageBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot decides whether the new tree is added to root
    // or only takes its layout parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvCreateNoteImageBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutRvCreateNoteImageBinding>inflateInternal(inflater, R.layout.item_layout_rv_create_note_image, root, attachToRoot, bindingComponent);
  }
}
