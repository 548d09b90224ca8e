/*
 * Exposes the views of the act_calculator layout as final typed fields, so callers can reach each
 * view without findViewById. The concrete subclass supplies every view through the constructor in
 * a fixed order, and after that the fields never change. Static inflate methods create the layout
 * with or without a parent, and bindView wraps an existing view tree. The overloads without a
 * component fall back to DataBindingUtil's default component before calling inflateInternal or
 * bind.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ActCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Receives a radius of 6 from the concrete binding, unlike the 20 it uses for the text views.
   */
  @NonNull
  public final ConstraintLayout llTips;

  /**
   * From tvAc down to tvReduce, each field here is a view that the concrete binding gives a radius
   * of 20 on its first pass; tvResult and tvTips get none.
   */
  @NonNull
  public final AppCompatTextView tvAc;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCompute;

  @NonNull
  public final AppCompatTextView tvDivide;

  @NonNull
  public final AppCompatTextView tvMultiply;

  @NonNull
  public final AppCompatTextView tvNum0;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum2;

  @NonNull
  public final AppCompatTextView tvNum3;

  @NonNull
  public final AppCompatTextView tvNum4;

  @NonNull
  public final AppCompatTextView tvNum5;

  @NonNull
  public final AppCompatTextView tvNum6;

  @NonNull
  public final AppCompatTextView tvNum7;

  @NonNull
  public final AppCompatTextView tvNum8;

  @NonNull
  public final AppCompatTextView tvNum9;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvReduce;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments are matched by position, not by name: the concrete binding passes slot 16 as
   * tvDevide and slot 12 as tvMulti, and these land in tvDivide and tvMultiply. The assignment
   * order below does not matter, but the parameter order does. The caller passes slot 3 as
   * tvPercent and slot 17 as tvPoint, so reordering this list without changing the caller would
   * swap views silently.
   */
  public ActCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout llTips, AppCompatTextView tvAc, AppCompatTextView tvAdd,
      AppCompatTextView tvBack, AppCompatTextView tvCompute, AppCompatTextView tvDevide,
      AppCompatTextView tvMulti, AppCompatTextView tvNum0, AppCompatTextView tvNum1,
      AppCompatTextView tvNum2, AppCompatTextView tvNum3, AppCompatTextView tvNum4,
      AppCompatTextView tvNum5, AppCompatTextView tvNum6, AppCompatTextView tvNum7,
      AppCompatTextView tvNum8, AppCompatTextView tvNum9, AppCompatTextView tvPercent,
      AppCompatTextView tvPoint, AppCompatTextView tvReduce, AppCompatTextView tvResult,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llTips = llTips;
    this.tvAc = tvAc;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCompute = tvCompute;
    this.tvDivide = tvDevide;
    this.tvMultiply = tvMulti;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPoint = tvPoint;
    this.tvPercent = tvPercent;
    this.tvReduce = tvReduce;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @Deprecated
  @NonNull
  public static ActCalculatorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root to its own
    // hierarchy.
    return ViewDataBinding.<ActCalculatorBinding>inflateInternal(inflater, R.layout.act_calculator, null, false, component);
  }

  public static ActCalculatorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCalculatorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind is keyed by act_calculator, and the cast narrows the general binding it returns to this
    // class.
    return (ActCalculatorBinding)bind(component, view, R.layout.act_calculator);
  }

  @NonNull
  public static ActCalculatorBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the parent and the attach flag go on to inflateInternal
    // unchanged.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCalculatorBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCalculatorBinding>inflateInternal(inflater, R.layout.act_calculator, root,
        attachToRoot, component);
  }
}
