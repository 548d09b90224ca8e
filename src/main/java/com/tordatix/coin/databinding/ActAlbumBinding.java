/*
 * Holds typed references to the views of the act_album layout and offers static ways to obtain
 * one. The inflate methods reach inflateInternal with either no parent or a parent the caller
 * gives, while bindView wraps a view tree that is already inflated. The variants without a
 * component argument substitute DataBindingUtil's default component. The concrete subclass fills
 * the five final view fields once, through the constructor.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;

public abstract class ActAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The view arguments arrive by position from the concrete subclass, so their order here must
   * match the order it passes them; _localFieldCount goes to the superclass unchanged.
   */
  public ActAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSwitch, LinearLayout llTitle, RecyclerView recyclerview,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSwitch = ivSwitch;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rootContainer = rootContainer;
  }

  @Deprecated
  @NonNull
  public static ActAlbumBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back unattached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActAlbumBinding>inflateInternal(inflater, R.layout.act_album, null, false, component);
  }

  public static ActAlbumBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAlbumBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets bind build the binding for act_album; the cast narrows its
    // general result to this type.
    return (ActAlbumBinding)bind(component, view, R.layout.act_album);
  }

  @NonNull
  public static ActAlbumBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAlbumBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAlbumBinding>inflateInternal(inflater, R.layout.act_album, root,
        attachToRoot, component);
  }
}
