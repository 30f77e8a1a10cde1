/*
 * Abstract binding for the main layout: four text views and one image view, all public, plus a
 * bindable click listener. The subclass attaches that listener to all five views when it binds.
 * Static inflate and bind go through the default binding component.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView control;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView screen;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order fixes which mapped slot feeds each view: control is 1, ivWd 2, phone 3, point
   * 4 and screen 5.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView control, ImageView ivWd, TextView phone, TextView point, TextView screen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.ivWd = ivWd;
    this.phone = phone;
    this.point = point;
    this.screen = screen;
  }

  /**
   * The implementation marks the listener dirty; the five views receive it only at the next bind
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
