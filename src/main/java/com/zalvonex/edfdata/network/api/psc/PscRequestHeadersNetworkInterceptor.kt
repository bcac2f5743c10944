/*
 * Sets the bearer token, the app's User-Agent and a catch-all Accept header on each customer API
 * call, then passes the rebuilt request on down the chain.
 */
package com.zalvonex.edfdata.network.api.psc

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers of the customer API's calls: the bearer token, the app's User-Agent and
 * Accept.
 */
class PscRequestHeadersNetworkInterceptor : Interceptor {

    @Inject
    lateinit var getAccessTokenHeaderValueUseCase: GetAccessTokenHeaderValueUseCase

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", GetAccessTokenHeaderValueUseCase().getBearerHeaderValue())
            .header("User-Agent", GetUserAgentUseCase()())
            .header("Accept", "*/*")
            .build()
        return chain.proceed(request)
    }
}
