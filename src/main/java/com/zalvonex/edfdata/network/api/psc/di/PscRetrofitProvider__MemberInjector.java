/*
 * Gives a PscRetrofitProvider its named HTTP client and web-service config, both resolved under
 * "PSC".
 */
package com.zalvonex.edfdata.network.api.psc.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider}. */
public final class PscRetrofitProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider> {

  @Override public void inject(com.zalvonex.edfdata.network.api.psc.di.PscRetrofitProvider target, Scope scope) {  
    // The name selects the client that carries the PSC interceptors rather than the unnamed base
    // client.
    target.httpClient = scope.getInstance(OkHttpClient.class, "PSC");
    // Resolves to PscWsConfig.INSTANCE, as bound in PscAppApiModule.
    target.configWs = scope.getInstance(IWsConfig.class, "PSC");
  }
}
