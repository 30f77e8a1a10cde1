/*
 * Home screen that asks for camera, audio, storage and location access when it is created, then
 * shows the main layout. In initView it runs a one-time copy of the "bin" content into an app
 * folder on a background thread. Taps on the four feature entries each go through
 * VTBEventMgr.statEventCommon, and the new screen opens only from that call's eventFinish
 * callback. The phone entry also needs its own set of permissions to be granted first. The
 * firstTime field keeps state between back presses, so the app exits only on a second press within
 * two seconds.
 */
package com.telmemex.universal.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.VtbFileUtil;
import com.telmemex.universal.R;
import com.telmemex.universal.databinding.ActivityMainBinding;
import com.telmemex.universal.ui.mime.control.ControlActivity;
import com.telmemex.universal.ui.mime.print.PrintActivity;
import com.telmemex.universal.ui.mime.screen.ScreenActivity;
import com.telmemex.universal.ui.mime.transfer.TransferActivity;
import com.telmemex.universal.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is fired and not awaited, so the layout below is set whether or not anything
        // is granted.
        checkPermissions();
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        save();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Observable.just(1) emits one dummy value only to carry the work onto Schedulers.io(). The
     * folder check and copy run in doOnNext on that thread, and the observer callbacks come back
     * on the main thread.
     */
    private void save() {
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String filePath = VtbFileUtil.getBaseFilePath(mContext, "bin");
                        File file = new File(filePath);
                        // The folder's existence is the only marker of a finished copy, so once it
                        // exists every later start skips the copy.
                        if (!file.exists()) {
                            file.mkdir();
                            FileUtils.doCopy(mContext, "bin", filePath);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    // An exception thrown by the copy in doOnNext ends up here. The partial folder is
                    // removed so that the next start copies again; the user sees nothing.
                    @Override
                    public void onError(Throwable e) {
                        com.blankj.utilcode.util.FileUtils.delete(VtbFileUtil.getBaseFilePath(mContext, "bin"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void networkstateChange(boolean status) {

    }

    @Override
    public void bindEvent() {
        // Clicks are wired through the layout's binding variable rather than per view, so every
        // clickable view in activity_main ends up in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.phone:
                // The transfer screen needs network, Wi-Fi, storage and fine location access. If
                // the result is false, nothing happens and the user stays on this screen.
                PermissionManager.requestPermissions(MainActivity.this,
                        new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean b) {
                                if (b){
                                    VTBEventMgr.getInstance().statEventCommon(MainActivity.this, new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            skipAct(TransferActivity.class);
                                        }
                                    });
                                }
                            }
                        },
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION);


                break;
            case R.id.point:
                // Navigation is deferred until the stat event reports eventFinish, so a callback
                // that never fires means the screen never opens.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(PrintActivity.class);
                    }
                });
                break;
            case R.id.screen:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(ScreenActivity.class);
                    }
                });

                break;
            case R.id.control:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(ControlActivity.class);
                    }
                });
                break;
            case R.id.iv_wd:
                // The profile entry is the only one that skips the stat event and opens directly.
                skipAct(MyActivity.class);
                break;
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Starts at 0, so the first back press always differs by more than 2000 ms and shows the
     * toast.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // For example, a press at 10,000 ms followed by one at 11,500 ms gives 1,500 and exits. A
        // second press at 12,500 ms instead gives 2,500, shows the toast again and moves firstTime
        // to 12,500.
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
            showToast("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {                                                                  //两次按键小于2秒时，退出应用
            AppUtils.exitApp();
        }
    }

    public void checkPermissions() {
        // Both callbacks leave the screen as it is: a grant does nothing extra, and a denial only
        // falls back to the interface's default handling.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                    }
                });
    }
}
