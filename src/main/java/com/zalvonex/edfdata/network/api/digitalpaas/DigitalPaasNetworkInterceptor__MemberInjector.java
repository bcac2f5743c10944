/*
 * Gives DigitalPaasNetworkInterceptor its two use cases, one for the access-token header value and
 * one for the user agent. Both are looked up without a name in the given scope.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "PMD.SignatureDeclareThrowsException"})
public final class DigitalPaasNetworkInterceptor__MemberInjector implements MemberInjector<DigitalPaasNetworkInterceptor> {
  @Override
  public void inject(DigitalPaasNetworkInterceptor target, Scope scope) {
    target.getAccessTokenHeaderValueUseCase = scope.getInstance(GetAccessTokenHeaderValueUseCase.class);
    target.getUserAgentUseCase = scope.getInstance(GetUserAgentUseCase.class);
  }
}
