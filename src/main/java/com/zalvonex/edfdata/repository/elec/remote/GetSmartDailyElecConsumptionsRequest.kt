/*
 * Fetches daily electricity consumptions for a date range. execute stores the parameters and
 * getRequest builds the call from them. The begin and end dates are sent at day precision, while
 * the trade agreement id is not sent at all: it only tags the mapped rows. A missing body is read
 * as an empty list, which the mapper turns into an empty result.
 */
package com.zalvonex.edfdata.repository.elec.remote

import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.elec.mapper.TransformRawConsumptionsListToDailyElecConsumptionROUseCase
import com.zalvonex.edfetmoi.common.utils.extension.formatDate

import io.reactivex.Single

import java.util.Date

import timber.log.Timber

/**
 * Fetches the daily electricity consumptions of one trade agreement between two days, as stored
 * rows of the older electricity repository.
 */
class GetSmartDailyElecConsumptionsRequest :
        BaseEdeliaNewsfeedRequest<Single<List<DailyElecConsumptionRO>>>() {

    /**
     * Filled by the member injector; it must be set before the Single from getRequest reaches its
     * flatMap.
     */
    lateinit var transformRawConsumptionsListToDailyElecConsumptionROUseCase: TransformRawConsumptionsListToDailyElecConsumptionROUseCase

    /**
     * These stay null until the parameterized execute sets them, and getRequest fails if any is
     * still null.
     */
    private var beginDate: Date? = null
    private var endDate: Date? = null
    private var tradeAgreementId: String? = null

    override fun getWebserviceCode() = "API041-1"

    override fun getDefaultWsName() = "getSmartDailyElecConsumptions"

    override fun getDefaultUrlPath() = "/v1/sites/-/smart-daily-elec-consumptions"

    /**
     * Parameters are stored on the instance, so getRequest uses the values of the latest call.
     */
    fun execute(beginDate: Date, endDate: Date, tradeAgreementId: String): Single<List<DailyElecConsumptionRO>> {
        this.beginDate = beginDate
        this.endDate = endDate
        this.tradeAgreementId = tradeAgreementId
        return execute()
    }

    override fun getRequest(): Single<List<DailyElecConsumptionRO>> {
        // The properties are copied into locals so Kotlin can smart-cast them after the null
        // check; the values also stay fixed for this chain even if execute runs again.
        val begin = beginDate
        val end = endDate
        val contractId = tradeAgreementId
        if (begin == null || end == null || contractId == null) {
            // The failure is returned as an error Single instead of being thrown, so it reaches
            // the subscriber like any network error.
            return Single.error(IllegalStateException("GetSmartDailyElecConsumptionsRequest: null parameters"))
        }
        return getApi()
            .getSmartDailyElecConsumptions(
                getWebServiceUrl(),
                formatDate(DATE_FORMAT, begin),
                formatDate(DATE_FORMAT, end)
            )
            .withDynatrace(getDynatraceName())
            .map { response -> response.body().orEmpty() }
            .flatMap { transformRawConsumptionsListToDailyElecConsumptionROUseCase.execute(it, contractId) }
            .doOnError { Timber.e("smart-daily-elec-consumptions failed") }
    }

    companion object {
        /** Day precision, as the other daily requests send their dates. */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
