/*
 * Builds an OkHttpClient from the injected client, adding the two CMS interceptors and the
 * injected HTTP cache.
 */
package com.zalvonex.edfdata.network.api.external.akamai.di

import com.zalvonex.edfdata.network.api.aem.CmsNetworkInterceptor
import com.zalvonex.edfdata.network.api.aem.CmsRequestHeadersNetworkInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Provider

class AkamaiHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var  cmsRequestHeadersNetworkInterceptor: CmsRequestHeadersNetworkInterceptor

    @Inject
    lateinit var cmsNetworkInterceptor: CmsNetworkInterceptor

    @Inject
    lateinit var okHttpClient : OkHttpClient

    @Inject
    lateinit var cache : Cache

    override fun get() : OkHttpClient {
        val clientBuilder : OkHttpClient.Builder = okHttpClient.newBuilder()
        with(clientBuilder.interceptors()) {
            // The header interceptor runs before cmsNetworkInterceptor. Both are application
            // interceptors, so each runs once per call, even when redirects or retries happen.
            addAll(listOf(cmsRequestHeadersNetworkInterceptor, cmsNetworkInterceptor))
        }
        // OkHttp's cache sits after the application interceptors, so responses served from the
        // cache still pass through both of them.
        clientBuilder.cache(cache) //gestion automatique cache
        return clientBuilder.build()
    }
}
