/*
 * Binds the activity_tv layout through data binding. It holds final references to the layout's
 * views, one nested toolbar binding and a single bindable click listener. Callers get an instance
 * from inflate, which builds new views from R.layout.activity_tv, or from bind, which wraps a view
 * that was already inflated. The non-deprecated overloads pass DataBindingUtil's default component
 * on to the deprecated ones, which do the work. The concrete subclass stores the listener through
 * setOnClickListener and applies it on its next binding pass, and getOnClickListener reads the
 * stored value back.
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

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.telmemex.universal.R;

public abstract class ActivityTvBinding extends ViewDataBinding {

  @NonNull
  public final View down;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView27;

  /**
   * Binding of the included toolbar layout rather than a view; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final View ok;

  @NonNull
  public final View right;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMuse;

  @NonNull
  public final TextView tvPagr;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSignal;

  /**
   * Holds the listener last passed to setOnClickListener and is null until one is set; being
   * bindable, its replacement notifies property-change observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass passes 1 for include2.
   */
  protected ActivityTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View down, ImageView home, ImageView imageView15, ImageView imageView22, ImageView imageView23,
      ImageView imageView27, ViewToolbarBinding include2, ImageView ivPower, ImageView ivVoice,
      View left, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout7,
      TextView num0, TextView num1, TextView num2, TextView num3, TextView num4, TextView num5,
      TextView num6, TextView num7, TextView num8, TextView num9, View ok, View right, View top,
      TextView tvBack, TextView tvMuse, TextView tvPagr, TextView tvSet, TextView tvSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.down = down;
    this.home = home;
    this.imageView15 = imageView15;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView27 = imageView27;
    this.include2 = include2;
    this.ivPower = ivPower;
    this.ivVoice = ivVoice;
    this.left = left;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.ok = ok;
    this.right = right;
    this.top = top;
    this.tvBack = tvBack;
    this.tvMuse = tvMuse;
    this.tvPagr = tvPagr;
    this.tvSet = tvSet;
    this.tvSignal = tvSignal;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of touching the views at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates with the default component; with attachToRoot true the new views are also added to
   * root, but the returned binding still covers the inflated layout.
   */
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTvBinding>inflateInternal(inflater, R.layout.activity_tv, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tv instead of creating new views.
   */
  public static ActivityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic ViewDataBinding.bind result is cast, so the view is expected to come from
   * R.layout.activity_tv.
   */
  @Deprecated
  public static ActivityTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTvBinding)bind(component, view, R.layout.activity_tv);
  }
}
