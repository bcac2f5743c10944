/*
 * Gives SubscribedAssistanceDepannageNavigation its single dependency, an
 * AddCpTagParametersToUriUseCase taken from the scope passed in.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribedAssistanceDepannageNavigation__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageNavigation target, Scope scope) {
    // Overwrites any earlier value, so injecting the same navigator twice leaves the second
    // lookup's instance in place.
    target.addCpTagParametersToUriUseCase = scope.getInstance(AddCpTagParametersToUriUseCase.class);
  }
}
