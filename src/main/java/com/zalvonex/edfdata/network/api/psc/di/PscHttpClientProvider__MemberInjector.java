/*
 * Fills the three dependency fields of a PscHttpClientProvider from a Toothpick scope: a base
 * OkHttpClient and two PSC interceptors. The fields are assigned directly, so they must stay
 * visible to this package.
 */
package com.zalvonex.edfdata.network.api.psc.di;

import com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor;
import com.zalvonex.edfdata.network.interceptor.PscAuthenticatedInterceptor;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider}. */
public final class PscHttpClientProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider> {

  @Override public void inject(com.zalvonex.edfdata.network.api.psc.di.PscHttpClientProvider target, Scope scope) {  
    // Looked up without a name, so it differs from the "PSC" client; the named lookup would
    // resolve back to PscHttpClientProvider itself.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.pscAuthenticatedInterceptor = scope.getInstance(PscAuthenticatedInterceptor.class);
    target.pscRequestHeadersNetworkInterceptor = scope.getInstance(PscRequestHeadersNetworkInterceptor.class);
  }
}
