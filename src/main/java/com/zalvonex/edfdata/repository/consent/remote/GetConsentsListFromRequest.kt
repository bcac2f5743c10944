/*
 * Fetches the consent texts from the CMS. The path is built from the key segment, and the injected
 * mapper turns the API answer into a list of consent texts. The request is then reported to
 * Dynatrace under its name. Errors are logged and still reach the subscriber.
 */
package com.zalvonex.edfdata.repository.consent.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.consent.mapper.TransformRawConsentListToConsentsInformationEntityUseCase
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import io.reactivex.Single
import timber.log.Timber

/** The consent texts of the CMS document of the consents. */
open class GetConsentsListFromRequest(
    private val transformRawConsentListToConsentsInformationEntityUseCase: TransformRawConsentListToConsentsInformationEntityUseCase
) : BaseAemCmsRequest<Single<List<ConsentListEntity>>>() {

    override fun getKeySegmentUrl(): String = CONSENTS

    /**
     * Resolves to administration-fonctionnelle/consentements/jcr:content.mobile.json, so changing
     * CONSENTS changes both the key and this path.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getWsName(): String = "consents"

    /**
     * doOnError comes last, so it also logs mapper failures; it only logs, and the Single still
     * fails.
     */
    override fun execute(): Single<List<ConsentListEntity>> =
        api.getConsents(webServiceUrl)
            .map { raw -> transformRawConsentListToConsentsInformationEntityUseCase.execute(raw) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetConsentsListFromRequest failed") }

    companion object {
        private const val CONSENTS = "consentements"
    }
}

class GetConsentsListFromRequestImpl(
    transformRawConsentListToConsentsInformationEntityUseCase: TransformRawConsentListToConsentsInformationEntityUseCase
) : GetConsentsListFromRequest(transformRawConsentListToConsentsInformationEntityUseCase)
