/*
 * Injects the four use cases that AkamaiNetworkInterceptor holds. Each is looked up by type alone,
 * with no name, so the scope must be able to supply an unnamed instance of each.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase;
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase;
import com.zalvonex.edfdata.network.domain.GetSiteExtIdValueUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiNetworkInterceptor__MemberInjector implements MemberInjector<AkamaiNetworkInterceptor> {
  @Override public void inject(AkamaiNetworkInterceptor target, Scope scope) {
    // Fields are set one after another, so a lookup that throws leaves the later fields unset on
    // the target.
    target.getAccessTokenHeaderValueUseCase = scope.getInstance(GetAccessTokenHeaderValueUseCase.class);
    target.getUserAgentUseCase = scope.getInstance(GetUserAgentUseCase.class);
    target.getPersonExtIdValueUseCase = scope.getInstance(GetPersonExtIdValueUseCase.class);
    target.getSiteExtIdValueUseCase = scope.getInstance(GetSiteExtIdValueUseCase.class);
  }
}
