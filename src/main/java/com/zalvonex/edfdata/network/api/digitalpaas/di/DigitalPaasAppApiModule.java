/*
 * Wires the DIGITALPAAS service into Toothpick: a named configuration instance, a singleton API
 * factory, and named Retrofit and OkHttpClient bindings supplied by provider classes.
 */
package com.zalvonex.edfdata.network.api.digitalpaas.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.digitalpaas.DigitalPaasAppApiFactory;
import com.zalvonex.edfdata.network.api.digitalpaas.DigitalPaasWSConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class DigitalPaasAppApiModule extends Module {
    {
        bind(IWsConfig.class).withName("DIGITALPAAS").toInstance(DigitalPaasWSConfig.INSTANCE);

        bind(DigitalPaasAppApiFactory.class).to(DigitalPaasAppApiFactory.class).singleton();

        bind(Retrofit.class).withName("DIGITALPAAS").toProvider(DigitalPaasRetrofitProvider.class);
        // providesSingleton keeps one named client and shares it across DIGITALPAAS lookups; the
        // Retrofit binding above has no such flag.
        bind(OkHttpClient.class).withName("DIGITALPAAS").toProvider(DigitalPaasHttpClientProvider.class).providesSingleton();
    }
}
