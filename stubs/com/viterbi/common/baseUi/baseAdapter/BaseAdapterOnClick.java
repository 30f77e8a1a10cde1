// Stand-in for the maker's base library (not served): a row click reported with its position and item.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int pos, Object object);
}
