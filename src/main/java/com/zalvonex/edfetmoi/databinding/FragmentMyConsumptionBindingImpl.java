package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public class FragmentMyConsumptionBindingImpl extends FragmentMyConsumptionBinding {

    /**
     * Non-zero means pending; i() sets it to 1 and c() resets it to 0, each under this object's
     * lock.
     */
    public long dirtyFlags;

    public FragmentMyConsumptionBindingImpl(Object bindingComponent, View root, ComposeView composeView)   {
        super(bindingComponent, root, composeView);
    }

    @Override
    public final boolean q(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so n() does not run while holding it.
        n();    }

    @Override
    public final boolean l(int localFieldId, int bindingId, Object bindingVariable) {
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
