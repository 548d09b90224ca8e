/*
 * Declares the typed view holder for act_main, together with a MainVM variable slot. The inflate
 * and bind overloads follow the same pattern as the other layouts, routing through ViewDataBinding
 * with R.layout.act_main. The subclass's constructor fills the nine view fields. mViewModel is
 * readable through getViewModel, while setViewModel is left abstract so the subclass decides what
 * storing a model does.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.MainVM;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds whatever setViewModel last stored and may be null; the field is public, so it can also
   * be read without the getter.
   */
  @Bindable
  public MainVM mViewModel;

  public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, ImageView ivAdd, ImageView ivMenu, ImageView ivSearch,
      LinearLayout llTitle, RecyclerView recyclerview, ConstraintLayout rootContainer,
      SwipeRefreshLayout swipeRefresh, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.ivAdd = ivAdd;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rootContainer = rootContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by ActMainBindingImpl, which also calls it from setVariable.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    // For a view already inflated from act_main; the cast matches because that layout id is
    // passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
