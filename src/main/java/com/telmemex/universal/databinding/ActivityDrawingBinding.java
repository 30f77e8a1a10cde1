/*
 * Abstract data-binding base for the drawing screen. It holds ten views and a bindable click
 * listener, and offers static factories. The inflate factories build the binding from the
 * activity_drawing layout using the default binding component. bind wraps a view already inflated
 * from that layout.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.telmemex.universal.widget.view.DrawView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityDrawingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llColorContainer;

  @NonNull
  public final LinearLayout llSizeContainer;

  @NonNull
  public final DrawView mDraw;

  @NonNull
  public final RecyclerView ryColor;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views. The implementation finds them in the slot array and passes them in.
   */
  protected ActivityDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llColorContainer, LinearLayout llSizeContainer, DrawView mDraw,
      RecyclerView ryColor, BubbleSeekBar seekBar, TextView tvBack, TextView tvColor,
      TextView tvShow, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llColorContainer = llColorContainer;
    this.llSizeContainer = llSizeContainer;
    this.mDraw = mDraw;
    this.ryColor = ryColor;
    this.seekBar = seekBar;
    this.tvBack = tvBack;
    this.tvColor = tvColor;
    this.tvShow = tvShow;
    this.tvSize = tvSize;
  }

  /**
   * Implemented so that storing the listener marks it dirty and requests a rebind, which later
   * wires it to five views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates R.layout.activity_drawing. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDrawingBinding>inflateInternal(inflater, R.layout.activity_drawing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_drawing, because the result is cast to this binding type.
   */
  public static ActivityDrawingBinding bind(@NonNull View view) {
    return (ActivityDrawingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drawing);
  }
}
