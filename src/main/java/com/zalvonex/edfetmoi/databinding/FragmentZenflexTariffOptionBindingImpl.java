/*
 * Implements the Zenflex tariff option binding for the default layout, where a ScrollView wraps a
 * single ComposeView. The constructor maps three slots (root, scroll view, compose view) from the
 * tagged views and hands only the compose view to the superclass as composeView. The left and
 * right slots stay null. There are no variables, so the overrides reduce to dirty-flag
 * bookkeeping.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentZenflexTariffOptionBindingImpl extends FragmentZenflexTariffOptionBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    public FragmentZenflexTariffOptionBindingImpl(View root) {
        // 3 is the slot count: index 0 is the root, then the ids registered in viewIdMap at 1 and
        // 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private FragmentZenflexTariffOptionBindingImpl(View root, Object[] bindings) {
        // Slot 2 is composeViewZenFlex; the two nulls are the left and right views that only the
        // tablet layout has.
        super(null, root, null, null, (ComposeView) bindings[2]);
        @SuppressWarnings("UnusedVariable")
        ScrollView scrollViewZenFlex = (ScrollView) bindings[1];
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
        // requestRebind schedules executeBindings rather than running it immediately, so the flag
        // is cleared on a later pass.
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollViewZenFlex, 1);
        viewIdMap.put(R.id.composeViewZenFlex, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
