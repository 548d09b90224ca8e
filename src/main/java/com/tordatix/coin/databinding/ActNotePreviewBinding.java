/*
 * Holds typed references to the views of the act_note_preview layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its component-taking twin with DataBindingUtil's
 * default component. Those twins hand the layout id to ViewDataBinding, which builds the concrete
 * subclass; its constructor sets every final view field exactly once. The layout declares no
 * variables, so after creation callers only read the view fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.waveview.AudioWaveView;
import com.tordatix.coin.R;
import com.youth.banner.Banner;

/**
 * Abstract so that instances are created through the layout-specific subclass; this class fixes
 * only the set of view fields and the layout id used to inflate or bind.
 */
public abstract class ActNotePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AudioWaveView audioWave;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final NestedScrollView swipeRefresh;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  /**
   * Each view argument is stored unchanged in the field of the same name, so argument order must
   * match the order the subclass passes its casts in; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  public ActNotePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioWaveView audioWave, Banner banner, ImageView ivBack, ImageView ivBackground,
      ImageView ivMore, ImageView ivPlay, LinearLayout llAudio, LinearLayout llTips,
      LinearLayout llTitle, ConstraintLayout rootContainer, NestedScrollView swipeRefresh,
      TextView tvActivity, TextView tvContent, TextView tvCount, TextView tvMood, TextView tvTime,
      TextView tvTitle, TextView tvWeather, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioWave = audioWave;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.llAudio = llAudio;
    this.llTips = llTips;
    this.llTitle = llTitle;
    this.rootContainer = rootContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvActivity = tvActivity;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvMood = tvMood;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root and root is still the parent; with
    // false root only supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id is fixed to act_note_preview for this binding
    // type.
    return ViewDataBinding.<ActNotePreviewBinding>inflateInternal(inflater, R.layout.act_note_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNotePreviewBinding>inflateInternal(inflater, R.layout.act_note_preview, null, false, component);
  }

  /**
   * For a view already inflated from act_note_preview; the layout id passed on lets the library
   * choose the matching binding class.
   */
  public static ActNotePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNotePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNotePreviewBinding)bind(component, view, R.layout.act_note_preview);
  }
}
