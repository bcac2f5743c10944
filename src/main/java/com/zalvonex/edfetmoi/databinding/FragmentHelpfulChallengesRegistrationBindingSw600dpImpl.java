/*
 * Tablet (sw600dp) binding for the same layout. A static table maps the image and Compose view ids
 * to array slots. The public constructor collects the views under the root into a three-slot
 * array, and the private one passes them to the base class. It then registers the binding on the
 * root and starts with a rebind pending.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentHelpfulChallengesRegistrationBindingSw600dpImpl extends FragmentHelpfulChallengesRegistrationBinding {
    /**
     * Slot 0 holds the root view itself, so the table fills only slots 1 and 2; the static block
     * runs before any constructor can read it.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.helpfulChallengesImageView, 1);
        sparseIntArray.put(R.id.composeView, 2);
    }

    public FragmentHelpfulChallengesRegistrationBindingSw600dpImpl(View view) {
        // The 3 is the slot count (root plus two mapped views), and the null component and
        // includes mean no included layouts are bound.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIndexById));
    }

    // Receives the views mapped under the root so they can be handed to the super constructor
    private FragmentHelpfulChallengesRegistrationBindingSw600dpImpl(View view, Object[] boundViews) {
        super(null, view, (ComposeView) boundViews[2], (ImageView) boundViews[1]);
        // -1 sets every bit, so the binding counts as pending from the start; invalidateAll then
        // lowers it to 1 and schedules the rebind that clears it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag id, so lookups from the view,
        // such as DataBindingUtil.getBinding, find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
