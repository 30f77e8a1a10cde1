/*
 * Abstract binding for R.layout.activity_vip, exposing its one RecyclerView. The static methods
 * create the binding from the layout, either by inflating it or from an already inflated view,
 * always with the default binding component.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_vip with DataBindingUtil's default component. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the layout parameters of a parent do not
    // apply.
    return inflate(inflater, null, false);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.activity_vip. The cast assumes the view came
    // from that layout.
    return (ActivityVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}
