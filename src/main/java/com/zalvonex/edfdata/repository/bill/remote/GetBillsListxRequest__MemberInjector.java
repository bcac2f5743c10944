/*
 * Fills the two dependency fields of a GetBillsListxRequest by asking the given scope for a
 * GetDMinUseCase and a TransformRawBillListToBillEntityListUseCase.
 */
package com.zalvonex.edfdata.repository.bill.remote;

import com.zalvonex.edfdata.repository.bill.mapper.TransformRawBillListToBillEntityListUseCase;
import com.zalvonex.edfdata.repository.bill.usecase.GetDMinUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Member injector for GetBillsListxRequest. */
public final class GetBillsListxRequest__MemberInjector implements MemberInjector<GetBillsListxRequest> {
  @Override public void inject(GetBillsListxRequest target, Scope scope) {
    // Writes straight into the target's fields, so they must stay accessible from this package;
    // GetDMinUseCase is assigned before the mapper.
    target.getDMinUseCase = scope.getInstance(GetDMinUseCase.class);
    target.transformRawBillListToBillEntityListUseCase = scope.getInstance(TransformRawBillListToBillEntityListUseCase.class);
  }
}
