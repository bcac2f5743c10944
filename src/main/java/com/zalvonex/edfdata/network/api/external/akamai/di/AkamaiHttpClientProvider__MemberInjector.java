/*
 * Fills AkamaiHttpClientProvider with an unnamed OkHttpClient and Cache plus the two CMS
 * interceptors, all resolved by type from the given scope.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di;

import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor;
import com.zalvonex.edfdata.network.api.aem.CmsRequestHeadersNetworkInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AkamaiHttpClientProvider__MemberInjector implements MemberInjector<AkamaiHttpClientProvider> {
  @Override public void inject(AkamaiHttpClientProvider target, Scope scope) {
    // Takes the unnamed client as the base; asking for the AKAMAI client here would resolve back
    // to this same provider.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.cache = scope.getInstance(Cache.class);
    target.cmsNetworkInterceptor = scope.getInstance(CmsNetworkInterceptor.class);
    target.cmsRequestHeadersNetworkInterceptor = scope.getInstance(CmsRequestHeadersNetworkInterceptor.class);
  }
}
