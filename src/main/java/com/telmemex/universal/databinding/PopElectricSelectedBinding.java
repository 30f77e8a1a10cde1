/*
 * Gives typed access to the views of the pop_electric_selected layout: a close icon, a
 * RecyclerView, a title text and a plain view. Inflation always goes through bind, which searches
 * the root for all four IDs in order and stops at the first one absent. The root is cast to
 * ConstraintLayout when the binding is built.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telmemex.universal.R;

public final class PopElectricSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final View view25;

  private PopElectricSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinish, @NonNull RecyclerView recycler, @NonNull TextView textView73,
      @NonNull View view25) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.recycler = recycler;
    this.textView73 = textView73;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopElectricSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopElectricSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens by hand
    // afterwards so the same root reaches bind either way, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_electric_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopElectricSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // names the failing view, e.g. a missing recycler makes the message name R.id.recycler.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when every child
      // was found.
      return new PopElectricSelectedBinding((ConstraintLayout) rootView, ivFinish, recycler,
          textView73, view25);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
