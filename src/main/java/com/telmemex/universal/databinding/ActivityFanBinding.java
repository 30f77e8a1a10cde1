/*
 * Abstract base binding for the fan layout. It holds the included toolbar binding and a bindable
 * click listener. A subclass supplies setOnClickListener and attaches the listener to the key
 * views when it binds.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for R.layout.activity_fan: the click listener goes to the views onClickCallback handles. */
public abstract class ActivityFanBinding extends ViewDataBinding {

  @NonNull
  public final ViewToolbarBinding include;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityFanBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so views see it
   * only after the next bind pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
