/*
 * Concrete binding that finds one ComposeView in an inflated tree; apart from that it only keeps
 * the dirty flag, since the layout has no variables or expressions. The constructor maps the
 * views, registers itself on the root and invalidates, which leaves one pending pass that just
 * clears the flag.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentTarifOptionHistoriqueOpmBindingImpl extends FragmentTarifOptionHistoriqueOpmBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id opmHistoriqueView goes to slot 1; slot 0 is the root, which the
        // constructor treats as a ConstraintLayout.
        sViewsWithIds.put(R.id.opmHistoriqueView, 1);
    }

    public FragmentTarifOptionHistoriqueOpmBindingImpl(View root) {
        // Two slots: 0 for the root and 1 for the ComposeView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private FragmentTarifOptionHistoriqueOpmBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ComposeView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
