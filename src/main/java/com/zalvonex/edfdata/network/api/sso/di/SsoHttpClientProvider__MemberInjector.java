/*
 * Fills an SsoHttpClientProvider with a base OkHttpClient and the SSO network interceptor from a
 * Toothpick scope, by direct field assignment.
 */
package com.zalvonex.edfdata.network.api.sso.di;

import com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider}. */
public final class SsoHttpClientProvider__MemberInjector implements MemberInjector<com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider> {

  @Override public void inject(com.zalvonex.edfdata.network.api.sso.di.SsoHttpClientProvider target, Scope scope) {  
    // Unnamed on purpose: asking for the "SSO" client would resolve back to this provider.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    // Resolved through its class factory, because no named binding is used.
    target.ssoNetworkInterceptor = scope.getInstance(SsoNetworkInterceptor.class);
  }
}
