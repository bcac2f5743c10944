/*
 * Fills AkamaiRetrofitProvider with the AKAMAI-named OkHttpClient and IWsConfig. These names must
 * match the ones used in AkamaiAppApiModule, where the client is a shared singleton.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiRetrofitProvider__MemberInjector implements MemberInjector<AkamaiRetrofitProvider> {
  @Override public void inject(AkamaiRetrofitProvider target, Scope scope) {
    target.httpClient = scope.getInstance(OkHttpClient.class, "AKAMAI");
    target.configWs = scope.getInstance(IWsConfig.class, "AKAMAI");
  }
}
