/*
 * Gives typed, final access to the views of the act_change_icon layout, filled once by the
 * concrete binding through the constructor. Most fields are image and layout views; containerTop
 * is held only as a plain View, and ivBack and ivBackTop as AppCompatImageView. As in the other
 * bindings, inflate and inflateWithRoot go through inflateInternal and bindView goes through bind,
 * each using DataBindingUtil's default component when none is given.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ActChangeIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerSetIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View containerTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackTop;

  @NonNull
  public final ImageView ivCover;

  /**
   * ivIcon1 through ivIcon9 are separate fields rather than an array, so code that handles them
   * all must name each one.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final ImageView ivIcon9;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final ConstraintLayout llHeaderTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are assigned by position, so the concrete binding must pass its mapped views in
   * exactly this order. Several neighbours share a type, and a swap would compile but bind the
   * wrong view.
   */
  public ActChangeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, TextView btnSet, ConstraintLayout container,
      ConstraintLayout containerSetIcon, View containerTop, AppCompatImageView ivBack,
      AppCompatImageView ivBackTop, ImageView ivCover, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6, ImageView ivIcon7,
      ImageView ivIcon8, ImageView ivIcon9, ImageView ivSelectIcon, ImageView ivTopBg,
      ConstraintLayout llHeader, ConstraintLayout llHeaderTop, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnSet = btnSet;
    this.container = container;
    this.containerSetIcon = containerSetIcon;
    this.containerTop = containerTop;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivCover = ivCover;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivIcon9 = ivIcon9;
    this.ivSelectIcon = ivSelectIcon;
    this.ivTopBg = ivTopBg;
    this.llHeader = llHeader;
    this.llHeaderTop = llHeaderTop;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static ActChangeIconBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached tree and decides where it goes.
    return ViewDataBinding.<ActChangeIconBinding>inflateInternal(inflater, R.layout.act_change_icon, null, false, component);
  }

  public static ActChangeIconBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangeIconBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind receives the act_change_icon id, and the cast narrows the general binding it builds to
    // this class.
    return (ActChangeIconBinding)bind(component, view, R.layout.act_change_icon);
  }

  @NonNull
  public static ActChangeIconBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged, so a non-null
    // root with true attaches the tree to that parent.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangeIconBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangeIconBinding>inflateInternal(inflater, R.layout.act_change_icon, root,
        attachToRoot, component);
  }
}
