/*
 * Sets a DigitalPaasRetrofitProvider's client and configuration fields from the scope.
 */
package com.zalvonex.edfdata.network.api.digitalpaas.di;

import com.zalvonex.edfdata.network.api.IWsConfig;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DigitalPaasRetrofitProvider__MemberInjector implements MemberInjector<DigitalPaasRetrofitProvider> {
  @Override public void inject(DigitalPaasRetrofitProvider target, Scope scope) {
    // Both lookups use the DIGITALPAAS name, so they get the client from
    // DigitalPaasHttpClientProvider and the DigitalPaasWSConfig instance bound in
    // DigitalPaasAppApiModule.
    target.httpClient = scope.getInstance(OkHttpClient.class, "DIGITALPAAS");
    target.configWs = scope.getInstance(IWsConfig.class, "DIGITALPAAS");
  }
}
