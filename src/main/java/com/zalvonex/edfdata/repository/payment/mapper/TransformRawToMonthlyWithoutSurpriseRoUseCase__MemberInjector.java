/*
 * Sets the GetUniqueDbIdentifierWithAccordContractIdForPrimaryKeyUseCase field of
 * TransformRawToMonthlyWithoutSurpriseRoUseCase from the given scope.
 */
package com.zalvonex.edfdata.repository.payment.mapper;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniqueDbIdentifierWithAccordContractIdForPrimaryKeyUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawToMonthlyWithoutSurpriseRoUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase> {
  @Override
  public void inject(com.zalvonex.edfdata.repository.payment.mapper.TransformRawToMonthlyWithoutSurpriseRoUseCase target,
      Scope scope) {
    // The direct field assignment requires that field to be visible within this package, and the
    // scope must be able to supply the use case type.
    target.getUniqueDbIdentifierWithAccordContractIdForPrimaryKeyUseCase = scope.getInstance(GetUniqueDbIdentifierWithAccordContractIdForPrimaryKeyUseCase.class);
  }
}
