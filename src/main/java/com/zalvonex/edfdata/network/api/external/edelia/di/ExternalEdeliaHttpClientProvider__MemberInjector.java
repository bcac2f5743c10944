/*
 * Fills an ExternalEdeliaHttpClientProvider from a Toothpick scope with an OkHttpClient and the
 * Edelia network interceptor.
 */
package com.zalvonex.edfdata.network.api.external.edelia.di;

import com.zalvonex.edfdata.network.interceptor.ExternalEdeliaNetworkInterceptor;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExternalEdeliaHttpClientProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider> {
  @Override
  public void inject(com.zalvonex.edfdata.network.api.external.edelia.di.ExternalEdeliaHttpClientProvider target, Scope scope) {
    // This lookup is unnamed, so it gets the default OkHttpClient binding, not the
    // "EXTERNAL_EDELIA" client that this provider is bound to produce.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.externalEdeliaNetworkInterceptor = scope.getInstance(com.zalvonex.edfdata.network.interceptor.ExternalEdeliaNetworkInterceptor.class);
  }
}
