package com.zalvonex.edfdata.network.api.digitalpaas.di

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.zalvonex.edfdata.network.api.digitalpaas.DigitalPaasNetworkInterceptor

/**
 * HTTP client of the eligible-services catalogue: bearer token and User-Agent, and a cache.
 */
class DigitalPaasHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var digitalPaasNetworkInterceptor: DigitalPaasNetworkInterceptor

    override fun get(): OkHttpClient {
        // Built from the shared client, so its settings are kept; these interceptors run in this order.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().addAll(listOf(digitalPaasNetworkInterceptor))
        clientBuilder.cache(cache)
        return clientBuilder.build()
    }
}
