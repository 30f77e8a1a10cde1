/*
 * Routes the hub's clicks by view id to a device search popup, to a local media screen behind a
 * storage permission request, or to a plain screen switch. The chosen device lives in
 * App.deviceMutableLiveData, which initView observes, so the device label follows every change
 * made while this activity is alive, including a pick in the popup. While the popup is shown, its
 * adapter is registered with DLNACastManager, and it is unregistered on dismiss.
 */
package com.telmemex.universal.ui.mime.screen;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.hjq.permissions.XXPermissions;
import com.telmemex.universal.R;
import com.telmemex.universal.common.App;
import com.telmemex.universal.databinding.ActivityScreenBinding;
import com.telmemex.universal.databinding.PopupWindowDevicesSearchBinding;
import com.telmemex.universal.ui.adapter.DeviceRecycleAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Cast hub: finds DLNA renderers in a popup (the pick goes to App.deviceMutableLiveData) and opens
 * the picture / video / audio, drawing and history screens.
 */
public class ScreenActivity extends WrapperBaseActivity<ActivityScreenBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_screen);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.screen_title));
        ((App) getApplication()).deviceMutableLiveData.observe(this, device -> binding.tvDevice.setText(
                device == null ? getString(R.string.screen_no_device) : device.getDetails().getFriendlyName()));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                showSearchPopup();
                break;
            case R.id.tv_picture:
                openLocal(LocalScreenActivity.TYPE_PICTUR);
                break;
            case R.id.tv_video:
                openLocal(LocalScreenActivity.TYPE_VIDEO);
                break;
            case R.id.tv_audio:
                openLocal(LocalScreenActivity.TYPE_AUDIO);
                break;
            case R.id.tv_drawing:
                skipAct(DrawingActivity.class);
                break;
            case R.id.tv_history:
                skipAct(ScreenHistoryActivity.class);
                break;
        }
    }

    private void openLocal(int type) {
        XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((permissions, all) -> LocalScreenActivity.goLocalScreenActivity(mContext, type));
    }

    private void showSearchPopup() {
        PopupWindowDevicesSearchBinding pop = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
        // The final true makes the popup focusable, so it takes key input such as back while it is
        // shown.
        PopupWindow window = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DeviceRecycleAdapter adapter = new DeviceRecycleAdapter(mContext,
                (device, isFirstConnect) -> ((App) getApplication()).deviceMutableLiveData.setValue(device));
        pop.rvDevices.setLayoutManager(new LinearLayoutManager(mContext));
        pop.rvDevices.setAdapter(adapter);
        pop.btSearch.setOnClickListener(v -> DLNACastManager.getInstance().search());
        pop.ivFault.setOnClickListener(v -> window.dismiss());
        // Unregistering on dismiss stops the closed popup's adapter from receiving further device
        // events.
        window.setOnDismissListener(() -> DLNACastManager.getInstance().unregisterDeviceListener(adapter));
        // The adapter is registered before the first search so that devices found by that search
        // reach it.
        DLNACastManager.getInstance().registerDeviceListener(adapter);
        DLNACastManager.getInstance().search();
        // Anchored to this activity's root view at the bottom with no offset.
        window.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }
}
