/*
 * Assigns the URL repository of a GetExternalBrowserPatternUseCase by resolving the IUrlRepository
 * interface in the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.repository.configuration.IUrlRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetExternalBrowserPatternUseCase__MemberInjector implements MemberInjector<GetExternalBrowserPatternUseCase> {
  @Override
  public void inject(GetExternalBrowserPatternUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(IUrlRepository.class);
  }
}
