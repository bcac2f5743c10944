/*
 * Gives a PscRequestHeadersNetworkInterceptor its GetAccessTokenHeaderValueUseCase from the
 * Toothpick scope.
 */
package com.zalvonex.edfdata.network.api.psc;

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PscRequestHeadersNetworkInterceptor__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor> {
  @Override
  public void inject(com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor target, Scope scope) {
    // The lookup is unnamed, so it resolves the default binding for that class in this scope or
    // its parents.
    target.getAccessTokenHeaderValueUseCase = scope.getInstance(com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase.class);
  }
}
