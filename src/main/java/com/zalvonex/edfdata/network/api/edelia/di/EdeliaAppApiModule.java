/*
 * Registers the Edelia web service wiring in a Toothpick module: the config under the name EDELIA,
 * a singleton API factory, and EDELIA-named Retrofit and OkHttpClient bindings built by providers,
 * with the client kept once built.
 */
package com.zalvonex.edfdata.network.api.edelia.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.edelia.EdeliaAppApiFactory;
import com.zalvonex.edfdata.network.api.edelia.EdeliaWsConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class EdeliaAppApiModule extends Module {
    public EdeliaAppApiModule() {
        bind(IWsConfig.class).withName("EDELIA").toInstance(EdeliaWsConfig.INSTANCE);
        bind(EdeliaAppApiFactory.class).to(EdeliaAppApiFactory.class).singleton();
        bind(Retrofit.class).withName("EDELIA").toProvider(EdeliaRetrofitProvider.class);
        bind(OkHttpClient.class).withName("EDELIA").toProvider(EdeliaHttpClientProvider.class).providesSingleton();
    }
}
