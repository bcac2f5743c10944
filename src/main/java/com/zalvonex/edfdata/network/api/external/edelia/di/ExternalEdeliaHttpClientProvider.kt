package com.zalvonex.edfdata.network.api.external.edelia.di

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Interceptor

/**
 * HTTP client of the external consumption component: its headers.
 */
class ExternalEdeliaHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var externalEdeliaNetworkInterceptor: Interceptor

    override fun get(): OkHttpClient {
        // Built from the shared client, so its settings are kept; these interceptors run in this order.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().addAll(listOf(externalEdeliaNetworkInterceptor))
        return clientBuilder.build()
    }
}
