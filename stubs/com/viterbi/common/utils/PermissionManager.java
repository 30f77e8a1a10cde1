// Stand-in for the maker's base library (not served): asks for permissions and answers whether all were granted.
package com.viterbi.common.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                listener.requestResult(all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                listener.requestResult(false);
            }
        });
    }
}
