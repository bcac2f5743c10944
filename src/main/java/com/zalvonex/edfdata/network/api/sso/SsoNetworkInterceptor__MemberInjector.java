/*
 * Gives an SsoNetworkInterceptor the GetUserAgentUseCase it needs, taken from the scope and
 * assigned directly to the field.
 */
package com.zalvonex.edfdata.network.api.sso;

import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor}. */
public final class SsoNetworkInterceptor__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor> {

  @Override public void inject(com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor target, Scope scope) {  
    // The lookup has no name, so the unnamed binding for this use case applies.
    target.getUserAgentUseCase = scope.getInstance(GetUserAgentUseCase.class);
  }
}
