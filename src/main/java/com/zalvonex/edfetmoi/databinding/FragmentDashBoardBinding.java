/*
 * Declares the data-binding class for fragment_dash_board, exposing the included banners binding
 * and the Compose view for the dashboard tiles. Every inflate overload funnels into the
 * four-argument one, passing the default binding component when none is given.
 * ViewDataBinding.inflateInternal then picks the concrete subclass.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvonex.edfetmoi.R;

public abstract class FragmentDashBoardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final DashboardBannersBinding dashboardBanners;
    public final ComposeView dashboardTilesComposeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentDashBoardBinding(Object obj, View view, DashboardBannersBinding dashboardBannersBinding, ComposeView composeView) {
        // The third argument reserves one local field observer slot, which the implementation's
        // onFieldChange treats as the included banners binding.
        super(obj, view, 1);
        this.dashboardBanners = dashboardBannersBinding;
        this.dashboardTilesComposeView = composeView;
    }

    public static FragmentDashBoardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflated through the app's DataBinderMapperImpl, which builds FragmentDashBoardBindingImpl. */
    public static FragmentDashBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root,
                attachToRoot, component);
    }
}
