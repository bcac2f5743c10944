/*
 * Toothpick injector that fills a HybridPscHttpClientProvider's OkHttpClient and
 * ExternalEdeliaNetworkInterceptor fields from the given scope, so both fields must be reachable
 * from this package.
 */
package com.zalvonex.edfdata.network.api.external.psc.di;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HybridPscHttpClientProvider__MemberInjector implements MemberInjector<HybridPscHttpClientProvider> {
  @Override public void inject(HybridPscHttpClientProvider target, Scope scope) {
    target.okHttpClient = (okhttp3.OkHttpClient) scope.getInstance(okhttp3.OkHttpClient.class);
    target.externalEdeliaNetworkInterceptor = (com.zalvonex.edfdata.network.interceptor.ExternalEdeliaNetworkInterceptor) scope.getInstance(com.zalvonex.edfdata.network.interceptor.ExternalEdeliaNetworkInterceptor.class);
  }
}
