/*
 * Implements the item_devices binding. It keeps the selection flag and the Device, and on each
 * rebind it puts a selected or default mipmap into the selector image and the device's friendly
 * name into the text view. Setters store the value, set a bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed, while invalidateAll marks everything dirty so the first pass fills
 * all views.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.BR;
import com.telmemex.universal.R;

public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_device is located by id, into slot 3; the other three slots of the 4-slot array
        // are filled by mapBindings without an entry here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange has nothing to
        // handle; slot 3 becomes ivDevice and slot 2 becomes ivSelector.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; 0x4 alone passes both the 0x5 and the 0x6 tests
                // in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell the layout has no such
        // variable; a value of the wrong type throws ClassCastException.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.device == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        org.fourthline.cling.model.meta.Device device = mDevice;
        java.lang.String deviceDetailsFriendlyName = null;
        int devicesIsSelectedIvSelectorAndroidIdMipmapItemSelectedDevicesIsSelectedIvSelectorAndroidIdMipmapItemDefault = 0;
        org.fourthline.cling.model.meta.DeviceDetails deviceDetails = null;

        // 0x5 is isSelected or invalidate-all. After only setIsSelected(true) the flags are 0x1,
        // and 0x1 & 0x5 is non-zero, so the selector gets item_selected; 0x1 & 0x6 is zero, so the
        // text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isSelected ? @mipmap/item_selected : @mipmap/item_default
                devicesIsSelectedIvSelectorAndroidIdMipmapItemSelectedDevicesIsSelectedIvSelectorAndroidIdMipmapItemDefault = ((androidx.databinding.ViewDataBinding.safeUnbox(isSelected))) ? (R.mipmap.item_selected) : (R.mipmap.item_default);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null device or null details leave the name null, so the text view receives
                // null text rather than failing.
                if (device != null) {
                    // read device.details
                    deviceDetails = device.getDetails();
                }


                if (deviceDetails != null) {
                    // read device.details.friendlyName
                    deviceDetailsFriendlyName = deviceDetails.getFriendlyName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSelector.setImageResource(devicesIsSelectedIvSelectorAndroidIdMipmapItemSelectedDevicesIsSelectedIvSelectorAndroidIdMipmapItemDefault);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceDetailsFriendlyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): device
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
