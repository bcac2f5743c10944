/*
 * Fills both dependency fields of a GetBillPaymentItemsUseCase: the database use case and the
 * transform use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.GetBillPaymentDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.TransformBillPaymentToBillPaymentItemUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetBillPaymentItemsUseCase__MemberInjector implements MemberInjector<GetBillPaymentItemsUseCase> {
  @Override
  public void inject(GetBillPaymentItemsUseCase target, Scope scope) {
    // Each field is set by asking the given scope for an instance of its type. The fields are
    // written directly, so they must be visible from this package.
    target.getBillPaymentDBUseCase = scope.getInstance(GetBillPaymentDBUseCase.class);
    target.transformBillPaymentToBillPaymentItemUseCase = scope.getInstance(TransformBillPaymentToBillPaymentItemUseCase.class);
  }
}
