/*
 * Populates a ProcessLoyaltyClubUrlUseCase by looking up its external-pattern, internal-pattern
 * and CP tag use cases in the given scope and assigning each to the public field of the same type.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProcessLoyaltyClubUrlUseCase__MemberInjector implements MemberInjector<ProcessLoyaltyClubUrlUseCase> {
  @Override
  public void inject(ProcessLoyaltyClubUrlUseCase target, Scope scope) {
    // Each pattern use case is built through its own factory. Both receive IUrlRepository from
    // this same scope, so both read from whatever binding that scope holds.
    target.getExternalBrowserPatternUseCase = scope.getInstance(GetExternalBrowserPatternUseCase.class);
    target.getInternalBrowserPatternUseCase = scope.getInstance(GetInternalBrowserPatternUseCase.class);
    target.addCpTagParametersToUriUseCase = scope.getInstance(AddCpTagParametersToUriUseCase.class);
  }
}
