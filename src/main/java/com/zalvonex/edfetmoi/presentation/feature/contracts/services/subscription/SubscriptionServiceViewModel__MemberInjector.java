/*
 * Assigns three use-case fields on a SubscriptionServiceViewModel, resolving each class from the
 * passed scope; the factory calls this just after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription;

import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase;
import com.zalvonex.edfetmoi.domain.usecase.service.GetAssurenergiePlusContactUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscriptionServiceViewModel__MemberInjector implements MemberInjector<SubscriptionServiceViewModel> {
  @Override
  public void inject(SubscriptionServiceViewModel target, Scope scope) {
    // Fields are written directly, so they must stay non-private and be reachable from this
    // package for this assignment to compile.
    target.getAssurenergiePlusContactUseCase = scope.getInstance(GetAssurenergiePlusContactUseCase.class);
    target.isContactServiceOpenedUseCase = scope.getInstance(IsContactServiceOpenedUseCase.class);
    target.hasTelephonyOrSkypeFeatureUseCase = scope.getInstance(HasTelephonyOrSkypeFeatureUseCase.class);
  }
}
