/*
 * Exposes the views of the act_note_preview layout's sibling act_note_search as final fields and
 * supplies static inflate and bind entry points for it. Overloads without a component argument
 * pass DataBindingUtil's default component on to the component-taking forms. Those forms name the
 * layout id and let ViewDataBinding create the concrete subclass, whose constructor fills each
 * field once. There are no layout variables, so the binding is used only to read views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.coin.R;

/**
 * Abstract because construction goes through the subclass that maps the inflated tree onto these
 * fields.
 */
public abstract class ActNoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores each view argument in the field of the same name; the subclass must pass them in this
   * exact order, and passes 0 as _localFieldCount because nothing is observed.
   */
  public ActNoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivBack, ConstraintLayout llTitle, RecyclerView recyclerview,
      ConstraintLayout rootContainer, SwipeRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rootContainer = rootContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or root only provides layout
    // parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, fixing the layout to act_note_search.
    return ViewDataBinding.<ActNoteSearchBinding>inflateInternal(inflater, R.layout.act_note_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNoteSearchBinding>inflateInternal(inflater, R.layout.act_note_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_note_search; the layout id lets the library pick this
   * binding class.
   */
  public static ActNoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNoteSearchBinding)bind(component, view, R.layout.act_note_search);
  }
}
