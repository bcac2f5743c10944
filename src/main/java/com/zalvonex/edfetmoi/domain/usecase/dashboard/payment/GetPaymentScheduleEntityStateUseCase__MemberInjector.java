/*
 * Wires the three use-case fields of a GetPaymentScheduleEntityStateUseCase by asking the
 * Toothpick scope for each type. The companion factory calls it right after constructing the
 * object.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment;

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetPaymentScheduleEntityStateUseCase__MemberInjector implements MemberInjector<GetPaymentScheduleEntityStateUseCase> {
  @Override public void inject(GetPaymentScheduleEntityStateUseCase target, Scope scope) {
    // Each field is resolved on its own from the same scope, and none of the three lookups depends
    // on another.
    target.getPaymentScheduleUseCase = scope.getInstance(GetPaymentScheduleUseCase.class);
    // No import is needed because this class sits in the same package as this injector.
    target.getMonthlyPaymentWithoutSurpriseUseCase = scope.getInstance(GetMonthlyPaymentWithoutSurpriseUseCase.class);
    target.isMonthlyPaymentWithoutSurpriseActiveUseCase = scope.getInstance(IsMonthlyPaymentWithoutSurpriseActiveUseCase.class);
  }
}
