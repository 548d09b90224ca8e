/*
 * Declares the binding surface for a setting row, made up of five view references captured at
 * construction and ten @Bindable values. Each value has a getter and an abstract setter, and
 * static factories inflate or bind R.layout.view_setting_item through ViewDataBinding, casting the
 * result to this type. Subclasses implement the setters so that storing a value also schedules a
 * rebind. The getters here simply return the last stored value, which is null until a setter runs.
 */
package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

public abstract class ViewSettingItemBinding extends ViewDataBinding {
  /**
   * The views are final and non-null, and a subclass passes them in from the mapped layout, so
   * they stay fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * The values are boxed so that null can mean unset; the implementation binds a null Boolean as
   * false and a null Integer as 0.
   */
  @Bindable
  public Boolean trailingIconVisible;

  @Bindable
  public Integer titleColor;

  @Bindable
  public String title;

  @Bindable
  public Boolean leadingIconVisible;

  @Bindable
  public Integer leadingIconRes;

  @Bindable
  public Integer trailingIconRes;

  @Bindable
  public Boolean dividerVisible;

  @Bindable
  public String subtitle;

  @Bindable
  public Integer backgroundColor;

  @Bindable
  public Integer subtitleColor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the view
   * arguments must come from this same layout's mapped views.
   */
  public ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView leadingIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
  }

  /**
   * Implementations must mark this value dirty and request a rebind. Assigning the public field
   * directly changes the getter's result without scheduling any view update.
   */
  public abstract void setTrailingIconVisible(@Nullable Boolean trailingIconVisible);

  @Nullable
  public Boolean getTrailingIconVisible() {
    return trailingIconVisible;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return titleColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setLeadingIconVisible(@Nullable Boolean leadingIconVisible);

  @Nullable
  public Boolean getLeadingIconVisible() {
    return leadingIconVisible;
  }

  public abstract void setLeadingIconRes(@Nullable Integer leadingIconRes);

  @Nullable
  public Integer getLeadingIconRes() {
    return leadingIconRes;
  }

  public abstract void setTrailingIconRes(@Nullable Integer trailingIconRes);

  @Nullable
  public Integer getTrailingIconRes() {
    return trailingIconRes;
  }

  public abstract void setDividerVisible(@Nullable Boolean dividerVisible);

  @Nullable
  public Boolean getDividerVisible() {
    return dividerVisible;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  public abstract void setSubtitleColor(@Nullable Integer subtitleColor);

  @Nullable
  public Integer getSubtitleColor() {
    return subtitleColor;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, and the inflated row is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row standalone, so its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, and root also supplies the layout
    // params for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
  }

  public static ViewSettingItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, and the cast assumes the view
    // came from R.layout.view_setting_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingItemBinding) ViewDataBinding.bind(component, view, R.layout.view_setting_item);
  }
}
