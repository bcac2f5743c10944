/*
 * Sets the three injected fields of OldConsumptionFragment, its view model, navigator and
 * AppsFlyer helper, each looked up by type in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OldConsumptionFragment__MemberInjector implements MemberInjector<OldConsumptionFragment> {
  @Override
  public void inject(OldConsumptionFragment target, Scope scope) {
    // The scope must have bindings for all three types; a missing one fails at this point, and the
    // fields already set stay set.
    target.viewModel = scope.getInstance(IConsumptionContract.ViewModel.class);
    target.navigator = scope.getInstance(IConsumptionContract.ViewNavigation.class);
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
  }
}
