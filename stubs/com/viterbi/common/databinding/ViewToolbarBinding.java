// Stand-in for the maker's base library (not served): the binding of its view_toolbar layout.
package com.viterbi.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewToolbarBinding extends ViewDataBinding {
    public ViewToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
