/*
 * Fills an ExternalEdeliaRetrofitProvider's client and web-service config from a Toothpick scope,
 * both under the name "EXTERNAL_EDELIA".
 */
package com.zalvonex.edfdata.network.api.external.edelia.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExternalEdeliaRetrofitProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider> {
  @Override
  public void inject(com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaRetrofitProvider target, Scope scope) {
    // The name matches ExternalEdeliaAppApiModule's bindings, so this gets the Edelia client
    // rather than the default OkHttpClient.
    target.httpClient = scope.getInstance(OkHttpClient.class, "EXTERNAL_EDELIA");
    target.configWs = scope.getInstance(IWsConfig.class, "EXTERNAL_EDELIA");
  }
}
