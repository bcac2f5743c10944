/*
 * Gives an SsoRetrofitProvider its HTTP client and web-service config, both resolved under the
 * name "SSO".
 */
package com.zalvonex.edfdata.network.api.sso.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider}. */
public final class SsoRetrofitProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider> {

  @Override public void inject(com.zalvonex.edfdata.network.api.sso.di.SsoRetrofitProvider target, Scope scope) {  
    // The name selects the client that carries the SSO interceptor, not the unnamed base client.
    target.httpClient = scope.getInstance(OkHttpClient.class, "SSO");
    // Resolves to SsoWsConfig.INSTANCE, as bound in SsoAppApiModule.
    target.configWs = scope.getInstance(IWsConfig.class, "SSO");
  }
}
