/*
 * Exposes the three views with ids in dialog_sign_duihuan as final fields, plus static entry
 * points that create a binding by inflating the layout or by wrapping a root that is already
 * inflated. Every inflate and bind path ends in ViewDataBinding with R.layout.dialog_sign_duihuan,
 * and the base library's mapper checks the root tag and builds DialogSignDuihuanBindingImpl. That
 * subclass finds the views and hands them to the constructor.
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
 * Binding for dialog_sign_duihuan: the exchange text, a close image and the confirm button.
 */
public abstract class DialogSignDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAd;

  /**
   * The subclass passes the views it located by id; _localFieldCount is the number of observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected DialogSignDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, ImageView imgClose, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.imgClose = imgClose;
    this.tvAd = tvAd;
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which passes no parent and attachToRoot false, so the
    // caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, null, false, component);
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSignDuihuanBinding>inflateInternal(inflater, R.layout.dialog_sign_duihuan, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from dialog_sign_duihuan.
   */
  public static DialogSignDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // When view's tag is not "layout/dialog_sign_duihuan_0", the base mapper throws
    // IllegalArgumentException before this cast runs.
    return (DialogSignDuihuanBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sign_duihuan);
  }
}
