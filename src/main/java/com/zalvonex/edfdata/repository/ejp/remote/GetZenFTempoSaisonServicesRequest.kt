/*
 * Fetches the Tempo season periods for the value held in option and maps the raw SaisonTempo
 * response to SaisonDayEntity values through transformRawToTempoSaisonUseCase, wrapped in
 * withDynatrace. Callers must set option and transformRawToTempoSaisonUseCase before calling
 * execute(). If option is null, no call is made and an error Single is returned. Any failure in
 * the call or in the mapping yields a single NO_DATA placeholder period instead of an error.
 */
package com.zalvonex.edfdata.repository.ejp.remote

import com.zalvonex.edfdata.network.api.external.akamai.BaseAkamaiAppRequest
import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToTempoSaisonUseCase
import com.zalvonex.edfdata.repository.ejp.model.SaisonDayEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfetmoi.data.model.akamai.SaisonTempo
import io.reactivex.Single
import timber.log.Timber
import java.util.UUID

class GetZenFTempoSaisonServicesRequest :
    BaseAkamaiAppRequest<Single<List<SaisonDayEntity>>>() {

    var option: String? = null

    override fun getWebserviceCode(): String = "ARM003"

    override fun getDefaultWsName(): String = "saisons"

    override fun getDefaultUrlPath(): String {
        return "/commerce/activet/v1/saisons"
    }

    /**
     * Read only inside the map step, so if it was never set the failure becomes an error there and
     * the fallback list is emitted instead.
     */
    lateinit var transformRawToTempoSaisonUseCase: TransformRawToTempoSaisonUseCase

    override fun execute(): Single<List<SaisonDayEntity>> {
        val correlationId = UUID.randomUUID().toString()
        return option?.let {
            withDynatrace(
                api.c(
                    webServiceUrl,
                    it,
                    correlationId,
                    "SAISONS_TEMPO"
                )
                    .map { saisonTempo: SaisonTempo -> transformRawToTempoSaisonUseCase.execute(saisonTempo) }
                    .doOnError { Timber.e("Get tempo saison request failed") }
                    .doOnError { error -> Timber.e(error) }
                    // On failure, fall back to a single period with no data
                    .onErrorResumeNext(Single.just(listOf(SaisonDayEntity(
                        TransformRawToTempoSaisonUseCase().calculateFirstPeriodDay(),
                        TransformRawToTempoSaisonUseCase().calculateLastPeriodDay(),
                        TypeOfDay.NO_DATA,-1,-1)))),
                getDynatraceName()
            )
        } ?: run {
            Single.error(Exception("null parameter"))
        }
    }
}
