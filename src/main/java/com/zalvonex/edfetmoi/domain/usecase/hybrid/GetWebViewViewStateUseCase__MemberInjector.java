/*
 * Gives a GetWebViewViewStateUseCase its GetWebViewSessionCookiesUseCase, resolved from the
 * supplied Toothpick scope and assigned straight to the field.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebViewViewStateUseCase__MemberInjector implements MemberInjector<GetWebViewViewStateUseCase> {
  @Override
  public void inject(GetWebViewViewStateUseCase target, Scope scope) {
    target.getWebViewSessionCookiesUseCase =
        scope.getInstance(GetWebViewSessionCookiesUseCase.class);
  }
}
