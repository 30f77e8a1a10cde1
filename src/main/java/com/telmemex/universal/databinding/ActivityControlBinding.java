/*
 * Abstract data-binding base for the control screen: it exposes the ryDevice RecyclerView and
 * holds the bindable click listener that the implementation attaches to the screen's clickable
 * views.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.activity_control: the click listener goes to the views onClickCallback handles. */
public abstract class ActivityControlBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView ryDevice;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityControlBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryDevice = ryDevice;
  }

  /**
   * Implemented so that storing the listener also marks bit 0 dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the last listener stored, or null before one is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
