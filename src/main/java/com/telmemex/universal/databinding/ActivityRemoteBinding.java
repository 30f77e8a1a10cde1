/*
 * Abstract binding that holds the toolbar child binding plus a TextView and a LinearLayout from
 * its layout, with no bindable variables. The concrete subclass resolves all three and passes them
 * into the constructor.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for R.layout.activity_remote. */
public abstract class ActivityRemoteBinding extends ViewDataBinding {

  /**
   * This is a nested binding, not a view. The subclass forwards invalidation, the pending-work
   * check and the lifecycle owner to it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only stores the references it receives. All wiring happens in the subclass.
   */
  protected ActivityRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding include, TextView tvName, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvName = tvName;
    this.llContent = llContent;
  }
}
