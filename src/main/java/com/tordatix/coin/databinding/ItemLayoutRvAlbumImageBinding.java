/*
 * Exposes a RecyclerView and two TextViews of the item_layout_rv_album_image layout as final
 * fields. Static factories inflate that layout or bind an existing view of it. The factories
 * without a component look up DataBindingUtil's default component and delegate to the component
 * variants, which pass R.layout.item_layout_rv_album_image to ViewDataBinding.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;

public abstract class ItemLayoutRvAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView title;

  /**
   * Callers must pass the views in this order. month and title share the TextView type, so
   * swapping them compiles but shows each text in the other's view.
   */
  public ItemLayoutRvAlbumImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView month, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.month = month;
    this.title = title;
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvAlbumImageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<ItemLayoutRvAlbumImageBinding>inflateInternal(inflater, R.layout.item_layout_rv_album_image, null, false, bindingComponent);
  }

  public static ItemLayoutRvAlbumImageBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutRvAlbumImageBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRvAlbumImageBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated item_layout_rv_album_image layout.
    return (ItemLayoutRvAlbumImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_layout_rv_album_image);
  }

  @NonNull
  public static ItemLayoutRvAlbumImageBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; if it is not, root still
    // supplies layout parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutRvAlbumImageBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutRvAlbumImageBinding>inflateInternal(inflater, R.layout.item_layout_rv_album_image, root, attachToRoot, bindingComponent);
  }
}
