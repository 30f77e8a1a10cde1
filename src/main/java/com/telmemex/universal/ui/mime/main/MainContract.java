/*
 * Empty MVP contract for the home screen; it adds nothing to BaseView or BasePresenter.
 */
package com.telmemex.universal.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter{

    }
}
