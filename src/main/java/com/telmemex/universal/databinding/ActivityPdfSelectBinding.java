/*
 * Abstract binding for activity_pdf_select. It exposes the included toolbar binding and a
 * RecyclerView for the caller to fill. inflate builds the layout through the default binding
 * component, and bind wraps a view already inflated from that layout.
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

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.telmemex.universal.R;

public abstract class ActivityPdfSelectBinding extends ViewDataBinding {

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView ryFlies;

  /**
   * include is a full ViewToolbarBinding rather than a View, so callers reach toolbar views
   * through it.
   */
  protected ActivityPdfSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView ryFlies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ryFlies = ryFlies;
  }

  @NonNull
  public static ActivityPdfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings, only the three-argument inflate is offered, so callers choose the
    // parent and the attach mode.
    return ViewDataBinding.<ActivityPdfSelectBinding>inflateInternal(inflater, R.layout.activity_pdf_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPdfSelectBinding bind(@NonNull View view) {
    return (ActivityPdfSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_select);
  }
}
