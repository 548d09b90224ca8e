/*
 * Declares the typed view holder for the act_create_note layout, along with the static ways to
 * obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. In both cases the result is an instance
 * whose constructor has filled every final field. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component, so any default component set earlier
 * applies to them. No binding variables are declared, so callers drive the screen through the view
 * fields directly.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.widget.AudioRecordView;
import com.tordatix.coin.widget.EmojiView;
import com.tordatix.coin.widget.FontView;
import com.tordatix.coin.widget.NoteCoverView;

/**
 * Abstract so that finding the views stays in ActCreateNoteBindingImpl; this class only holds
 * them.
 */
public abstract class ActCreateNoteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AudioRecordView containerAudio;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final NoteCoverView containerCover;

  @NonNull
  public final EmojiView containerEmoji;

  @NonNull
  public final FontView containerFont;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudioFlag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivDropDate;

  @NonNull
  public final ImageView ivEmoj;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Same name as the list field in ActMainBinding, but a separate field on an unrelated class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNoteDate;

  @NonNull
  public final TextView tvWeather;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks;
   * ActCreateNoteBindingImpl passes 0.
   */
  public ActCreateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AudioRecordView containerAudio, ConstraintLayout containerBottom,
      NoteCoverView containerCover, EmojiView containerEmoji, FontView containerFont,
      EditText edContent, EditText edTitle, ImageView ivAudio, ImageView ivAudioFlag,
      ImageView ivBack, ImageView ivBackground, ImageView ivBook, ImageView ivClock,
      ImageView ivDoc, ImageView ivDrop, ImageView ivDropDate, ImageView ivEmoj, ImageView ivFont,
      ImageView ivOk, View lineBottom, View lineTop, LinearLayout llDate, LinearLayout llHeader,
      LinearLayout llLocation, RecyclerView recyclerview, ConstraintLayout rootContainer,
      TextView tvActivity, TextView tvCount, TextView tvDay, TextView tvLocation, TextView tvMood,
      TextView tvNoteDate, TextView tvWeather) {
    // The superclass must be set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.containerAudio = containerAudio;
    this.containerBottom = containerBottom;
    this.containerCover = containerCover;
    this.containerEmoji = containerEmoji;
    this.containerFont = containerFont;
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.ivAudio = ivAudio;
    this.ivAudioFlag = ivAudioFlag;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBook = ivBook;
    this.ivClock = ivClock;
    this.ivDoc = ivDoc;
    this.ivDrop = ivDrop;
    this.ivDropDate = ivDropDate;
    this.ivEmoj = ivEmoj;
    this.ivFont = ivFont;
    this.ivOk = ivOk;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llDate = llDate;
    this.llHeader = llHeader;
    this.llLocation = llLocation;
    this.recyclerview = recyclerview;
    this.rootContainer = rootContainer;
    this.tvActivity = tvActivity;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
    this.tvMood = tvMood;
    this.tvNoteDate = tvNoteDate;
    this.tvWeather = tvWeather;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added to
   * it.
   */
  @NonNull
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_create_note and returns the binding created for that layout id, cast
    // to this type.
    return ViewDataBinding.<ActCreateNoteBinding>inflateInternal(inflater, R.layout.act_create_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActCreateNoteBinding>inflateInternal(inflater, R.layout.act_create_note, null, false, component);
  }

  /**
   * For a view already inflated from act_create_note; it returns the binding for that view.
   */
  public static ActCreateNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is act_create_note.
    return (ActCreateNoteBinding)bind(component, view, R.layout.act_create_note);
  }
}
