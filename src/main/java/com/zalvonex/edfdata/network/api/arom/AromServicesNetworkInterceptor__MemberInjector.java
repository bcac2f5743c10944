/*
 * Sets the interceptor's access-token and user-agent use-case fields from the given scope; the
 * direct assignment needs both fields to be non-private, and both are resolved again on every
 * injection.
 */
package com.zalvonex.edfdata.network.api.arom;

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AromServicesNetworkInterceptor__MemberInjector implements MemberInjector<AromServicesNetworkInterceptor> {
  @Override
  public void inject(AromServicesNetworkInterceptor target, Scope scope) {
    target.getAccessTokenHeaderValueUseCase = scope.getInstance(GetAccessTokenHeaderValueUseCase.class);
    target.getUserAgentUseCase = scope.getInstance(GetUserAgentUseCase.class);
  }
}
