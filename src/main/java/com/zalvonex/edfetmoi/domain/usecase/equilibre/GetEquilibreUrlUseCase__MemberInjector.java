/*
 * Resolves both dependencies of a GetEquilibreUrlUseCase, the UrlRepository and the
 * AddCpTagParametersToUriUseCase, from the given Toothpick scope. It writes them straight into the
 * target's fields, so those fields cannot be private.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre;

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository;
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetEquilibreUrlUseCase__MemberInjector implements MemberInjector<GetEquilibreUrlUseCase> {
  @Override
  public void inject(GetEquilibreUrlUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(UrlRepository.class);
    target.addCpTagParametersToUriUseCase = scope.getInstance(AddCpTagParametersToUriUseCase.class);
  }
}
