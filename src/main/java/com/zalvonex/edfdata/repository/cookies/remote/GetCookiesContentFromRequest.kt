/*
 * Fetches the CMS cookie-consent document, maps it into texts by key and hands them to the store.
 * The store's save clears every earlier text first. So an answer holding none of the known keys
 * empties the store, and every text then falls back to the app's own. Failures are logged here at
 * debug level and passed on.
 */
package com.zalvonex.edfdata.repository.cookies.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.cookies.mapper.TransformRawCookiesItemsToContentCookiesUseCase
import io.reactivex.Completable
import timber.log.Timber

/**
 * Fetches the CMS cookie-consent texts and keeps them.
 */
class GetCookiesContentFromRequest(
    private val transformRawCookiesItemsToContentCookiesUseCase: TransformRawCookiesItemsToContentCookiesUseCase,
    private val cookiesContentDataStore: CookiesContentDataStore
) : BaseAemCmsRequest<Completable>() {

    override fun getWsName() = "cookies"

    /**
     * The key segment is also embedded in the last segment below.
     */
    override fun getKeySegmentUrl(): String = "cookies/cmp"

    /**
     * This gives administration-fonctionnelle/cookies/cmp/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * The store is written only after mapping succeeds; errors are logged and passed on.
     */
    override fun execute(): Completable =
        api.getCookies(getWebServiceUrl())
            .map(transformRawCookiesItemsToContentCookiesUseCase::execute)
            .flatMapCompletable { contents -> Completable.fromAction { cookiesContentDataStore.saveContents(contents) } }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError(Timber::d)
}
