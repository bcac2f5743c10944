/*
 * Fills EdeliaRetrofitProvider with the EDELIA-named OkHttpClient and IWsConfig, the two bindings
 * EdeliaAppApiModule registers under that name, so that module must be reachable from the scope.
 */
package com.zalvonex.edfdata.network.api.edelia.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdeliaRetrofitProvider__MemberInjector implements MemberInjector<EdeliaRetrofitProvider> {
  @Override public void inject(EdeliaRetrofitProvider target, Scope scope) {
    target.httpClient = scope.getInstance(OkHttpClient.class, "EDELIA");
    target.configWs = scope.getInstance(IWsConfig.class, "EDELIA");
  }
}
