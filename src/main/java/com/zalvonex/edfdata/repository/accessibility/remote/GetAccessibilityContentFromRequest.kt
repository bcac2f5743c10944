/*
 * Fetches the CMS accessibility document and turns its entries into one styled HTML page, logging
 * any failure before passing it on.
 */
package com.zalvonex.edfdata.repository.accessibility.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.accessibility.mapper.TransformRawAccessibilityToEntityUseCase

import io.reactivex.Single

import timber.log.Timber

/** The accessibility statement of the CMS, as a styled HTML page. */
class GetAccessibilityContentFromRequest(
    private val transformRawAccessibilityToEntityUseCase: TransformRawAccessibilityToEntityUseCase
) : BaseAemCmsRequest<Single<String>>() {

    override fun getKeySegmentUrl(): String = ACCESSIBILITY

    /**
     * Built from the key segment, so the path reads
     * "administration-fonctionnelle/accessibilite/jcr:content.mobile.json"; changing ACCESSIBILITY
     * changes both.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getWsName(): String = "accessibility"

    /**
     * doOnError only logs: a failed call or mapping still reaches the subscriber as the Single's
     * error.
     */
    override fun execute(): Single<String> =
        api.getAccessibility(webServiceUrl)
            .map { raw -> transformRawAccessibilityToEntityUseCase.execute(raw) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetAccessibilityContentFromRequest failed") }

    companion object {
        private const val ACCESSIBILITY = "accessibilite"
    }
}
