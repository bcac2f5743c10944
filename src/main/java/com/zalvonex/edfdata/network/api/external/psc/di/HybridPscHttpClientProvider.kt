package com.zalvonex.edfdata.network.api.external.psc.di

import com.zalvonex.edfdata.network.interceptor.ExternalEdeliaNetworkInterceptor
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * HTTP client of the hybrid PSC web services: the shared client plus the external interceptor
 * that its member injector sets.
 */
internal class HybridPscHttpClientProvider : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var externalEdeliaNetworkInterceptor: ExternalEdeliaNetworkInterceptor

    override fun get(): OkHttpClient {
        // newBuilder() keeps the shared client's settings; the interceptor is added to this copy only.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().add(externalEdeliaNetworkInterceptor)
        return clientBuilder.build()
    }
}
