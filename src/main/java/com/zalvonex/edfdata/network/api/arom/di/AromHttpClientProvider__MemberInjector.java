/*
 * Fills the four fields of an AromHttpClientProvider from a Toothpick scope;
 * AromHttpClientProvider__Factory calls it right after constructing the provider, so the fields
 * are set before the instance is returned.
 */
package com.zalvonex.edfdata.network.api.arom.di;

import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor;
import com.zalvonex.edfdata.network.api.aem.CmsRequestHeadersNetworkInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects the dependencies of {@link AromHttpClientProvider} from the given scope. */
public final class AromHttpClientProvider__MemberInjector implements MemberInjector<AromHttpClientProvider> {
  @Override
  public void inject(AromHttpClientProvider target, Scope scope) {
    // An unnamed lookup, so this is the default OkHttpClient binding and not the "AROM" client
    // that this provider itself supplies.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.cache = scope.getInstance(Cache.class);
    target.cmsNetworkInterceptor = scope.getInstance(CmsNetworkInterceptor.class);
    target.cmsRequestHeadersNetworkInterceptor = scope.getInstance(CmsRequestHeadersNetworkInterceptor.class);
  }
}
