/*
 * The Builder inflates the layout once in its constructor, so setWarnText writes straight into
 * that view; create builds the dialog, sets that same view as its content and makes the button
 * dismiss it.
 */
package com.telmemex.universal.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.telmemex.universal.databinding.DialogWarnBinding;

/** A notice with one button that closes it; the Builder can change the text after create(). */
public class WarnDialog extends Dialog {

    private WarnDialog(Context context) {
        super(context);
        // The title feature is removed in the constructor, before any content is set, because
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private final DialogWarnBinding binding;

        public Builder(Context context) {
            this.context = context;
            binding = DialogWarnBinding.inflate(LayoutInflater.from(context));
        }

        public Builder setWarnText(CharSequence text) {
            binding.tvContent.setText(text);
            return this;
        }

        public WarnDialog create() {
            WarnDialog dialog = new WarnDialog(context);
            dialog.setContentView(binding.getRoot());
            binding.tvButton.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }
    }
}
