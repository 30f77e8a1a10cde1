/*
 * Abstract binding for R.layout.activity_screen_history that exposes the toolbar child binding and
 * a RecyclerView and declares no bindable variables. Both inflate overloads and bind create the
 * instance through DataBindingUtil's default component. The concrete subclass passes both members
 * into the constructor.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityScreenHistoryBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. The subclass forwards invalidation and the lifecycle
   * owner to it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  protected ActivityScreenHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includeToolbar, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvHistory = rvHistory;
  }

  /**
   * With attachToRoot set to true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityScreenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityScreenHistoryBinding>inflateInternal(inflater, R.layout.activity_screen_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false), and returns a tree with no parent.
   */
  @NonNull
  public static ActivityScreenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScreenHistoryBinding bind(@NonNull View view) {
    // The cast expects a view that was inflated from activity_screen_history.
    return (ActivityScreenHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_screen_history);
  }
}
