/*
 * Abstract binding for activity_my. It exposes eight views as public final fields: a back image,
 * five LinearLayout rows, a Switch and a cache text view. The layout declares no variables, so
 * callers wire these views up directly. Static inflate and bind create or attach the binding
 * through the default component.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.R;

public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView tvCache;

  /**
   * Views arrive in the order of slots 1–8 of the mapped array, from ivBack to tvCache.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineClear, LinearLayout llMineMessage, LinearLayout llMineYinsi, Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the tree comes back unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my, using the default component.
    return (ActivityMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my);
  }
}
