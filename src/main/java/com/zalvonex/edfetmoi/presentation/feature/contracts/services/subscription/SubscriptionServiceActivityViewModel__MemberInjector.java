/*
 * Fills the activity view model's three use case fields from the scope, each resolved by its own
 * class.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetAssurenergiePlusContactUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServiceActivityViewModel__MemberInjector implements MemberInjector<SubscriptionServiceActivityViewModel> {

  @Override
  public void inject(SubscriptionServiceActivityViewModel target, Scope scope) {
    // The three lookups are independent of each other, so their order does not affect the result.
    target.getAssurenergiePlusContactUseCase = scope.getInstance(GetAssurenergiePlusContactUseCase.class);
    target.isContactServiceOpenedUseCase = scope.getInstance(IsContactServiceOpenedUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = scope.getInstance(HasTelephonyOrSkypeFeatureUseCase.class);
  }
}
