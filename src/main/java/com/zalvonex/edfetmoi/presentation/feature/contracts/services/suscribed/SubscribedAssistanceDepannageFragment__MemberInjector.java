/*
 * Sets four fields of SubscribedAssistanceDepannageFragment, each from the same scope: its view
 * model, its navigation, a tracking helper and IsAssistanceDepannageSinistreOnlineActiveUseCase.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment target, Scope scope) {
    // The view model and navigation are requested by their concrete classes, so their own
    // factories and injectors run in turn.
    target.viewModel = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageViewModel.class);
    target.navigator = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation.class);
    target.trackingUtils = scope.getInstance(TrackingUtils.class);
    // Resolving this use case also runs its member injector, which fetches an IEnablerRepository
    // from the scope.
    target.isAssistanceDepanageSinistreOnlineActiveUseCase = scope.getInstance(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase.class);
  }
}
