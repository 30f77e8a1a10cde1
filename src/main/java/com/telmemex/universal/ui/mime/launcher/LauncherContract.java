/*
 * Pairs the launch screen's view, which can move on to the main screen, with a presenter that runs
 * permission-dependent setup.
 */
package com.telmemex.universal.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 * 启动页Contract
 */
public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
