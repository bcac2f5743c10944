/*
 * Implements the Zenflex tariff option binding for the sw600dp layout. That layout splits content
 * into left and right ScrollViews around a separator, and each scroll view holds a ComposeView.
 * Six slots are mapped: the root at 0 and the five ids in viewIdMap at 1 to 5. The left and right
 * compose views go to the superclass as composeViewLeft and composeViewRight, and composeView
 * stays null, the reverse of the default layout's binding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public class FragmentZenflexTariffOptionBindingSw600dpImpl extends FragmentZenflexTariffOptionBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    public FragmentZenflexTariffOptionBindingSw600dpImpl(View root) {
        // 6 is the root plus five mapped ids; adding an id to viewIdMap with a higher index needs
        // this count to grow with it.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    private FragmentZenflexTariffOptionBindingSw600dpImpl(View root, Object[] bindings) {
        // Slot 2 (composeViewLeftSideZenFlex) and slot 5 (composeViewRightSideZenFlex) match the
        // indexes registered in the static block below.
        super(null, root, (ComposeView) bindings[2], (ComposeView) bindings[5], null);
        @SuppressWarnings("UnusedVariable")
        ScrollView scrollViewLeftSideZenFlex = (ScrollView) bindings[1];
        @SuppressWarnings("UnusedVariable")
        ScrollView scrollViewRightSideZenFlex = (ScrollView) bindings[4];
        @SuppressWarnings("UnusedVariable")
        View tariffOptionSeparator = (View) bindings[3];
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
        // Indexes start at 1 because mapBindings puts the root at slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollViewLeftSideZenFlex, 1);
        viewIdMap.put(R.id.composeViewLeftSideZenFlex, 2);
        viewIdMap.put(R.id.tariffOptionSeparator, 3);
        viewIdMap.put(R.id.scrollViewRightSideZenFlex, 4);
        viewIdMap.put(R.id.composeViewRightSideZenFlex, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
