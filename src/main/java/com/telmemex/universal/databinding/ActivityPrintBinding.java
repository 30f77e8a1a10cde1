/*
 * Abstract binding for R.layout.activity_print that holds its FrameLayout and three ImageViews as
 * final fields, plus one bindable click listener. Callers get an instance from inflate or bind,
 * both of which use DataBindingUtil's default component. They then pass a listener to
 * setOnClickListener, which is implemented by the concrete subclass. getOnClickListener only reads
 * the stored field and does no rebinding.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.R;

public abstract class ActivityPrintBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWord;

  /**
   * Written by the concrete setOnClickListener. It starts as null, so getOnClickListener returns
   * null until that setter has run once.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved from the subclass's slot array, so this constructor only
   * stores them.
   */
  protected ActivityPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, ImageView ivPic, ImageView ivWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivWord = ivWord;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates activity_print and wraps it in its binding. When attachToRoot is true, the new tree
   * is added to root as well.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast only holds if the view's layout is
   * activity_print.
   */
  public static ActivityPrintBinding bind(@NonNull View view) {
    return (ActivityPrintBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_print);
  }
}
