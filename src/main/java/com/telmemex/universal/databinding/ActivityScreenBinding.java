/*
 * Abstract binding for R.layout.activity_screen. It exposes the toolbar child binding, seven
 * TextViews and one bindable click listener. Both inflate overloads and bind build an instance
 * through DataBindingUtil's default component. Callers then pass a listener to setOnClickListener,
 * which the concrete subclass implements and which shares that listener among six of the text
 * views.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. The subclass forwards rebinds and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVideo;

  /**
   * Read by getOnClickListener and written by the concrete setter. It is null until that setter
   * runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow alphabetical field order, not slot order. The subclass maps each one
   * from its own slot.
   */
  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includeToolbar, TextView tvAudio, TextView tvDevice, TextView tvDrawing,
      TextView tvHistory, TextView tvPicture, TextView tvSearch, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvAudio = tvAudio;
    this.tvDevice = tvDevice;
    this.tvDrawing = tvDrawing;
    this.tvHistory = tvHistory;
    this.tvPicture = tvPicture;
    this.tvSearch = tvSearch;
    this.tvVideo = tvVideo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot set to true, the inflated tree is added to root before the binding is
   * returned.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false). There is no parent, so the returned tree is detached
   * and its root's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    // The cast expects a view that was inflated from activity_screen.
    return (ActivityScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_screen);
  }
}
