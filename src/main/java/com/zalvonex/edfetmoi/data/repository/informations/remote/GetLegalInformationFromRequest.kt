/*
 * Fetches the CMS legal notices and returns them as one HTML fragment. The base request builds the
 * call from the segments below, and execute maps the raw document through the transformer.
 */
package com.zalvonex.edfetmoi.data.repository.informations.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfetmoi.data.repository.informations.mapper.TransformRawLegalInformationToEntityUseCase

import io.reactivex.Single

import timber.log.Timber

/** The legal notices of the CMS, as an HTML fragment. */
class GetLegalInformationFromRequest(
    private val transformRawLegalInformationToEntityUseCase: TransformRawLegalInformationToEntityUseCase
) : BaseAemCmsRequest<Single<String>>() {

    override fun getKeySegmentUrl(): String = LEGAL_INFORMATION

    /**
     * With the key, this gives
     * administration-fonctionnelle/mentions-legales/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getWsName(): String = "legalInformation"

    /**
     * doOnError only logs, so errors, including any thrown while mapping, still reach the
     * subscriber.
     */
    override fun execute(): Single<String> =
        api.getLegalInformation(webServiceUrl)
            .map { raw -> transformRawLegalInformationToEntityUseCase.execute(raw) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetLegalInformationFromRequest failed") }

    companion object {
        private const val LEGAL_INFORMATION = "mentions-legales"
    }
}
