/*
 * Gives a payment mode view model its billing services use case from the scope after construction,
 * so that use case is not available inside the constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode;

import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class PaymentModeViewModel__MemberInjector implements MemberInjector<PaymentModeViewModel> {

  @Override
  public void inject(PaymentModeViewModel target, Scope scope) {
    target.getBillingServicesUseCase = scope.getInstance(GetBillingServicesUseCase.class);
  }
}
