/*
 * Supplies SubscribedAssurenergiePlusFragment with a view model and a navigator, both looked up in
 * the scope the factory passes in.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssurenergiePlusFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment target, Scope scope) {
    // Both fields are resolved by interface type. The scope must therefore bind
    // ISubscribedNewService.ViewModel and ISubscribedNewService.ViewNavigation to concrete
    // classes.
    target.viewModel = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.ISubscribedNewService.ViewModel.class);
    // Any class bound to this interface will do; SubscribedAssurenergiePlusNavigation in this
    // package implements it.
    target.navigator = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.ISubscribedNewService.ViewNavigation.class);
  }
}
