/*
 * Binds the item_color layout, whose ConstraintLayout root holds a CicleView and an ImageView, to
 * typed fields. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent and pass the root to bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telmemex.universal.R;
import com.telmemex.universal.widget.view.CicleView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CicleView cicleView;

  @NonNull
  public final ImageView ivIsSelect;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull CicleView cicleView,
      @NonNull ImageView ivIsSelect) {
    this.rootView = rootView;
    this.cicleView = cicleView;
    this.ivIsSelect = ivIsSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; the view is then added
    // explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If cicleView is missing, the break leaves id holding cicleView's id and iv_is_select is
    // never looked up.
    missingId: {
      id = R.id.cicleView;
      CicleView cicleView = (CicleView) rootView.findViewById(id);
      if (cicleView == null) {
        break missingId;
      }

      id = R.id.iv_is_select;
      ImageView ivIsSelect = (ImageView) rootView.findViewById(id);
      if (ivIsSelect == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, cicleView, ivIsSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
