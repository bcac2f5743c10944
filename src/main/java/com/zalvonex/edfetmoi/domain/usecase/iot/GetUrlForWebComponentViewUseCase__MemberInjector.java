/*
 * Writes into GetUrlForWebComponentViewUseCase's field the GetIotWebComponentUrlUseCase instance
 * that the passed Toothpick scope resolves.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetUrlForWebComponentViewUseCase__MemberInjector implements MemberInjector<GetUrlForWebComponentViewUseCase> {
  @Override public void inject(GetUrlForWebComponentViewUseCase target, Scope scope) {
    target.getIotWebComponentUrlUseCase = scope.getInstance(GetIotWebComponentUrlUseCase.class);
  }
}
