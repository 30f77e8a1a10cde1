/*
 * Abstract binding that exposes a ListView and a TextView from its layout as final fields and
 * declares no bindable variables. The concrete subclass resolves both views and passes them into
 * the constructor.
 */
package com.telmemex.universal.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_receive: the address to send to and the list of received files.
 */
public abstract class ActivityReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvFiles;

  @NonNull
  public final TextView tvAddress;

  /**
   * Both views are stored exactly as they are passed in. The subclass takes them from its
   * id-matched slots 2 and 1.
   */
  protected ActivityReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvFiles, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvFiles = lvFiles;
    this.tvAddress = tvAddress;
  }
}
