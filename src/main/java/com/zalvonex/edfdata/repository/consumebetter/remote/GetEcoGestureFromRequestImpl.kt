/*
 * Fetches the CMS eco-gestures document and maps it to domain entities. The overrides give the
 * base request its service name and URL segments. execute calls getWebServiceUrl, maps the raw
 * document, reports to Dynatrace and logs errors.
 */
package com.zalvonex.edfdata.repository.consumebetter.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCase
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single
import timber.log.Timber

class GetEcoGestureFromRequestImpl(
    private val transformRawEcoGestureToEcoGesturesEntityUseCase: TransformRawEcoGestureToEcoGesturesEntityUseCase
) : BaseAemCmsRequest<Single<List<EcoGestureEntity>>>(), GetEcoGestureFromRequest {

    override fun getWsName(): String = "eco-gestures"

    override fun getKeySegmentUrl(): String = KEY_SEGMENT

    /**
     * With the key segment, this gives
     * administration-fonctionnelle/eco-gestes/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * Logging comes last, so failures of the request and of the mapping are both logged.
     */
    override fun execute(): Single<List<EcoGestureEntity>> =
        api.getEcoGestures(getWebServiceUrl())
            .map { transformRawEcoGestureToEcoGesturesEntityUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError { Timber.e(it, "GetEcoGestureFromRequestImpl failed") }

    private companion object {
        const val KEY_SEGMENT = "eco-gestes"
    }
}
