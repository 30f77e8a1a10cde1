/*
 * Abstract binding that holds an EditText and two TextViews from its layout, plus one bindable
 * click listener. A concrete subclass supplies the views through the constructor and implements
 * setOnClickListener.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_send: the receiver's address, the send button and the state line.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvState;

  /**
   * Protected so that the implementing setter can store the listener. Java initializes it to null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the three view references it receives. All listener wiring happens in the
   * subclass.
   */
  protected ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, TextView tvSend, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.tvSend = tvSend;
    this.tvState = tvState;
  }

  /**
   * Accepts null. It is left abstract so that the concrete binding can record the listener and
   * schedule its own rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
