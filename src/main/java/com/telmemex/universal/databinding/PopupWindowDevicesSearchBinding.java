/*
 * Declares the data-binding fields for the popup_window_devices_search layout: a search button, a
 * fault icon button, a device RecyclerView and three text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout ID, and every bind overload in
 * ViewDataBinding.bind, so data binding creates the actual instance from the layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so it is only ever obtained through these factories.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmemex.universal.R;

public abstract class PopupWindowDevicesSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final AppCompatImageButton ivFault;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHintContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views are supplied already found; _localFieldCount goes to ViewDataBinding, which uses it to
   * size the tracking of observable variables bound in the layout.
   */
  protected PopupWindowDevicesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSearch, AppCompatImageButton ivFault,
      RecyclerView rvDevices, AppCompatTextView tvHint, AppCompatTextView tvHintContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.ivFault = ivFault;
    this.rvDevices = rvDevices;
    this.tvHint = tvHint;
    this.tvHintContent = tvHintContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which binding inflateInternal produces; the cast target is chosen by the
    // type argument.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own layout parameters from the parent cannot be applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attachment.
    return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search, null, false, component);
  }

  @NonNull
  public static PopupWindowDevicesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static PopupWindowDevicesSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated popup_window_devices_search layout, since the
    // layout ID passed here decides which binding class is created for it.
    return (PopupWindowDevicesSearchBinding)bind(component, view, R.layout.popup_window_devices_search);
  }
}
