/*
 * Presenter for the launcher screen: once initWithPermissions is called, it sends the view
 * straight to the main screen.
 */
package com.telmemex.universal.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
