/*
 * Assigns the URL repository of a GetInternalBrowserPatternUseCase from the IUrlRepository binding
 * in the given scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.repository.configuration.IUrlRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetInternalBrowserPatternUseCase__MemberInjector implements MemberInjector<GetInternalBrowserPatternUseCase> {
  @Override
  public void inject(GetInternalBrowserPatternUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(IUrlRepository.class);
  }
}
