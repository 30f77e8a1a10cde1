// Stand-in for the maker's base library (not served): the view side of its MVP screens.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean status);
}
