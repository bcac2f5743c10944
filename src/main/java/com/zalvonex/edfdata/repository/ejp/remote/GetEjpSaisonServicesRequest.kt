/*
 * Fetches the current EJP season and maps the raw SaisonEJP reply to EjpData through the injected
 * use case. execute works out the season's start and end years from today's month and builds the
 * endpoint from them. It replaces any failure with a fixed fallback season. The year fields are
 * rewritten on each call before they are read.
 */
package com.zalvonex.edfdata.repository.ejp.remote

import com.zalvonex.edfdata.network.api.external.akamai.BaseAkamaiAppRequest
import com.zalvonex.edfdata.repository.ejp.mapper.TransformRawToEjpSaisonUseCase
import com.zalvonex.edfdata.repository.ejp.model.EjpData
import com.zalvonex.edfetmoi.data.model.akamai.SaisonEJP
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

class GetEjpSaisonServicesRequest : BaseAkamaiAppRequest<Single<EjpData>>() {

    @Inject
    lateinit var transformRawToEjpSaisonUseCase: TransformRawToEjpSaisonUseCase

    private lateinit var yearBornInf: String
    private lateinit var yearBornSup: String


    companion object {
        /**
         * Mois au-delà duquel la saison demandée commence l'année courante,
         * sinon elle a commencé l'année précédente.
         */
        private const val MID_YEAR = 6
    }

    override fun execute(): Single<EjpData> {
        // A new random id is made on every call and passed to fetch along with the URL and the
        // SAISONS_EJP label.
        val fshid = UUID.randomUUID().toString()

        val dateNow = LocalDate.now()

        // Month 7 of year Y gives Y and Y+1. Month 6 or earlier gives Y-1 and Y, so June still
        // belongs to the earlier season.
        if (dateNow.monthOfYear > MID_YEAR) {
            yearBornInf = dateNow.year.toString()
            yearBornSup = (dateNow.year + 1).toString()
        } else {
            yearBornInf = (dateNow.year - 1).toString()
            yearBornSup = dateNow.year.toString()
        }

        // The path ends in EJP_<inf>_<sup>, for example EJP_Y_Y+1.
        val apiRequest =
            api.fetch(
                "$webServiceUrl/EJP_${yearBornInf}_${yearBornSup}",
                fshid,
                "SAISONS_EJP"
            )

        // Errors from fetch or from mapping are replaced by EjpData with -1 counts. The fallback
        // is built eagerly from the years computed above.
        return apiRequest.map { it: SaisonEJP -> transformRawToEjpSaisonUseCase.execute(it) }
                .onErrorResumeNext(
            Single.just(
                EjpData(
                    -1,
                    -1,

                    LocalDate(yearBornInf.toInt(), 11, 1),

                    LocalDate(
                        yearBornSup.toInt(),
                        3,
                        31
                    )

                )
            )// valeurs par défaut en cas d'erreur : saison du 1er novembre au 31 mars
        )
            .doOnError { Timber.e("Get ejp saison request failed") }
            .doOnError { Timber.e(it) }
            .withDynatrace(dynatraceName)
    }

    override fun getDefaultWsName(): String {
        return "saisonsEJP"
    }

    override fun getWebserviceCode(): String {
        return "ARM003"
    }

    override fun getDefaultUrlPath(): String {
        return "/commerce/activet/v1/saisons"
    }
}
