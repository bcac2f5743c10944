/*
 * Fills an AromServicesHttpClientProvider from a Toothpick scope in the same way as the AROM
 * injector, but takes AromServicesNetworkInterceptor where that one takes the CMS request-headers
 * interceptor.
 */
package com.zalvonex.edfdata.network.api.arom.di;

import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor;
import com.zalvonex.edfdata.network.api.arom.AromServicesNetworkInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects the dependencies of {@link AromServicesHttpClientProvider} from the given scope. */
public final class AromServicesHttpClientProvider__MemberInjector implements MemberInjector<AromServicesHttpClientProvider> {
  @Override
  public void inject(AromServicesHttpClientProvider target, Scope scope) {
    // An unnamed lookup, so this is the default client and not the "AROM_SERVICES" one this
    // provider supplies.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.cache = scope.getInstance(Cache.class);
    target.cmsNetworkInterceptor = scope.getInstance(CmsNetworkInterceptor.class);
    target.aromServicesNetworkInterceptor = scope.getInstance(AromServicesNetworkInterceptor.class);
  }
}
