package com.zalvonex.edfdata.network.api.sso.di

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import com.zalvonex.edfdata.network.api.sso.SsoNetworkInterceptor

/**
 * HTTP client of the sign-in service: User-Agent and language.
 */
class SsoHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var ssoNetworkInterceptor: SsoNetworkInterceptor

    override fun get(): OkHttpClient {
        // Built from the shared client, so its settings are kept; these interceptors run in this order.
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.interceptors().addAll(listOf(ssoNetworkInterceptor))
        return clientBuilder.build()
    }
}
