/*
 * Assigns the GetSelectedTradeAgreementEntityUseCaseRx bound in the given scope to the matching
 * field of a RequestUpdateAddressInformationUseCase. The factory calls this once per instance,
 * right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestUpdateAddressInformationUseCase__MemberInjector implements MemberInjector<RequestUpdateAddressInformationUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "checkstyle:RedundantModifier"})
  public void inject(RequestUpdateAddressInformationUseCase target, Scope scope) {
    target.getSelectedTradeAgreementEntityUseCaseRx = scope.getInstance(GetSelectedTradeAgreementEntityUseCaseRx.class);
  }
}
