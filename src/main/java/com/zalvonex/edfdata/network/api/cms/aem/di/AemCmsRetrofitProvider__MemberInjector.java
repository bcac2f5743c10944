/*
 * Injects AemCmsRetrofitProvider with the OkHttpClient and IWsConfig bound under the name "AEM".
 * Both lookups need a binding with exactly that name in the scope, and AemCmsAppApiModule supplies
 * both.
 */
package com.zalvonex.edfdata.network.api.cms.aem.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "PMD.SignatureDeclareThrowsException"})
public final class AemCmsRetrofitProvider__MemberInjector implements MemberInjector<AemCmsRetrofitProvider> {
  @Override
  public void inject(AemCmsRetrofitProvider target, Scope scope) {
    target.httpClient = scope.getInstance(OkHttpClient.class, "AEM");
    target.configWs = scope.getInstance(IWsConfig.class, "AEM");
  }
}
