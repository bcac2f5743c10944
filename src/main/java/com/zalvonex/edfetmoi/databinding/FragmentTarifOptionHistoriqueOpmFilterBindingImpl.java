/*
 * Binds the OPM history filter fragment layout through the data binding library, exposing its
 * single ComposeView and tracking only whether a rebind is pending. The constructor maps the
 * root's tagged views into a two-slot array: slot 0 is the ConstraintLayout root and slot 1 is the
 * view registered in viewIdMap. It passes slot 1 to the superclass constructor and then
 * invalidates. The layout has no variables, so executeBindings only clears the dirty flag.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentTarifOptionHistoriqueOpmFilterBindingImpl extends FragmentTarifOptionHistoriqueOpmFilterBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    public FragmentTarifOptionHistoriqueOpmFilterBindingImpl(View root) {
        // The 2 is the slot count: the root at index 0 plus the one id mapped in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    private FragmentTarifOptionHistoriqueOpmFilterBindingImpl(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.opmHistoriqueFilterView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
