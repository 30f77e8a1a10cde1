/*
 * Binds the item_brand layout with view binding; its ConstraintLayout root also serves as conItem,
 * and it holds one text view, tv_name. inflate creates the views, and bind looks up tv_name,
 * throwing a NullPointerException with the resource name if it is absent.
 */
package com.telmemex.universal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telmemex.universal.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final TextView tvName;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast happens before the lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even when tv_name is present.
   */
  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The root layout doubles as conItem.
    ConstraintLayout conItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, conItem, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
