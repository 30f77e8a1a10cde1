/*
 * Abstract base for the file-selection screen. It holds a RecyclerView, a text view and a bindable
 * click listener. Subclasses implement setOnClickListener to store the listener and put it on
 * tvNext.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_transfer_select: the file grid and the "next" button.
 */
public abstract class ActivityTransferSelectBinding extends ViewDataBinding {
  /**
   * The list view gets no binding expression, so whatever fills it has to set its adapter directly
   * on this field.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvNext;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTransferSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFiles, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFiles = rvFiles;
    this.tvNext = tvNext;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
