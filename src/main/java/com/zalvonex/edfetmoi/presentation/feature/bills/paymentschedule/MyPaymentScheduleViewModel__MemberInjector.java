/*
 * Sets the payment schedule view model's contacts and schedule-adjustment use-case fields from the
 * given scope. The factory calls this right after construction, so these fields can only be used
 * once injection has finished.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule;

import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.AdjustPaymentsScheduleUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MyPaymentScheduleViewModel__MemberInjector implements MemberInjector<MyPaymentScheduleViewModel> {
  @Override public void inject(MyPaymentScheduleViewModel target, Scope scope) {
    target.getContactsUseCase = scope.getInstance(GetContactsUseCase.class);
    target.adjustPaymentsScheduleUseCase = scope.getInstance(AdjustPaymentsScheduleUseCase.class);
  }
}
