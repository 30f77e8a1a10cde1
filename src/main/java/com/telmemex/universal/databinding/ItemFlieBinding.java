/*
 * Binds the item_flie layout, a ConstraintLayout root holding an ImageView and a TextView, to
 * typed fields. Both inflate overloads end in bind, which resolves imageView3 and then
 * tv_flie_name by id. The first missing view aborts with a NullPointerException carrying its
 * resource name, so a half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;

import com.telmemex.universal.R;

public final class ItemFlieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvFlieName;

  private ItemFlieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView tvFlieName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tvFlieName = tvFlieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it afterwards, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlieBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_flie_name;
      TextView tvFlieName = (TextView) rootView.findViewById(id);
      if (tvFlieName == null) {
        break missingId;
      }

      return new ItemFlieBinding((ConstraintLayout) rootView, imageView3, tvFlieName);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
