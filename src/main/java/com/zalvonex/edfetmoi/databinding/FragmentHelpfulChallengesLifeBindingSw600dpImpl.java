/*
 * The sw600dp counterpart of the helpful-challenges binding, identical in behaviour to the other
 * subclass. invalidateAll sets a single dirty bit and schedules a pass, hasPendingBindings reports
 * that bit, and executeBindings only clears it, since no views carry binding expressions.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

public class FragmentHelpfulChallengesLifeBindingSw600dpImpl extends FragmentHelpfulChallengesLifeBinding {

    public FragmentHelpfulChallengesLifeBindingSw600dpImpl(@Nullable Object bindingComponent, @NonNull View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The method ignores the value and reports success for every variable ID.
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false once
            // executeBindings runs.
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes hasPendingBindings true until the scheduled pass runs.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as requiring no
        // rebind.
        return false;
    }
}
