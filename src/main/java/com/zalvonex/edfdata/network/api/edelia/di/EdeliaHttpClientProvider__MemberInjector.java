package com.zalvonex.edfdata.network.api.edelia.di;

import com.zalvonex.edfdata.network.interceptor.EdeliaAuthenticatedInterceptor;
import com.zalvonex.edfdata.network.interceptor.EdeliaRequestHeadersNetworkInterceptor;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EdeliaHttpClientProvider__MemberInjector implements MemberInjector<EdeliaHttpClientProvider> {
  @Override public void inject(EdeliaHttpClientProvider target, Scope scope) {
    // Asks for the "DEFAULT" client as the base. Requesting the "EDELIA" client here would resolve
    // back to this same provider.
    target.okHttpClient = scope.getInstance(OkHttpClient.class, "DEFAULT");
    target.edeliaAuthenticatedInterceptor = scope.getInstance(EdeliaAuthenticatedInterceptor.class);
    target.edeliaRequestHeadersNetworkInterceptor = scope.getInstance(EdeliaRequestHeadersNetworkInterceptor.class);
  }
}
