package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the dashboard binding, with the dirty-flag handling in
 * FragmentDashBoardBindingImpl. The constructor sets both view fields once.
 */
public abstract class FragmentDashBoardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final DashboardBannersBinding dashboardBanners;
    public final ComposeView dashboardTilesComposeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentDashBoardBinding(Object obj, View view, DashboardBannersBinding dashboardBannersBinding, ComposeView composeView) {
        super(obj, view, 1);
        this.dashboardBanners = dashboardBannersBinding;
        this.dashboardTilesComposeView = composeView;
    }
}
