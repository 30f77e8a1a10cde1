/*
 * Abstract holder for the testing screen. Its constructor stores the included toolbar binding and
 * two text views, and passes the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for R.layout.activity_testing. */
public abstract class ActivityTestingBinding extends ViewDataBinding {

  /**
   * This is the binding of another layout rather than a plain view, so calls such as invalidateAll
   * must be forwarded to it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvButton;

  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, TextView tvName, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvName = tvName;
    this.tvButton = tvButton;
  }
}
