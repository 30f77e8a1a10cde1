/*
 * Lists DLNA devices found by discovery and tracks which one the user picked. As an
 * OnDeviceRegistryListener it receives added and removed devices, possibly off the main thread,
 * and moves list changes onto the main thread before adding or removing items. A row click records
 * that device as selected, reports it to OnItemSelectedListener and rebinds all rows, and each
 * row's data binding receives its device plus a flag saying whether its UDN matches the selection.
 */
package com.telmemex.universal.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.blankj.utilcode.util.LogUtils;
import com.telmemex.universal.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

public class DeviceRecycleAdapter extends BaseRecyclerAdapter<Device<?, ?, ?>> implements OnDeviceRegistryListener {

    /**
     * Bound to the main looper so registry callbacks arriving on other threads can post list
     * changes where RecyclerView expects them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OnItemSelectedListener mOnItemSelectedListener;
    /**
     * Null until a row is clicked or setSelectedDevice is called; getCastDevice returns it as-is.
     */
    private Device<?, ?, ?> mSelectedDevice;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener onItemSelectedListener) {
        super(context);
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(ItemDevicesBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The listener is set on every bind; clicks while the row has no adapter position, such as
        // during removal, are ignored.
        holder.itemView.setOnClickListener(view -> {
            final int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                setSelectedDevice(getItem(position));
            }
        });
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        deviceHolder.getViewDataBinding().setDevice(getItem(position));
        deviceHolder.getViewDataBinding().setIsSelected(isSelected(position));
    }

    public void setSelectedDevice(Device<?, ?, ?> device) {
        mSelectedDevice = device;
        // isFirstConnect is always passed as true from here.
        mOnItemSelectedListener.onItemSelected(mSelectedDevice, true);
        // A full refresh is needed because the previously selected row must also rebind to clear
        // its flag.
        notifyDataSetChanged();
    }

    public Device<?, ?, ?> getCastDevice() {
        return mSelectedDevice;
    }

    private boolean isSelected(final int position) {
        final Device<?, ?, ?> deviceItem = getItem(position);
        // With nothing selected, or no item at that position, every row reports not selected.
        if (deviceItem == null || mSelectedDevice == null) {
            return false;
        }
        // Matching uses the UDN identifier string rather than object identity, so a different
        // Device object with the same UDN still shows as selected.
        return deviceItem.getIdentity().getUdn().getIdentifierString().equals(mSelectedDevice.getIdentity().getUdn().getIdentifierString());
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceAdded" + device.getDetails().getFriendlyName());
        // Duplicates are dropped via List.contains, which relies on Device.equals, and the check
        // runs on the calling thread before any posting.
        if (getAllDatas().contains(device)) {
            return;
        }
        // Called on the main thread the item is added at once; from any other thread the add is
        // posted to mHandler.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    addItem(device);
                }
            });
        } else {
            addItem(device);
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        // Updates are only logged; rows are not rebound, so a changed name shows only after
        // another refresh.
        LogUtils.d("onDeviceUpdated" + device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        LogUtils.d("onDeviceRemoved" + device.getDetails().getFriendlyName());
        // Devices not in the list are ignored; removal follows the same main-thread rule as
        // adding.
        if (getAllDatas().contains(device)) {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reMoveItem(device);
                    }
                });
            } else {
                reMoveItem(device);
            }
        }
    }

    public interface OnItemSelectedListener {
        /**
         * Receives the chosen device whenever the selection is set, before the list is refreshed.
         */
        void onItemSelected(Device<?, ?, ?> device, boolean isFirstConnect);
    }

    class DeviceViewHolder extends BaseViewHolder<ItemDevicesBinding> {

        public DeviceViewHolder(ItemDevicesBinding itemDevicesBinding) {
            super(itemDevicesBinding);
        }
    }
}
