/*
 * Concrete binding with no variables to bind: dirtyFlags only records whether a full rebind was
 * requested. invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public class FragmentMyConsumptionBindingImpl extends FragmentMyConsumptionBinding {

    /**
     * 0 means nothing is pending, and invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public FragmentMyConsumptionBindingImpl(Object bindingComponent, View root, ComposeView composeView)   {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any ID and ignores the value, because nothing here stores variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Sets the flag before scheduling the rebind, so hasPendingBindings already reports true
        // when the rebind runs.
        requestRebind();    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingVariable, int bindingId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
