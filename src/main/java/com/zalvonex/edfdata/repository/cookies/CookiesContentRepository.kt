package com.zalvonex.edfdata.repository.cookies

import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The cookie-consent texts of the CMS: fetched and kept by [synchronize], read by key.
 */
class CookiesContentRepository(
    private val getCookiesContentFromRequest: GetCookiesContentFromRequest,
    private val cookiesContentDataStore: CookiesContentDataStore
) {

    /**
     * Errors are logged and passed on.
     */
    fun synchronize(): Completable =
        getCookiesContentFromRequest.execute()
            .doOnError { Timber.e(it, "GetCookiesContentFromRequest failed") }

    /**
     * The kept text, or the app's own text when it was never fetched.
     */
    fun getContent(content: ContentCookiesDefaultValueEnum): String =
        cookiesContentDataStore.getContent(content)
}
