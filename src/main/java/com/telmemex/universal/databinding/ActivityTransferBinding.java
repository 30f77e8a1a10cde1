/*
 * Abstract base for the transfer screen. It holds the two text views and a bindable click
 * listener. Subclasses implement setOnClickListener to store the listener and apply it to both
 * views.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_transfer: the send and receive choices share one click listener.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceive, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
