/*
 * Exposes the six views with ids in dialog_update_type (progress bar, progress row, update button,
 * notes, close image, version) as final fields, with static inflate and bind helpers. All helpers
 * pass R.layout.dialog_update_type to ViewDataBinding; the base library's mapper checks the root
 * tag and constructs DialogUpdateTypeBindingImpl, which fills these fields. The layout binds no
 * variables, so callers write text, progress and visibility directly to the fields.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for dialog_update_type: version and notes, the update button, and the download progress row.
 */
public abstract class DialogUpdateTypeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments follow the slot numbers in sViewsWithIds, 1 to 6; the subclass passes 0 observed
   * fields.
   */
  protected DialogUpdateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout llProgress, TextView tvUpdate, TextView tvContent, ImageView ivClose, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.llProgress = llProgress;
    this.tvUpdate = tvUpdate;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogUpdateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the four-argument inflate with no parent and attachToRoot false, so the root still
    // has to be added to a window or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTypeBinding>inflateInternal(inflater, R.layout.dialog_update_type, null, false, component);
  }

  @NonNull
  public static DialogUpdateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the inflated layout inside root; false takes only layout parameters
    // from root.
    return ViewDataBinding.<DialogUpdateTypeBinding>inflateInternal(inflater, R.layout.dialog_update_type, root, attachToRoot, component);
  }

  /**
   * The view must be the root inflated from dialog_update_type.
   */
  public static DialogUpdateTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // A root not tagged "layout/dialog_update_type_0" makes the base mapper throw
    // IllegalArgumentException before this cast.
    return (DialogUpdateTypeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_update_type);
  }
}
