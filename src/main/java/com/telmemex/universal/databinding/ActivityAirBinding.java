/*
 * Abstract data-binding base for the air screen: it holds the included toolbar binding, the tvTmp
 * text view and the bindable click listener that the implementation applies to its views.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for R.layout.activity_air: the click listener goes to the views onClickCallback handles. */
public abstract class ActivityAirBinding extends ViewDataBinding {

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvTmp;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAirBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, TextView tvTmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvTmp = tvTmp;
  }

  /**
   * Implemented so that storing a new listener also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the last listener stored, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
