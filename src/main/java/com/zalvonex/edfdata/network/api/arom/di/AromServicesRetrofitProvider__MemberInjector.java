/*
 * Resolves the "AROM_SERVICES"-named OkHttpClient and IWsConfig into an
 * AromServicesRetrofitProvider; these names must match the strings bound in AromAppApiModule.
 */
package com.zalvonex.edfdata.network.api.arom.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects the dependencies of {@link AromServicesRetrofitProvider} from the given scope. */
public final class AromServicesRetrofitProvider__MemberInjector implements MemberInjector<AromServicesRetrofitProvider> {
  @Override
  public void inject(AromServicesRetrofitProvider target, Scope scope) {
    target.httpClient = scope.getInstance(OkHttpClient.class, "AROM_SERVICES");
    target.configWs = scope.getInstance(IWsConfig.class, "AROM_SERVICES");
  }
}
