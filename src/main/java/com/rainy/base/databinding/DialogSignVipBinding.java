/*
 * Declares the dialog_sign_vip binding: three views with ids held as final fields, and the
 * bindable variable vm that the concrete subclass turns into click listeners. Static inflate and
 * bind helpers all pass R.layout.dialog_sign_vip to ViewDataBinding, and the base library's mapper
 * checks the root tag and builds DialogSignVipBindingImpl. Callers assign the view model through
 * setVm, or through setVariable with br.BR.vm, and read it back with getVm.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;
import com.tordatix.base.view.vm.SignVipVM;

/**
 * Binding for dialog_sign_vip. Its variable vm supplies the actions of the close image (actionClick),
 * the sign-in button (actionAct) and the exchange button (actionVipDuiHuan).
 */
public abstract class DialogSignVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDuihuan;

  /**
   * Written only by the subclass's setVm; it stays null until a vm is set.
   */
  @Bindable
  protected SignVipVM mVm;

  /**
   * The subclass passes the views in slot order (img_close, tv_ad, tv_duihuan) and 0 observed
   * fields.
   */
  protected DialogSignVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvAd, TextView tvDuihuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvAd = tvAd;
    this.tvDuihuan = tvDuihuan;
  }

  /**
   * Abstract so that the subclass can flag vm as changed and request a rebind, beyond storing the
   * value.
   */
  public abstract void setVm(@Nullable SignVipVM vm);

  @Nullable
  public SignVipVM getVm() {
    // Returns the last value passed to setVm, including null.
    return mVm;
  }

  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues to the overload with no parent and attachToRoot false, so the caller attaches the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignVipBinding>inflateInternal(inflater, R.layout.dialog_sign_vip, null, false, component);
  }

  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the inflated layout under root; false borrows root only for layout
    // parameters.
    return ViewDataBinding.<DialogSignVipBinding>inflateInternal(inflater, R.layout.dialog_sign_vip, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from dialog_sign_vip.
   */
  public static DialogSignVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignVipBinding bind(@NonNull View view, @Nullable Object component) {
    // If view's tag differs from "layout/dialog_sign_vip_0", the base mapper throws
    // IllegalArgumentException and the cast is never reached.
    return (DialogSignVipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sign_vip);
  }
}
