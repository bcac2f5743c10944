/*
 * Registers Toothpick bindings for the PSC web-service stack under the name "PSC", plus a
 * per-scope PscAppApiFactory. PscRetrofitProvider builds the named Retrofit from the named
 * OkHttpClient that PscHttpClientProvider creates.
 */
package com.zalvonex.edfdata.network.api.psc.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.psc.PscAppApiFactory;
import com.zalvonex.edfdata.network.api.psc.PscWsConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class PscAppApiModule extends Module {

    public PscAppApiModule() {
        bind(IWsConfig.class).withName("PSC").toInstance(PscWsConfig.INSTANCE);

        bind(PscAppApiFactory.class).to(PscAppApiFactory.class).singleton();
        // Without providesSingleton, each named Retrofit lookup asks the provider again.
        bind(Retrofit.class).withName("PSC").toProvider(PscRetrofitProvider.class);

        // providesSingleton caches the first client the provider returns, so every PSC lookup
        // shares one client and its interceptors.
        bind(OkHttpClient.class).withName("PSC").toProvider(PscHttpClientProvider.class).providesSingleton();
    }
}
