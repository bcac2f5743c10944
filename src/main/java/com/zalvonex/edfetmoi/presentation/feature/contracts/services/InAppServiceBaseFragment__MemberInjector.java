/*
 * Toothpick member injector that fills InAppServiceBaseFragment's viewModel, appsFlyerUtils and
 * trackingUtils fields from the given scope, one getInstance lookup each. InAppServiceFragment
 * casts viewModel to InAppServiceViewModel to issue its requests, so injection must run first.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InAppServiceBaseFragment__MemberInjector
implements MemberInjector<InAppServiceBaseFragment> {
    @Override
    public void inject(InAppServiceBaseFragment inAppServiceBaseFragment, Scope scope) {
        inAppServiceBaseFragment.viewModel = scope.getInstance(IInAppServiceContract.ViewModel.class);
        inAppServiceBaseFragment.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
        inAppServiceBaseFragment.trackingUtils = scope.getInstance(TrackingUtils.class);
    }
}
