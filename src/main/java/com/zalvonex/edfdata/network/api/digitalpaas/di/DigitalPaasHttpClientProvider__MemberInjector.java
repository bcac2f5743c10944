/*
 * Sets a DigitalPaasHttpClientProvider's OkHttpClient, Cache and DigitalPaasNetworkInterceptor
 * fields from the given scope.
 */
package com.zalvonex.edfdata.network.api.digitalpaas.di;

import com.zalvonex.edfdata.network.api.digitalpaas.DigitalPaasNetworkInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DigitalPaasHttpClientProvider__MemberInjector implements MemberInjector<DigitalPaasHttpClientProvider> {
  @Override public void inject(DigitalPaasHttpClientProvider target, Scope scope) {
    // This lookup has no name, so it takes the unnamed OkHttpClient binding, not the DIGITALPAAS
    // client this provider itself supplies.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.cache = scope.getInstance(Cache.class);
    target.digitalPaasNetworkInterceptor = scope.getInstance(DigitalPaasNetworkInterceptor.class);
  }
}
