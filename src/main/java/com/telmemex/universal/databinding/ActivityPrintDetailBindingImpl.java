/*
 * Concrete binding that resolves activity_print_detail into five slots, links the view_toolbar
 * child binding and keeps tvPrint's listener current. Invalidation, the pending-work check, the
 * lifecycle owner and each rebind pass are all forwarded to the child, so parent and child stay in
 * step. Bit 0x1 comes from a whole-object change in the child, 0x2 from setting the listener and
 * 0x4 from invalidateAll. executeBindings reapplies the listener only for 0x2 or 0x4, but it
 * always runs the child's bindings.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmemex.universal.BR;

/**
 * Concrete binding for activity_print_detail: the print button's listener and the toolbar include.
 */
public class ActivityPrintDetailBindingImpl extends ActivityPrintDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is tv_print, slot 2 the toolbar include, slots 3-4 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The first argument 0 means the include sits under the view in slot 0, the root. Its tag
        // "view_toolbar" is matched and inflated from R.layout.view_toolbar into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.telmemex.universal.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmemex.universal.R.id.pdfView, 3);
        sViewsWithIds.put(com.telmemex.universal.R.id.iv_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvPrint, the child binding and the two views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count. It reserves observable slot 0 for the child
        // binding, and onFieldChange watches that slot.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the child with this binding, so the child's rebind requests go through the
        // parent and both are bound in one pass.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // pdfView and ivImg were matched by id, so only the root and tvPrint carry binding tags
        // that need clearing.
        this.tvPrint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes sure the next executeBindingsOn actually rebuilds
        // the toolbar, not only this binding's views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as this binding's pending work, because the child is
        // only ever bound through executeBindingsOn below.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener id is accepted. Any other id returns false and changes nothing.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 alone is enough to pass the 0x6 test in executeBindings, so the next pass
            // rewires tvPrint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes with the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all notification from local field 0 is handled. The bit it sets, 0x1, is
        // outside the 0x6 mask, so such a change leaves the listener alone but still leads to a
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 means the listener was set (0x2) or everything was invalidated (0x4). For example, a
        // listener set after construction gives 0x2, and 0x2 & 0x6 = 0x2, so tvPrint is rewired. A
        // child-only change gives 0x1, and 0x1 & 0x6 = 0, so tvPrint is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPrint.setOnClickListener(onClickListener);
        }
        // Runs on every pass, even when no bit was set, so the child can apply its own pending
        // work in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
