/*
 * Adds a bearer Authorization header and the app's User-Agent to each catalogue call, then passes
 * the rebuilt request down the OkHttp chain.
 */
package com.zalvonex.edfdata.network.api.digitalpaas

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers of the eligible-services catalogue' calls: the bearer token and the app's User-Agent.
 */
class DigitalPaasNetworkInterceptor : Interceptor {

    @Inject
    lateinit var getAccessTokenHeaderValueUseCase: GetAccessTokenHeaderValueUseCase

    @Inject
    lateinit var getUserAgentUseCase: GetUserAgentUseCase

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value the request already carries under that name, so these two
        // headers override the caller's own.
        val request = chain.request().newBuilder()
            .header("Authorization", GetAccessTokenHeaderValueUseCase().getBearerHeaderValue())
            .header("User-Agent", getUserAgentUseCase())
            .build()
        return chain.proceed(request)
    }
}
