/*
 * Fills the four fields of AemCmsHttpClientProvider from the given scope: a base OkHttpClient, a
 * Cache and two CMS interceptors.
 */
package com.zalvonex.edfdata.network.api.cms.aem.di;

import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor;
import com.zalvonex.edfdata.network.api.aem.CmsRequestHeadersNetworkInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "PMD.SignatureDeclareThrowsException"})
public final class AemCmsHttpClientProvider__MemberInjector implements MemberInjector<AemCmsHttpClientProvider> {
  @Override
  public void inject(AemCmsHttpClientProvider target, Scope scope) {
    // The unnamed OkHttpClient is a separate key from the "AEM" client that the module binds to
    // this provider, so this lookup does not resolve back to the provider itself.
    target.okHttpClient = scope.getInstance(OkHttpClient.class);
    target.cache = scope.getInstance(Cache.class);
    target.cmsNetworkInterceptor = scope.getInstance(CmsNetworkInterceptor.class);
    target.cmsRequestHeadersNetworkInterceptor = scope.getInstance(CmsRequestHeadersNetworkInterceptor.class);
  }
}
