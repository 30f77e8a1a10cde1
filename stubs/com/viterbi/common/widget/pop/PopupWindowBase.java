// Stand-in for the maker's base library (not served): base of the app's popups and their answer callback.
package com.viterbi.common.widget.pop;

import android.content.Context;

public class PopupWindowBase {
    protected Context mContext;

    public PopupWindowBase(Context context) {
        this.mContext = context;
    }

    public interface OnClickListener {
        void onClick(Object result);
    }
}
