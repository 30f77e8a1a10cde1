/*
 * Holds typed references to the views of the item_button layout: a Guideline and two TextViews
 * under a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view they already have. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a binding is only built when every view is present.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telmemex.universal.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  private ItemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull TextView tvName, @NonNull TextView tvName02) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.tvName = tvName;
    this.tvName02 = tvName02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so parent only supplies
    // layout params here; when attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break jumps straight to the exception below, and only when all three lookups succeed does
    // the block return; the root is cast to ConstraintLayout, so a root of another type fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name02;
      TextView tvName02 = (TextView) rootView.findViewById(id);
      if (tvName02 == null) {
        break missingId;
      }

      return new ItemButtonBinding((ConstraintLayout) rootView, guideline3, tvName, tvName02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
