package com.zalvonex.edfdata.repository.hybrid.remote

import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import okhttp3.OkHttpClient

/**
 * The request that loads the session of an authenticated web view. Its HTTP client, the lookup of
 * its address by web-service code and its interceptor are injected by
 * LoadSessionForWebViewRequest__MemberInjector.
 */
class LoadSessionForWebViewRequest {

    lateinit var client: OkHttpClient
    lateinit var getUrlAndNameFromCodeUseCase: GetUrlAndNameFromCodeUseCase
    lateinit var loadSessionForWebViewInterceptor: LoadSessionForWebViewInterceptor

    /**
     * The interceptor of the session request, built by Toothpick with its empty constructor
     * (LoadSessionForWebViewRequest$LoadSessionForWebViewInterceptor__Factory).
     */
    class LoadSessionForWebViewInterceptor
}
