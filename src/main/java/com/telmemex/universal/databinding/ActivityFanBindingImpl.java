/*
 * Concrete fan binding. It maps the inflated tree into a 16-slot array: the root is at 0, fourteen
 * key views are at 1–14 and the toolbar include is at 15. One shared click listener is wired to
 * every key. State lives in mDirtyFlags, a bit set guarded by synchronized(this). Setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes a snapshot, clears the
 * bits, applies the listener when its bit or the full-rebind bit is set, and then runs the
 * toolbar's own bindings.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmemex.universal.BR;
import com.telmemex.universal.R;

public class ActivityFanBindingImpl extends ActivityFanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root LinearLayout, 1–14 are the key views and 15 holds the
        // included toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include declared in the root (slot 0) puts layout view_toolbar into slot 15, so
        // bindings[15] arrives as a ViewToolbarBinding rather than a View.
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {15}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // slots 1-14: iv_power, iv_miute, iv_plus, top, right, down, left, ok, tv_shaking, tv_wind, tv_classes, iv_home, tv_back, tv_muse
    @NonNull
    private final View[] mKeys = new View[14];

    public ActivityFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor reads; its
        // size of 16 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar include, which
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[15]
            );
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root once its slot has been read.
        this.mboundView0.setTag(null);
        // Copies slots 1–14 in order, so mKeys[0] is bindings[1] and mKeys[13] is bindings[14];
        // the cast and setTag throw if any slot is null.
        for (int i = 0; i < mKeys.length; i++) {
            mKeys[i] = (View) bindings[i + 1];
            mKeys[i].setTag(null);
        }
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-rebind bit, and executeBindings'
                // mask 0x6 includes it, so a full invalidation re-applies the listener.
                mDirtyFlags = 0x4L;
        }
        // Forwards to the toolbar so its own bindings are redone as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If this binding's own bits are clear, the answer depends only on the toolbar
            // include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // onClickListener is the only known variable; any other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag, and the new listener reaches the views at the next
        // executeBindings, not here.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable property that its value changed.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar include so both bindings share one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar. Only a whole-object change (BR._all) sets bit 0x1, and 0x1 is
        // outside the 0x6 mask, so it does not re-apply the listener.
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
            // The snapshot and clear happen together under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x6 ≠ 0, so all fourteen keys get the listener. A bare toolbar
        // change (0x1) skips the loop.
        if ((dirtyFlags & 0x6L) != 0) {
            for (View key : mKeys) {
                // Null is passed through as well, which replaces any earlier listener on the key.
                key.setOnClickListener(onClickListener);
            }
        }
        // Runs the toolbar's pending bindings after this binding's own.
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
