/*
 * Wraps the item_layout_rv_album_image_item layout. It holds the layout's single ImageView in a
 * final field and offers static factories that inflate the layout or bind an existing view.
 * Factories without a component fetch DataBindingUtil's default component and pass through to the
 * component variants, which give R.layout.item_layout_rv_album_image_item to ViewDataBinding.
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

public abstract class ItemLayoutRvAlbumImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  /**
   * _localFieldCount goes straight to the superclass, and pic is stored as given.
   */
  public ItemLayoutRvAlbumImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvAlbumImageItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is left detached.
    return ViewDataBinding.<ItemLayoutRvAlbumImageItemBinding>inflateInternal(inflater, R.layout.item_layout_rv_album_image_item, null, false, bindingComponent);
  }

  public static ItemLayoutRvAlbumImageItemBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutRvAlbumImageItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRvAlbumImageItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This casts whatever binding the library returns, so view must be the root of an inflated
    // item_layout_rv_album_image_item layout.
    return (ItemLayoutRvAlbumImageItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_layout_rv_album_image_item);
  }

  @NonNull
  public static ItemLayoutRvAlbumImageItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the tree stays
    // unattached.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvAlbumImageItemBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutRvAlbumImageItemBinding>inflateInternal(inflater, R.layout.item_layout_rv_album_image_item, root, attachToRoot, bindingComponent);
  }
}
