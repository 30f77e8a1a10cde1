// Stand-in for the maker's base library (not served): a confirm / cancel dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void cancel();

        void confirm();
    }

    public static AlertDialog show(Context context, String title, String message, OnDialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .show();
    }
}
