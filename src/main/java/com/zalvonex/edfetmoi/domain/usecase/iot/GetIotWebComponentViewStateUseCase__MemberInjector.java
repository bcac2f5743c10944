/*
 * Injects the URL use case and then the headers use case into GetIotWebComponentViewStateUseCase
 * from the given scope. If the first lookup throws, the second field is never set.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetIotWebComponentViewStateUseCase__MemberInjector implements MemberInjector<GetIotWebComponentViewStateUseCase> {
  @Override public void inject(GetIotWebComponentViewStateUseCase target, Scope scope) {
    target.getUrlForWebComponentViewUseCase = scope.getInstance(GetUrlForWebComponentViewUseCase.class);
    target.getWebComponentHeadersUseCase = scope.getInstance(GetWebComponentHeadersUseCase.class);
  }
}
