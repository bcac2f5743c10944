/*
 * Sets the lateinit repository of GetBusinessOperationsUseCase from the given scope; the factory
 * runs this right after construction, before execute() can be called.
 */
package com.zalvonex.edfetmoi.domain.usecase.interstitial;

import com.zalvonex.edfdata.repository.interstitial.InterstitialRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetBusinessOperationsUseCase__MemberInjector implements MemberInjector<GetBusinessOperationsUseCase> {
  @Override
  public void inject(GetBusinessOperationsUseCase target, Scope scope) {
    target.interstitialRepository = scope.getInstance(InterstitialRepository.class);
  }
}
