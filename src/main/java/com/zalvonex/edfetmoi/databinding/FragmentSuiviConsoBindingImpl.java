/*
 * Concrete binding for the ComposeView layout, which has no variables and no observed fields, so
 * its only work is keeping the dirty flag.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public class FragmentSuiviConsoBindingImpl extends FragmentSuiviConsoBinding  {

    public FragmentSuiviConsoBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 and requests a rebind. mDirtyFlags starts at 0 and the constructor
                // never invalidates, so hasPendingBindings stays false until this is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
