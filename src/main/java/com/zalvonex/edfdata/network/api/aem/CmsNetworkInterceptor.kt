package com.zalvonex.edfdata.network.api.aem

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each CMS call and the status it got.
 */
class CmsNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Timber.d("CMS call: %s -> %s", request, response)
        return response
    }
}
