package com.zalvonex.edfdata.network.api.arom.di

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor
import com.zalvonex.edfdata.network.api.arom.AromServicesNetworkInterceptor

/**
 * HTTP client of the offers services: bearer token and User-Agent, and a cache.
 */
class AromServicesHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var aromServicesNetworkInterceptor: AromServicesNetworkInterceptor

    @Inject
    lateinit var cmsNetworkInterceptor: CmsNetworkInterceptor

    override fun get(): OkHttpClient {
        // Built from the shared client, so its settings are kept; these interceptors run in this order.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().addAll(listOf(aromServicesNetworkInterceptor, cmsNetworkInterceptor))
        clientBuilder.cache(cache)
        return clientBuilder.build()
    }
}
