/*
 * Fills the three use-case fields of the bills and payments view model straight from the scope it
 * is given, so those fields must be reachable from Java. Inject has to run before
 * requestBillsAndPaymentInfo and the other requests read those fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase;
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase;
import com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment.GetPaymentsHistoryUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BillAndPaymentViewModel__MemberInjector implements MemberInjector<BillAndPaymentViewModel> {

  @Override
  public void inject(BillAndPaymentViewModel target, Scope scope) {
    target.getBillsUseCase = scope.getInstance(GetBillsUseCase.class);
    target.getTelePaymentInfoUseCase = scope.getInstance(GetTelePaymentInfoUseCase.class);
    target.getPaymentsHistoryUseCase = scope.getInstance(GetPaymentsHistoryUseCase.class);
  }
}
