/*
 * OkHttp interceptor that adds the access token, the "PSC" config's user agent, a wildcard Accept
 * and a Dynatrace request tag to each request before forwarding it.
 */
package com.zalvonex.edfdata.network.api.psc

import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import okhttp3.Interceptor
import okhttp3.Response
import toothpick.ktp.KTP

class PscNetworkInterceptor(
) : Interceptor {

    fun getPscWsConfig() : IWsConfig {
        return KTP.openRootScope().getInstance(IWsConfig::class.java, "PSC")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Authorization", GetAccessTokenHeaderValueUseCase().execute())
            .header("User-Agent", getPscWsConfig().userAgent ?: "")
            .header("Accept", "*/*")
            .header(Dynatrace.getRequestTagHeader(), Dynatrace.getRequestTag())

        return chain.proceed(builder.build())
    }
}
