/*
 * Binds the dialog_warn layout with view binding, holding three text views and a plain background
 * view found by ID under a ConstraintLayout root. inflate creates the views and hands the root to
 * bind. bind looks up the four IDs in order and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class DialogWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a plain View, so any view class with ID view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private DialogWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView57,
      @NonNull TextView tvButton, @NonNull TextView tvContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.textView57 = textView57;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(R.id.textView57);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(R.id.tv_button);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // view_bg is checked last, so if both tv_content and view_bg are absent the error names
      // tv_content.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new DialogWarnBinding((ConstraintLayout) rootView, textView57, tvButton, tvContent,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
