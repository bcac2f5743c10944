/*
 * OkHttp interceptor that stamps each outgoing request with headers and then forwards it down the
 * chain: an access token, person and site ids from use cases, and a user agent from the
 * Toothpick-provided "EDELIA" config.
 */
package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase
import com.zalvonex.edfdata.network.domain.GetSiteExtIdValueUseCase
import okhttp3.Interceptor
import okhttp3.Response
import toothpick.ktp.KTP

class EdeliaNetworkInterceptor(
) : Interceptor {

    fun getEdeliaWsConfig() : IWsConfig {
        return KTP.openRootScope().getInstance(IWsConfig::class.java, "EDELIA")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Authorization", GetAccessTokenHeaderValueUseCase().execute())
            .header("person-ext-id", GetPersonExtIdValueUseCase().execute())
            .header("site-ext-id", GetSiteExtIdValueUseCase().execute())
            .header("User-Agent", getEdeliaWsConfig().userAgent ?: "")
            .header("Connection", "close")

        return chain.proceed(builder.build())
    }
}
