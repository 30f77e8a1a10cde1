// Stand-in for the maker's base library (not served): the first-run privacy consent dialog with its two links.
package com.viterbi.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.R;

public class PermissionsDialog {
    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final AlertDialog dialog;

    public PermissionsDialog(Context context, Callback callback) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("请您阅读并同意《隐私政策》和《用户协议》后开始使用。");
        content.addView(message);
        content.addView(link(context, R.id.tv_yinsi, "《隐私政策》", v -> callback.onYinsi()));
        content.addView(link(context, R.id.tv_xieyi, "《用户协议》", v -> callback.onXieyi()));
        dialog = new AlertDialog.Builder(context)
                .setTitle("隐私政策与用户协议")
                .setView(content)
                .setCancelable(false)
                .setNegativeButton("不同意", (d, w) -> callback.onNo())
                .setPositiveButton("同意", (d, w) -> callback.onYes())
                .create();
    }

    private static TextView link(Context context, int id, String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.BLUE);
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(listener);
        return view;
    }

    public void show() {
        dialog.show();
    }
}
