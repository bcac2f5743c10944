/*
 * Fills the two fields of a GetLoyaltyClubUrlUseCase from the given scope. It asks for the
 * concrete UrlRepository type, not the IUrlRepository interface used by the browser-pattern
 * injectors, so this lookup depends on how UrlRepository itself is bound.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubUrlUseCase__MemberInjector implements MemberInjector<GetLoyaltyClubUrlUseCase> {
  @Override
  public void inject(GetLoyaltyClubUrlUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(UrlRepository.class);
    // The CP tag use case is a separate lookup, so it is resolved after the repository and
    // independently of it.
    target.addCpTagParametersToUriUseCase = scope.getInstance(AddCpTagParametersToUriUseCase.class);
  }
}
