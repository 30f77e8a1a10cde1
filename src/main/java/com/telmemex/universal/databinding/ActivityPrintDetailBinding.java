/*
 * Abstract binding for R.layout.activity_print_detail. It holds the nested toolbar binding, an
 * ImageView, a PDFView from the barteksc pdfviewer library and a TextView, plus one bindable click
 * listener. Instances come from inflate or bind through DataBindingUtil's default component. The
 * concrete setOnClickListener stores the listener and schedules the view update, and
 * getOnClickListener returns whatever value was stored last.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.telmemex.universal.R;

public abstract class ActivityPrintDetailBinding extends ViewDataBinding {

  /**
   * This is a child binding, not a view. Its rebinds are driven by the concrete class's
   * invalidateAll and executeBindings instead of running on their own.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvPrint;

  /**
   * Stays null until the concrete setter runs, and is read again each time executeBindings runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPrintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivImg, PDFView pdfView, TextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivImg = ivImg;
    this.pdfView = pdfView;
    this.tvPrint = tvPrint;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot set to true, the inflated tree is also added to root. In either case the
   * binding is returned.
   */
  @NonNull
  public static ActivityPrintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrintDetailBinding>inflateInternal(inflater, R.layout.activity_print_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view that was inflated from activity_print_detail.
   */
  public static ActivityPrintDetailBinding bind(@NonNull View view) {
    return (ActivityPrintDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_print_detail);
  }
}
