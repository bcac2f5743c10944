package com.zalvonex.edfdata.network.api.psc.di

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import com.zalvonex.edfdata.network.api.psc.PscRequestHeadersNetworkInterceptor
import com.zalvonex.edfdata.network.interceptor.PscAuthenticatedInterceptor

/**
 * HTTP client of the customer API: token renewal, then its headers.
 */
internal class PscHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var pscAuthenticatedInterceptor: PscAuthenticatedInterceptor

    @Inject
    lateinit var pscRequestHeadersNetworkInterceptor: PscRequestHeadersNetworkInterceptor

    override fun get(): OkHttpClient {
        // Built from the shared client, so its settings are kept; these interceptors run in this order.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().addAll(listOf(pscAuthenticatedInterceptor, pscRequestHeadersNetworkInterceptor))
        return clientBuilder.build()
    }
}
