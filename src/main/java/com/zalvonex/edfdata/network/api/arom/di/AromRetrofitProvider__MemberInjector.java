/*
 * Resolves the "AROM"-named OkHttpClient and IWsConfig into an AromRetrofitProvider; these names
 * must match the strings bound in AromAppApiModule.
 */
package com.zalvonex.edfdata.network.api.arom.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects the dependencies of {@link AromRetrofitProvider} from the given scope. */
public final class AromRetrofitProvider__MemberInjector implements MemberInjector<AromRetrofitProvider> {
  @Override
  public void inject(AromRetrofitProvider target, Scope scope) {
    target.httpClient = scope.getInstance(OkHttpClient.class, "AROM");
    target.configWs = scope.getInstance(IWsConfig.class, "AROM");
  }
}
