/*
 * Sets the single AuthenticatedWebViewRepository field of a GetWebViewSessionCookiesUseCase from
 * the given Toothpick scope. It assigns the field directly, so the field must be at least
 * package-visible.
 */
package com.zalvonex.edfetmoi.domain.usecase.hybrid;

import com.zalvonex.edfdata.repository.hybrid.AuthenticatedWebViewRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebViewSessionCookiesUseCase__MemberInjector implements MemberInjector<GetWebViewSessionCookiesUseCase> {
  @Override
  public void inject(GetWebViewSessionCookiesUseCase target, Scope scope) {
    target.authenticatedWebViewRepository =
        scope.getInstance(AuthenticatedWebViewRepository.class);
  }
}
