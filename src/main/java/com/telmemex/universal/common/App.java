/*
 * Sets up process-wide state when the application starts. onCreate stores the instance in a static
 * field, then starts the utility library only if privacy consent is already stored. Any screen can
 * post a cling Device to deviceMutableLiveData or observe it, so all screens share one device
 * slot.
 */
package com.telmemex.universal.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.telmemex.universal.BuildConfig;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.fourthline.cling.model.meta.Device;

public class App extends Application {
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    private static App instance;
    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    /**
     * Returns null until onCreate has run and set the instance.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Third-party libraries start only once the privacy terms have been accepted.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Utils.init(this);
    }

    public void exit() {
        AppUtils.exitApp();
    }
}
