/*
 * Holds a RelativeLayout root and the ComposeView that draws the graph; with no inflate or bind
 * method, a caller must construct it from views already found.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDashBoardGraphBinding implements ViewBinding {
    public final ComposeView graph;
    public final RelativeLayout rootView;

    public FragmentDashBoardGraphBinding(RelativeLayout relativeLayout, ComposeView composeView) {
        this.rootView = relativeLayout;
        this.graph = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
