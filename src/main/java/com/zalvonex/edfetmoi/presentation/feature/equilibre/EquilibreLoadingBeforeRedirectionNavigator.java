/*
 * Navigator for this feature that adds to BaseNavigator only a public activity field, which its
 * member injector sets from the scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class EquilibreLoadingBeforeRedirectionNavigator extends BaseNavigator implements
        IEquilibreLoadingBeforeRedirectionContract.ViewNavigator {

    public FragmentActivity activity;
}
