/*
 * Holds typed references to twenty views of the act_vip layout, set once through the constructor
 * and kept in final fields. Static factories either inflate that layout or bind an existing view
 * of it. Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the matching component variant. That variant calls ViewDataBinding.inflateInternal
 * or bind with R.layout.act_vip, so both paths return a subclass instance whose fields point into
 * the same view tree.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;

public abstract class ActVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView selectWeixin;

  @NonNull
  public final ImageView selectZhifubao;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTwo;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final LinearLayout zhifubaoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTips;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView privacy;

  /**
   * Arguments must arrive in exactly this order, because a subclass fills them from an
   * index-ordered view array. Swapping two arguments of the same type, such as the two
   * RecyclerViews, still compiles but wires each field to the wrong view. _localFieldCount goes to
   * the superclass unchanged.
   */
  public ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView back, ImageView selectWeixin, ImageView selectZhifubao,
      TextView tips, TextView tipsTwo, ImageView vip, LinearLayout bottomLayout,
      LinearLayout titleLayout, LinearLayout weixinLayout, LinearLayout zhifubaoLayout,
      RecyclerView recyclerView, RecyclerView recyclerViewTips, ConstraintLayout rootContainer,
      TextView buy, TextView idText, TextView nameText, TextView oldPrice, TextView price,
      TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.selectWeixin = selectWeixin;
    this.selectZhifubao = selectZhifubao;
    this.tips = tips;
    this.tipsTwo = tipsTwo;
    this.vip = vip;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
    this.weixinLayout = weixinLayout;
    this.zhifubaoLayout = zhifubaoLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTips = recyclerViewTips;
    this.rootContainer = rootContainer;
    this.buy = buy;
    this.idText = idText;
    this.nameText = nameText;
    this.oldPrice = oldPrice;
    this.price = price;
    this.privacy = privacy;
  }

  @Deprecated
  @NonNull
  public static ActVipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, null, false, bindingComponent);
  }

  public static ActVipBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVipBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated act_vip layout; bindDefault reaches this
    // method with the default component.
    return (ActVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_vip);
  }

  @NonNull
  public static ActVipBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. When attachToRoot is true the tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, root, attachToRoot, bindingComponent);
  }
}
