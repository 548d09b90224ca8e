/*
 * Gives typed access to the views of the act_psw layout, including four EditText fields, two
 * header containers with their own back icon and title, and the btnSet text view. Static inflate
 * and bind methods forward component-free calls to component-taking forms using DataBindingUtil's
 * default component. Those forms let ViewDataBinding build the concrete subclass, whose
 * constructor assigns every field once. Callers read the fields after creation; the layout
 * declares no variables to set.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Abstract so that only the mapping subclass constructs it, after locating every view in the
 * inflated tree.
 */
public abstract class ActPswBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSet;

  @NonNull
  public final ConstraintLayout containerSetPsw;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View containerTop;

  @NonNull
  public final EditText ed01;

  @NonNull
  public final EditText ed02;

  @NonNull
  public final EditText ed03;

  @NonNull
  public final EditText ed04;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackBottom;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final ConstraintLayout llHeaderBottom;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  /**
   * Each argument goes into the field of the same name, in parameter order, which the subclass's
   * casts must follow; _localFieldCount is 0 because no observable fields are tracked.
   */
  public ActPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSet, ConstraintLayout containerSetPsw, View containerTop, EditText ed01,
      EditText ed02, EditText ed03, EditText ed04, AppCompatImageView ivBack,
      AppCompatImageView ivBackBottom, ImageView ivCover, ConstraintLayout llHeader,
      ConstraintLayout llHeaderBottom, View topView, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.containerSetPsw = containerSetPsw;
    this.containerTop = containerTop;
    this.ed01 = ed01;
    this.ed02 = ed02;
    this.ed03 = ed03;
    this.ed04 = ed04;
    this.ivBack = ivBack;
    this.ivBackBottom = ivBackBottom;
    this.ivCover = ivCover;
    this.llHeader = llHeader;
    this.llHeaderBottom = llHeaderBottom;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  @NonNull
  public static ActPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through: true adds the tree to root, false uses root only for layout
    // parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the act_psw layout id.
    return ViewDataBinding.<ActPswBinding>inflateInternal(inflater, R.layout.act_psw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPswBinding>inflateInternal(inflater, R.layout.act_psw, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_psw; the layout id selects this binding class.
   */
  public static ActPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPswBinding)bind(component, view, R.layout.act_psw);
  }
}
