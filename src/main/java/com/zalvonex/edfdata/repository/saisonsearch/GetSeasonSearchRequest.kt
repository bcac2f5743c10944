/*
 * Builds the season search call from the mutable fields state, dateNow, option and
 * accordContractId. It maps the raw response into a SeasonSearchRO tagged with accordContractId
 * and reports it through withDynatrace. The fields are read when execute() runs, so they must be
 * set first. Errors that aromErrorExtractionUseCase recognises come back as a normal
 * SeasonSearchRO built from the extracted error, while all other errors still fail the Single.
 */
package com.zalvonex.edfdata.repository.saisonsearch

import com.zalvonex.edfdata.database.SeasonSearchRO
import com.zalvonex.edfdata.network.api.external.akamai.BaseAkamaiAppRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import com.zalvonex.edfdata.repository.saisonsearch.mappers.TransformRawSeasonSearchToRealmObjectUseCase
import com.zalvonex.edfdata.repository.saisonsearch.model.RawSaisonsSearch
import io.reactivex.Single
import org.joda.time.DateTime
import timber.log.Timber
import java.util.UUID

class GetSeasonSearchRequest(private val transformRawSeasonSearchToRealmObjectUseCase: TransformRawSeasonSearchToRealmObjectUseCase,
                             private val aromErrorExtractionUseCase: AromErrorExtractionUseCase) :
        BaseAkamaiAppRequest<Single<SeasonSearchRO>>() {

    override fun getWebserviceCode(): String = "ARM007"

    override fun getDefaultUrlPath(): String {
        return "/commerce/activet/v1/saisons/search"
    }

    override fun getDefaultWsName(): String = ""

    var state: String? = null
    /**
     * Computed once when the instance is created, so a reused instance keeps sending that day's
     * date.
     */
    var dateNow: String = DateTime.now().toString(YEAR_MONTH_DAY_DATE_FORMAT)

    var accordContractId: String = ""

    var option: String? = null


    /**
     * A fresh correlation id is made for each call; the logging steps below see only errors that
     * onErrorReturn rethrew.
     */
    override fun execute(): Single<SeasonSearchRO> =
        withDynatrace(
            api.d(webServiceUrl, state, dateNow, option,
                    UUID.randomUUID().toString(), "SAISONS")
                    .map { transformRawSeasonSearchToRealmObjectUseCase.execute(it, accordContractId) }
                    // An AROM error payload is turned into a result; any other error is rethrown
                    .onErrorReturn { t: Throwable ->
                        aromErrorExtractionUseCase.execute(t)?.let {
                            // Raw object with null data and the extracted error, so the same
                            // mapper produces the result.
                            RawSaisonsSearch(null, it)
                                .let { errorObject ->
                                    transformRawSeasonSearchToRealmObjectUseCase.execute(errorObject, accordContractId)
                                }
                        } ?: throw t
                    }
                    .doOnError { Timber.e(it) }
                    .doOnError { Timber.e("GetSaisonsSearchRequest failed") },
            getDynatraceName()
        )


    private companion object {
        const val YEAR_MONTH_DAY_DATE_FORMAT = "yyyy-MM-dd"
    }
}
