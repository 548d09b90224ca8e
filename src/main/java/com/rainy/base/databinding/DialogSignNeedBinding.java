/*
 * Exposes the close image and the ad button of dialog_sign_need as final fields, with static
 * helpers that either inflate that layout or bind a root already inflated from it. Each helper
 * funnels into ViewDataBinding with R.layout.dialog_sign_need; the base library's mapper then
 * checks the root tag and creates DialogSignNeedBindingImpl, which supplies both views to the
 * constructor.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for dialog_sign_need: a close image and the button that starts a rewarded ad.
 */
public abstract class DialogSignNeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAd;

  /**
   * Views arrive in sViewsWithIds slot order, img_close then tv_ad; the subclass passes 0 as the
   * observed field count.
   */
  protected DialogSignNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvAd = tvAd;
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the four-argument inflate with no parent and attachToRoot false, so the
    // returned root is not yet in any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, null, false, component);
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout under root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from dialog_sign_need.
   */
  public static DialogSignNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // A root whose tag is not "layout/dialog_sign_need_0" makes the base mapper throw
    // IllegalArgumentException instead of reaching this cast.
    return (DialogSignNeedBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sign_need);
  }
}
