package com.zalvonex.edfdata.network.api.aem

import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every CMS call carries: the language and the app's User-Agent.
 */
class CmsRequestHeadersNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Language", ACCEPT_LANGUAGE)
            .header("User-Agent", GetUserAgentUseCase()())
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val ACCEPT_LANGUAGE = "fr_FR"
    }
}
