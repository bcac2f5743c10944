/*
 * Registers two parallel Toothpick binding sets, named "AROM" and "AROM_SERVICES", each pairing a
 * fixed IWsConfig instance with a Retrofit provider and an OkHttpClient provider, so code asking
 * for a type by one of these names gets the matching set.
 */
package com.zalvonex.edfdata.network.api.arom.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.arom.AromServicesWSConfig;
import com.zalvonex.edfdata.network.api.arom.AromWSConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

/** Injection module for all AROM calls. */
public final class AromAppApiModule extends Module {

  public AromAppApiModule() {
    // Api

    bind(IWsConfig.class)
        .withName("AROM")
        .toInstance(AromWSConfig.INSTANCE);
    bind(Retrofit.class)
        .withName("AROM")
        .toProvider(AromRetrofitProvider.class);
    // providesSingleton makes Toothpick reuse the first client this provider returns, so each
    // later "AROM" client lookup gets that same instance.
    bind(OkHttpClient.class)
        .withName("AROM")
        .toProvider(AromHttpClientProvider.class)
        .providesSingleton();

    // Services
    bind(IWsConfig.class)
        .withName("AROM_SERVICES")
        .toInstance(AromServicesWSConfig.INSTANCE);

    bind(Retrofit.class)
        .withName("AROM_SERVICES")
        .toProvider(AromServicesRetrofitProvider.class);

    bind(OkHttpClient.class)
        .withName("AROM_SERVICES")
        .toProvider(AromServicesHttpClientProvider.class)
        .providesSingleton();
  }
}
