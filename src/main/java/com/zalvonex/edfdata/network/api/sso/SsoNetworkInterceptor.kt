/*
 * Rebuilds each sign-in service request with the app's User-Agent and a fixed French
 * Accept-Language, then passes it on.
 */
package com.zalvonex.edfdata.network.api.sso

import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's User-Agent and language to the sign-in service's calls.
 */
class SsoNetworkInterceptor : Interceptor {

    @Inject
    lateinit var getUserAgentUseCase: GetUserAgentUseCase

    override fun intercept(chain: Interceptor.Chain): Response {
        // The User-Agent comes from the lateinit use case, so the interceptor must be injected
        // before its first call.
        val request = chain.request().newBuilder()
            .header("User-Agent", getUserAgentUseCase())
            .header("Accept-Language", "fr_FR")
            .build()
        return chain.proceed(request)
    }
}
