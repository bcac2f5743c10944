/*
 * Sets GetEquilibreWebViewUrlUseCase's lateinit urlRepository from the given scope by the
 * interface type IUrlRepository. Whichever implementation that scope binds is the one execute
 * reads the Equilibre address from.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetEquilibreWebViewUrlUseCase__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase> {
  @Override
  public void inject(com.zalvonex.edfetmoi.domain.usecase.conso.equilibre.GetEquilibreWebViewUrlUseCase target, Scope scope) {
    target.urlRepository = scope.getInstance(com.zalvonex.edfdata.repository.configuration.IUrlRepository.class);
  }
}
