/*
 * Concrete data binding for activity_tv: it maps the inflated view tree into a 32-slot array,
 * hands the slots to the parent constructor, and keeps the click listener applied to 23 views. Its
 * state lives in mDirtyFlags, a bit set guarded by the object's lock. setOnClickListener,
 * invalidateAll and changes reported by the nested toolbar binding each set a bit and request a
 * rebind. executeBindings later reads and clears the bits and does only the work they call for.
 * The included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.telmemex.universal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmemex.universal.BR;

public class ActivityTvBindingImpl extends ActivityTvBinding {

    /**
     * Describes the one include: view_toolbar sits inside slot 0, the root, and its binding is
     * stored at slot 24 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding work of their own are found by ID and stored at slots
     * 25 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 matches the slot count given to mapBindings: the root, views 1 to 23, the
        // include at 24 and the ID-only views at 25 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {24},
            new int[] {com.telmemex.universal.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmemex.universal.R.id.imageView15, 25);
        sViewsWithIds.put(com.telmemex.universal.R.id.imageView22, 26);
        sViewsWithIds.put(com.telmemex.universal.R.id.linearLayout4, 27);
        sViewsWithIds.put(com.telmemex.universal.R.id.linearLayout5, 28);
        sViewsWithIds.put(com.telmemex.universal.R.id.linearLayout7, 29);
        sViewsWithIds.put(com.telmemex.universal.R.id.imageView23, 30);
        sViewsWithIds.put(com.telmemex.universal.R.id.imageView27, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 32-element array, which the private constructor then
     * unpacks by slot index.
     */
    public ActivityTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the static tables; for example num1 comes from slot 3 and
     * num0 from slot 12, while include2 comes from slot 24 as declared in sIncludes.
     */
    private ActivityTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the markers data binding used to find the view while mapping,
        // leaving the tag for other code.
        this.down.setTag(null);
        this.home.setTag(null);
        // Registers include2 so its changes reach this binding as local field 0 and the lifecycle
        // owner is passed on to it.
        setContainedBinding(this.include2);
        // Only ivPower gets a string tag instead of null, so code that reads its tag sees "0"
        // after binding.
        this.ivPower.setTag("0");
        this.ivVoice.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num0.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        this.num7.setTag(null);
        this.num8.setTag(null);
        this.num9.setTag(null);
        this.ok.setTag(null);
        this.right.setTag(null);
        this.top.setTag(null);
        this.tvBack.setTag(null);
        this.tvMuse.setTag(null);
        this.tvPagr.setTag(null);
        this.tvSet.setTag(null);
        this.tvSignal.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks state dirty and schedules the first executeBindings, so the listener is applied to
        // every view even if it is never set later.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing; because 0x4 lies inside the 0x6 mask checked
     * in executeBindings, the next pass reapplies the current listener, null included, to every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or when include2 has pending bindings
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than onClickListener it returns false and changes nothing.
        if (BR.onClickListener == variableId) {
            // A value that is not a View.OnClickListener fails this cast with ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x2, notifies observers of BR.onClickListener and requests a
     * rebind; the views only receive it when executeBindings runs.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is include2, registered by setContainedBinding; any other id triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole nested binding (BR._all) sets bit 0x1 and returns true to ask for
     * a rebind; any other field id returns false.
     */
    private boolean onChangeInclude2(com.viterbi.common.databinding.ViewToolbarBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 covers the listener bit and the invalidate-all bit; for example flags 0x1 from
        // a toolbar change give 0x1 & 0x6 = 0, so the listeners are left as they are and only
        // include2 is executed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.down.setOnClickListener(onClickListener);
            this.home.setOnClickListener(onClickListener);
            this.ivPower.setOnClickListener(onClickListener);
            this.ivVoice.setOnClickListener(onClickListener);
            this.left.setOnClickListener(onClickListener);
            this.num0.setOnClickListener(onClickListener);
            this.num1.setOnClickListener(onClickListener);
            this.num2.setOnClickListener(onClickListener);
            this.num3.setOnClickListener(onClickListener);
            this.num4.setOnClickListener(onClickListener);
            this.num5.setOnClickListener(onClickListener);
            this.num6.setOnClickListener(onClickListener);
            this.num7.setOnClickListener(onClickListener);
            this.num8.setOnClickListener(onClickListener);
            this.num9.setOnClickListener(onClickListener);
            this.ok.setOnClickListener(onClickListener);
            this.right.setOnClickListener(onClickListener);
            this.top.setOnClickListener(onClickListener);
            this.tvBack.setOnClickListener(onClickListener);
            this.tvMuse.setOnClickListener(onClickListener);
            this.tvPagr.setOnClickListener(onClickListener);
            this.tvSet.setOnClickListener(onClickListener);
            this.tvSignal.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the flags, so the included toolbar applies its own pending
        // changes.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
