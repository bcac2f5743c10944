/*
 * Registers the Toothpick bindings for the external Edelia API: a config instance, a singleton API
 * factory, and providers for Retrofit and the OkHttp client. The config, Retrofit and client
 * bindings are named "EXTERNAL_EDELIA", which is the name ExternalEdeliaRetrofitProvider's
 * injector uses to find the client and config.
 */
package com.zalvonex.edfdata.network.api.external.edelia.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaAppApiFactory;
import com.zalvonex.edfdata.network.api.external.edelia.ExternalEdeliaWsConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

/**
 * Factory module for external Edelia API
 */
public final class ExternalEdeliaAppApiModule extends Module {

    public ExternalEdeliaAppApiModule() {

        bind(IWsConfig.class).withName("EXTERNAL_EDELIA").toInstance(
                ExternalEdeliaWsConfig.INSTANCE);
        bind(ExternalEdeliaAppApiFactory.class).to(ExternalEdeliaAppApiFactory.class).singleton();

        bind(Retrofit.class).withName("EXTERNAL_EDELIA").toProvider(
                ExternalEdeliaRetrofitProvider.class);
        // providesSingleton keeps the first client this provider builds, while the Retrofit
        // binding above has no such flag.
        bind(OkHttpClient.class).withName("EXTERNAL_EDELIA").toProvider(
                ExternalEdeliaHttpClientProvider.class).providesSingleton();
    }
}
