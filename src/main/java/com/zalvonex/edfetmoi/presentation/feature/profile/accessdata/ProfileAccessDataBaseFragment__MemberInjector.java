/*
 * Fills four fields of a ProfileAccessDataBaseFragment from the scope: the TrackingUtils, the
 * EDFFragmentActivityPrivate host, the navigator and the view model. The scope must be able to
 * supply each of these types, and the lookups run in the order written, each cast to its declared
 * type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileAccessDataBaseFragment__MemberInjector implements MemberInjector<ProfileAccessDataBaseFragment> {
  @Override public void inject(ProfileAccessDataBaseFragment target, Scope scope) {
    target.trackingUtils = (TrackingUtils) scope.getInstance(TrackingUtils.class);
    target.mActivity = (EDFFragmentActivityPrivate) scope.getInstance(EDFFragmentActivityPrivate.class);
    target.navigator = (IProfileAccessDataContract.ViewNavigation) scope.getInstance(IProfileAccessDataContract.ViewNavigation.class);
    target.viewModel = (IProfileAccessDataContract.ViewModel) scope.getInstance(IProfileAccessDataContract.ViewModel.class);
  }
}
