/*
 * Sets BillsListRepository's three dependencies from the scope: a GetBillsListxRequest, a
 * PostAdjustTreatmentRequest and a GetFormattedAccordCoUseCase.
 */
package com.zalvonex.edfdata.repository.bill;

import com.zalvonex.edfdata.repository.bill.remote.GetBillsListxRequest;
import com.zalvonex.edfdata.repository.bill.remote.PostAdjustTreatmentRequest;
import com.zalvonex.edfdata.repository.bill.usecase.GetFormattedAccordCoUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BillsListRepository__MemberInjector implements MemberInjector<BillsListRepository> {
  @Override
  public void inject(BillsListRepository target, Scope scope) {
    target.getBillsListxRequest = (GetBillsListxRequest) scope.getInstance(GetBillsListxRequest.class);
    // The PostAdjustTreatmentRequest instance goes into the field named
    // postAdjustMonthlyPaymentRequest, so the field's name and its type differ.
    target.postAdjustMonthlyPaymentRequest = (PostAdjustTreatmentRequest) scope.getInstance(PostAdjustTreatmentRequest.class);
    target.getFormattedAccordCoUseCase = (GetFormattedAccordCoUseCase) scope.getInstance(GetFormattedAccordCoUseCase.class);
  }
}
