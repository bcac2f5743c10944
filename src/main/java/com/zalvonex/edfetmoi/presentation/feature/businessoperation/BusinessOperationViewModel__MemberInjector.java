/*
 * Sets the business operation view model's single use-case field from the scope; it is the only
 * dependency not passed through the constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import com.zalvonex.edfetmoi.domain.usecase.interstitial.HasSeeBusinessOperationUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationViewModel__MemberInjector implements MemberInjector<BusinessOperationViewModel> {
  @Override public void inject(BusinessOperationViewModel target, Scope scope) {
    target.hasSeeBusinessOperationUseCase = scope.getInstance(HasSeeBusinessOperationUseCase.class);
  }
}
