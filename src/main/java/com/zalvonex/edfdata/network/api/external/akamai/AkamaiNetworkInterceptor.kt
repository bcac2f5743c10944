/*
 * Adds authorization, language, person, site and user-agent headers to each outgoing request and
 * then passes it down the chain. The injected use cases are called again for every request, so
 * each request gets the current values. Any failure is logged and leaves intercept as an
 * IOException.
 */
package com.zalvonex.edfdata.network.api.external.akamai

import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase
import com.zalvonex.edfdata.network.domain.GetSiteExtIdValueUseCase
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

internal class AkamaiNetworkInterceptor : Interceptor {
    /**
     * If intercept runs before injection, reading a lateinit field throws, and the catch block
     * below turns that into an IOException.
     */
    @Inject
    lateinit var getAccessTokenHeaderValueUseCase: GetAccessTokenHeaderValueUseCase

    @Inject
    lateinit var getUserAgentUseCase: GetUserAgentUseCase

    @Inject
    lateinit var getPersonExtIdValueUseCase: GetPersonExtIdValueUseCase

    @Inject
    lateinit var getSiteExtIdValueUseCase: GetSiteExtIdValueUseCase

    override fun intercept(chain: Interceptor.Chain): Response {
        // If resolving any header value throws, the error is logged and the call fails with an
        // IOException.
        return try {
            // newBuilder copies the original request, so its URL, body and other headers stay as
            // they were.
            val request = chain.request().newBuilder()
            // header() replaces any existing value with the same name instead of adding a second
            // header.
            request
                .header("Authorization", getAccessTokenHeaderValueUseCase.getBearerHeaderValue())
                .header("Accept-Language", GlobalConstants.APP_LANGUAGE)
            request.header("person-ext-id", getPersonExtIdValueUseCase())
            request.header("site-ext-id", getSiteExtIdValueUseCase())
            request.header("User-Agent", getUserAgentUseCase())
            // The request built with the headers is sent on, and the response is returned
            // unchanged.
            chain.proceed(request.build())
        } catch (exception: Exception) {
            // Only the localized message is logged. An IOException is then rethrown as it is, and
            // any other exception is wrapped in one with the original kept as its cause.
            Timber.e(exception.localizedMessage)
            // Exceptions from proceeding with the built request are caught too and reported the
            // same way.
            throw exception as? IOException ?: IOException(exception)
        }
    }
}
