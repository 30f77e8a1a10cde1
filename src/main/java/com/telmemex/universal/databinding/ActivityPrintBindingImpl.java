/*
 * Concrete binding that maps the activity_print tree into a five-slot array, builds its fields
 * from that array and keeps one listener in step with three ImageViews. setOnClickListener stores
 * the listener, raises a dirty bit and asks for a rebind. Later, executeBindings swaps the flags
 * to zero under the lock and, if any bit it cares about is set, gives the same listener to ivBack,
 * ivPic and ivWord. The binding observes no fields, so change notifications never make it dirty.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_print: one click listener for back, album and PDF tiles.
 */
public class ActivityPrintBindingImpl extends ActivityPrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only container is matched by id, into slot 4. Slot 0 is the root, and slots 1 to 3 are
        // the image views found through their binding tags.
        sViewsWithIds.put(com.telmemex.universal.R.id.container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the slot array to hold the root, the three tagged images and the id-matched
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings needed, so the views' tags are free again once
        // the mapping is done.
        this.ivBack.setTag(null);
        this.ivPic.setTag(null);
        this.ivWord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java field initializers run before this body, so the all-ones mask is already in place.
        // invalidateAll then replaces it with 0x2 and schedules the first pass, which sets the
        // listener on the views even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable is not part of this layout.
        if (com.telmemex.universal.BR.onClickListener == variableId) {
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
            // Setting the bit under the lock means a pass running on another thread either picks
            // up the new listener or leaves the bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telmemex.universal.BR.onClickListener);
        // Requests a rebind rather than binding at once, so several setter calls in a row collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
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

        // The mask 0x3 covers both flags. After construction the mask is 0x2, and 0x2 & 0x3 = 0x2,
        // so all three views get the current listener. After setOnClickListener the mask is 0x1,
        // which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.ivPic.setOnClickListener(onClickListener);
            this.ivWord.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
