/*
 * Abstract binding for the local-screen layout. It exposes the toolbar include, a list, an image
 * and two text views, plus a bindable click listener whose setter the subclass supplies. inflate
 * builds the layout through the default binding component, bind wraps an existing view of that
 * layout, and the getter only reads the stored listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNodata;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is toolbar, image, list, hint text, no-data text, and the implementation must
   * pass its slots in exactly this order.
   */
  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includeToolbar, ImageView ivNodata, RecyclerView rvLocal, TextView tvHint,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvHint = tvHint;
    this.tvNodata = tvNodata;
  }

  /**
   * setVariable also reaches this when given BR.onClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLocalScreenBinding bind(@NonNull View view) {
    return (ActivityLocalScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_local_screen);
  }
}
