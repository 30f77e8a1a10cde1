/*
 * Abstract data-binding base for the brand screen: it exposes the included toolbar, the
 * RecyclerView list and the AZWaveSideBarView index bar, and declares no bindable variables.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.widget.view.azlist.AZWaveSideBarView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for R.layout.activity_brand. */
public abstract class ActivityBrandBinding extends ViewDataBinding {

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AZWaveSideBarView barList;

  /**
   * Only stores the three views. The implementation finds them and passes them in.
   */
  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, RecyclerView recyclerList, AZWaveSideBarView barList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerList = recyclerList;
    this.barList = barList;
  }
}
