/*
 * Fills four fields of an EquilibreProfileFragment from a Toothpick scope: its view model,
 * navigator, category adapter and tracking helper, each looked up by type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.category.ProfileCategoryAdapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EquilibreProfileFragment__MemberInjector implements MemberInjector<EquilibreProfileFragment> {
    @Override // toothpick.MemberInjector
    public void inject(EquilibreProfileFragment target, Scope scope) {
        // The two contract types are interfaces, so the scope must hold bindings for them. If a
        // lookup fails, the fields after it stay unset.
        target.viewModel = scope.getInstance(IEquilibreProfileContract.ViewModel.class);
        target.navigator = scope.getInstance(IEquilibreProfileContract.ViewNavigation.class);
        target.profileCategoryAdapter = scope.getInstance(ProfileCategoryAdapter.class);
        target.trackingUtils = scope.getInstance(TrackingUtils.class);
    }
}
