/*
 * Builds an OkHttpClient from the injected "DEFAULT" client and appends the Edelia authentication
 * and request-header interceptors to it. All three fields are injected into fields, so get() must
 * only be called after injection has filled them.
 */
package com.zalvonex.edfdata.network.api.edelia.di

import com.zalvonex.edfdata.network.interceptor.EdeliaAuthenticatedInterceptor
import com.zalvonex.edfdata.network.interceptor.EdeliaRequestHeadersNetworkInterceptor
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

internal class EdeliaHttpClientProvider : Provider<OkHttpClient> {
    @Inject
    lateinit var edeliaAuthenticatedInterceptor: EdeliaAuthenticatedInterceptor
    @Inject
    lateinit var edeliaRequestHeadersNetworkInterceptor: EdeliaRequestHeadersNetworkInterceptor
    @Inject
    @Named("DEFAULT")
    lateinit var okHttpClient: OkHttpClient

    override fun get(): OkHttpClient {


        // newBuilder keeps the default client's settings and connection pool, and the changes
        // below leave the default client itself unchanged.
        val clientBuilder = okHttpClient.newBuilder()


        with(clientBuilder.interceptors()) {
            // Application interceptors run in list order, after any the default client already
            // had, so authentication runs before the headers interceptor.
            addAll(listOf(
                    edeliaAuthenticatedInterceptor,
                    edeliaRequestHeadersNetworkInterceptor))
        }
        return clientBuilder.build()
    }
}
