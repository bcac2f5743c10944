/*
 * Registers Toothpick bindings for the SSO web-service stack under the name "SSO", plus a
 * per-scope SsoAppApiFactory. SsoRetrofitProvider builds the named Retrofit from the named
 * OkHttpClient that SsoHttpClientProvider creates.
 */
package com.zalvonex.edfdata.network.api.sso.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory;
import com.zalvonex.edfdata.network.api.sso.SsoWsConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class SsoAppApiModule extends Module {

    public SsoAppApiModule() {
        bind(IWsConfig.class).withName("SSO").toInstance(SsoWsConfig.INSTANCE);

        bind(SsoAppApiFactory.class).to(SsoAppApiFactory.class).singleton();
        // No caching is set here, so each named Retrofit lookup calls the provider again.
        bind(Retrofit.class).withName("SSO").toProvider(SsoRetrofitProvider.class);

        // The first client is cached and shared by every SSO lookup in that scope.
        bind(OkHttpClient.class).withName("SSO").toProvider(SsoHttpClientProvider.class).providesSingleton();
    }
}
