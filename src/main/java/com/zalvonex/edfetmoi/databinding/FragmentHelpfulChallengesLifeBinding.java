package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts holding a single ComposeView. Subclasses keep the dirty flags.
 */
public abstract class FragmentHelpfulChallengesLifeBinding extends ViewDataBinding {

    public FragmentHelpfulChallengesLifeBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }

    public final ComposeView composeView;

    public static final int NO_ID = 0;
}
