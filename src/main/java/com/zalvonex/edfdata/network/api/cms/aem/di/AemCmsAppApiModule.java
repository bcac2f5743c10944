/*
 * Registers the AEM CMS network stack in a Toothpick scope. It binds a named config, the API
 * factory, and a named Retrofit and OkHttpClient, each of the last two built by its own provider.
 */
package com.zalvonex.edfdata.network.api.cms.aem.di;

import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory;
import com.zalvonex.edfdata.network.api.cms.aem.AemCmsWSConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import toothpick.config.Module;

public final class AemCmsAppApiModule extends Module {
    public AemCmsAppApiModule() {
        bind(IWsConfig.class)
                .withName("AEM")
                .toInstance(AemCmsWSConfig.INSTANCE);

        bind(AemCmsAppApiFactory.class)
                .to(AemCmsAppApiFactory.class)
                .singleton();

        // The Retrofit provider looks up the client and the config under this same "AEM" name.
        // Renaming one of these bindings without the others breaks resolution.
        bind(Retrofit.class)
                .withName("AEM")
                .toProvider(AemCmsRetrofitProvider.class);

        bind(OkHttpClient.class)
                .withName("AEM")
                .toProvider(AemCmsHttpClientProvider.class)
                .providesSingleton();
    }
}
