/*
 * Sets the navigator, tracking helper and AppsFlyer helper fields of BaseConsoEcranFragment by
 * looking each type up in the given scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseConsoEcranFragment__MemberInjector implements MemberInjector<BaseConsoEcranFragment> {
  @Override
  public void inject(BaseConsoEcranFragment target, Scope scope) {
    // The navigator is resolved through the evolution contract's ViewNavigation type, so the scope
    // needs a binding for that interface, not for a concrete class.
    target.navigator = scope.getInstance(IConsumptionEvolutionContract.ViewNavigation.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
  }
}
