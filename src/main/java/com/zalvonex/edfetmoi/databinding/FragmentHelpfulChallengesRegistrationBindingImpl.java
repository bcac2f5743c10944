/*
 * Phone-layout binding with no variables or expressions, so its dirty flag only records whether a
 * rebind is pending.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

public class FragmentHelpfulChallengesRegistrationBindingImpl extends FragmentHelpfulChallengesRegistrationBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind schedules executeBindings, which resets
            // the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FragmentHelpfulChallengesRegistrationBindingImpl(Object obj, View view, ComposeView composeView, ImageView imageView) {
        super(obj, view, composeView, imageView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as handled without storing it, since the layout declares no
        // variables.
        return true;
    }
}
