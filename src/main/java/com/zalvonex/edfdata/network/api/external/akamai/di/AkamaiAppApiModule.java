/*
 * Registers the Akamai wiring under the name AKAMAI: a fixed config instance, a singleton API
 * factory, a provider-built Retrofit, and an OkHttpClient whose provider output is kept as a
 * singleton, so every Retrofit built shares one client.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.external.akamai.AkamaiAppApiFactory;
import com.zalvonex.edfdata.network.api.external.akamai.AkamaiWsConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class AkamaiAppApiModule extends Module {
    public AkamaiAppApiModule() {
        bind(IWsConfig.class).withName("AKAMAI").toInstance(AkamaiWsConfig.INSTANCE);
        bind(AkamaiAppApiFactory.class).to(AkamaiAppApiFactory.class).singleton();
        bind(Retrofit.class).withName("AKAMAI").toProvider(AkamaiRetrofitProvider.class);
        bind(OkHttpClient.class).withName("AKAMAI").toProvider(AkamaiHttpClientProvider.class).providesSingleton();
    }
}
