/*
 * Sets the one injectable field of IsAssistanceDepannageSinistreOnlineActiveUseCase by asking the
 * given scope for an IEnablerRepository.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsAssistanceDepannageSinistreOnlineActiveUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.IsAssistanceDepannageSinistreOnlineActiveUseCase target, Scope scope) {
    // The lookup is by the interface type, so the scope needs a binding for IEnablerRepository.
    target.repository = scope.getInstance(com.zalvonex.edfdata.repository.configuration.IEnablerRepository.class);
  }
}
