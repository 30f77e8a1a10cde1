/*
 * Implements the item_medial binding around a FileEntity. It drives a single image view from two
 * observable Boolean fields on the entity: showManage sets the view's visibility and selected
 * picks a selected or default mipmap. Changes arrive in two ways: setFileEntity replaces the whole
 * entity, and listeners registered on the two ObservableFields report value changes through
 * onFieldChange. Both paths only set bits in mDirtyFlags and request a rebind, after which
 * executeBindings takes the bits and recomputes just the affected branch.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmemex.universal.BR;
import com.telmemex.universal.R;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id and become ivMedia, tvFileName and layoutSelect; slots 0
        // and 1, the root and the image view that carries the expressions, are filled by
        // mapBindings without an entry here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemMedialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for showManage and slot 1 for
        // selected, matching both the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xd and 0xe, so one invalidation refreshes both the
                // visibility and the image.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false so the caller knows the layout does not define it.
        if (BR.fileEntity == variableId) {
            setFileEntity((com.telmemex.universal.entitys.FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileEntity(@Nullable com.telmemex.universal.entitys.FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            // Marking only the entity bit is enough, because 0x4 is in both masks, so the rebind
            // re-reads and re-registers both fields of the new entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fileEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateRegistration in executeBindings;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeFileEntityShowManage(androidx.databinding.ObservableField<java.lang.Boolean> FileEntityShowManage, int fieldId) {
        // Returning true makes the library request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(androidx.databinding.ObservableField<java.lang.Boolean> FileEntitySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntityShowManage = null;
        com.telmemex.universal.entitys.FileEntity fileEntity = mFileEntity;
        boolean fileEntityShowManageGet = false;
        java.lang.Boolean fileEntitySelected = null;
        boolean fileEntitySelectedM1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> fileEntitySelected1 = null;
        int fileEntityShowManageViewVISIBLEViewGONE = 0;
        int fileEntitySelectedM1IvSelectorAndroidIdMipmapItemSelectedFileEntitySelectedM1IvSelectorAndroidIdMipmapItemDefault = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines showManage, fileEntity and invalidate-all. For example, toggling
            // showManage to true sets only 0x1, which passes this test but not the 0xe test, so
            // only the visibility is recomputed, to VISIBLE, and the image resource is left as it
            // was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.showManage
                        fileEntityShowManage = fileEntity.showManage;
                    }
                    // Registration runs on every pass through this branch, so the listener follows
                    // whichever ObservableField the current entity holds, including after
                    // setFileEntity swaps entities.
                    updateRegistration(0, fileEntityShowManage);


                    // A null entity, a null field or a null value all end as false, which hides
                    // the image with GONE.
                    if (fileEntityShowManage != null) {
                        // read fileEntity.showManage.get()
                        fileEntityShowManageGet = androidx.databinding.ViewDataBinding.safeUnbox(fileEntityShowManage.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(fileEntityShowManageGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read fileEntity.showManage.get() ? View.VISIBLE : View.GONE
                    fileEntityShowManageViewVISIBLEViewGONE = ((fileEntityShowManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe combines selected, fileEntity and invalidate-all; a null entity, field or value
            // unboxes to false and selects item_default.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fileEntity != null) {
                        // read fileEntity.selected
                        fileEntitySelected1 = fileEntity.selected;
                    }
                    updateRegistration(1, fileEntitySelected1);


                    if (fileEntitySelected1 != null) {
                        // read fileEntity.selected.get()
                        fileEntitySelected = fileEntitySelected1.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.selected.get())
                    fileEntitySelectedM1 = androidx.databinding.ViewDataBinding.safeUnbox(fileEntitySelected);
                if((dirtyFlags & 0xeL) != 0) {
                    if(fileEntitySelectedM1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.selected.get())) ? @mipmap/item_selected : @mipmap/item_default
                    fileEntitySelectedM1IvSelectorAndroidIdMipmapItemSelectedFileEntitySelectedM1IvSelectorAndroidIdMipmapItemDefault = ((fileEntitySelectedM1) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
            }
        }
        // mboundView1 receives both outputs, so visibility and image are applied separately, each
        // only when its own mask matched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(fileEntityShowManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setImageResource(fileEntitySelectedM1IvSelectorAndroidIdMipmapItemSelectedFileEntitySelectedM1IvSelectorAndroidIdMipmapItemDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEntity.showManage
        flag 1 (0x2L): fileEntity.selected
        flag 2 (0x4L): fileEntity
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): (androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.selected.get())) ? @mipmap/item_selected : @mipmap/item_default
        flag 5 (0x20L): (androidx.databinding.ViewDataBinding.safeUnbox(fileEntity.selected.get())) ? @mipmap/item_selected : @mipmap/item_default
        flag 6 (0x40L): fileEntity.showManage.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fileEntity.showManage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
