/*
 * Concrete binding for fragment_dash_board. A static table maps the included banners layout to
 * slot 1 and two id'd views to slots 2 and 3; mapBindings fills a four-slot array from the
 * inflated tree, and the constructor hands those slots to the superclass. A dirty-flag word,
 * guarded by synchronizing on the instance, records pending work. invalidateAll sets it and
 * requests a rebind, executeBindings clears it and forwards to the banners binding, and
 * hasPendingBindings checks both.
 */
package com.zalvonex.edfetmoi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvonex.edfetmoi.R;


public class FragmentDashBoardBindingImpl extends FragmentDashBoardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Four slots: 0 is the LinearLayout root, 1 the included banners, 2 the contracts
        // drop-down container and 3 the tiles Compose view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"dashboard_banners"}, new int[]{1}, new int[]{R.layout.dashboard_banners});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contracts_drop_down_container, 2);
        sparseIntArray.put(R.id.dashboard_tiles_compose_view, 3);
    }

    public FragmentDashBoardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private FragmentDashBoardBindingImpl(View view, Object[] bindings) {
        super(null, view, (DashboardBannersBinding) bindings[1], (ComposeView) bindings[3]);
        // The drop-down container is read from slot 2 but kept only in this local; no field holds
        // it.
        FragmentContainerView contractsDropDownContainer = (FragmentContainerView) bindings[2];
        // -1 sets every flag bit until invalidateAll replaces it with 2 below.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.dashboardBanners;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets data binding find the binding again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.dashboardBanners);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (!(j == 0)) {
                return true;
            }
        }
        if (this.dashboardBanners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.dashboardBanners.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        DashboardBannersBinding dashboardBannersBinding = (DashboardBannersBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                // Bit 1 records a change reported by the banners binding under field id 0. Any
                // other field id leaves the flags unchanged and returns false.
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
