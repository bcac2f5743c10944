/*
 * Loads the meteo-reseau content from the AEM CMS and maps it to a MeteoReseauEntity, logging any
 * failure.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.ecowatt.mapper.TransformRawToMeteoReseauUseCase
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import io.reactivex.Single
import timber.log.Timber

class GetMeteoReseauFromRequest(
    private val transformRawToMeteoReseauUseCase: TransformRawToMeteoReseauUseCase
) : BaseAemCmsRequest<Single<MeteoReseauEntity>>() {

    override fun getWsName(): String = "meteo-reseau"

    override fun execute(): Single<MeteoReseauEntity> {
        // Mapping failures also reach the Dynatrace and logging steps, because those steps come
        // after map.
        val single = api.getMeteoReseau(webServiceUrl)
            .map { transformRawToMeteoReseauUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it) }
        // An error is logged first as a throwable by the inner doOnError, then with this message.
        return single.doOnError {
            Timber.e("GetMeteoReseauFromRequest failed")
        }
    }

    override fun getKeySegmentUrl(): String = "meteo-reseau/ecowatt-ecogaz"

    /**
     * With the key segment this yields
     * administration-fonctionnelle/meteo-reseau/ecowatt-ecogaz/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"
}
