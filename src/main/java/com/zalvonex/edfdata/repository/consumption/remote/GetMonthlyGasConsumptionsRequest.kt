/*
 * Builds a reactive call that fetches monthly gas consumption for a month range and maps the raw
 * body into GlobalConsumptions through the injected use case. Callers set the four public
 * properties before calling getRequest; if any is null, the returned Single fails with no network
 * call. While the call runs, its HTTP status is reported to the Dynatrace action, which is left in
 * doFinally on success or failure.
 */
package com.zalvonex.edfdata.repository.consumption.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToIConsumptionsUseCase
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.utils.extension.formatDate

import io.reactivex.Single

import retrofit2.HttpException

import timber.log.Timber

import java.util.Date

import unnamed.CommonHelpers

// API007
open class GetMonthlyGasConsumptionsRequest(
        private var transformRawGasToIConsumptionsUseCase: TransformRawGasToIConsumptionsUseCase
) : BaseEdeliaAppRequest<Single<List<GlobalConsumptions>>>() {

    companion object {
        /**
         * Only the year and month of each Date reach the server; the day and time are dropped by
         * this pattern.
         */
        private const val DATE_FORMAT = "yyyy-MM"
    }

    /**
     * This id is not sent in the request; it is checked for null and passed only to the transform
     * step.
     */
    var accordContractId: String? = null
    var beginMonth: Date? = null
    var endMonth: Date? = null
    var ended: Boolean? = null


    override fun getWebserviceCode() = "API007-1"


    override fun getRequest(): Single<List<GlobalConsumptions>> {
        val type: DynatraceAction = DynatraceAction.CALL
        val action: DTXAction? = CommonHelpers.enterDynatraceAction("resp_", this.dynatraceName)
        // This check guards the non-null assertions on the properties used below.
        return if (!this.isNotNullParameters) {
            CommonHelpers.singleError<List<GlobalConsumptions>>("Null parameters")
        } else {
            val request = api
                    .getMonthlyGasConsumptions(
                            this.webServiceUrl,
                            formatDate(DATE_FORMAT, beginMonth!!),
                            formatDate(DATE_FORMAT, endMonth!!),
                            ended!!)
            val webServiceName = this.dynatraceName
            val webAction = action!!
            request
                    .doOnSuccess { response -> webAction.reportValue("httpCode_" + webServiceName, response.code()) }
                    .doOnError { error ->
                        if (error is HttpException) {
                            // Only HTTP errors carry a status code; other errors, such as network
                            // failures, report nothing here.
                            webAction.reportValue("httpCode_" + webServiceName, error.code())
                        }
                    }
                    .doFinally { webAction.leaveAction() }
                    .flatMap({ rawMonthlyGasConsumption ->
                        rawMonthlyGasConsumption.body()
                                ?.let {
                                    Single.just(it)
                                } ?: run {
                            // A null body becomes an error, so the map step never receives null.
                            CommonHelpers.singleError("Response body is null")
                        }
                    })
                    .map({ rawConsumptions ->
                        transformRawGasToIConsumptionsUseCase
                                .execute(rawConsumptions, accordContractId)
                    })
                    .doOnError { Timber.d(it) }
                    .doOnError { Timber.e("monthly-gas-consumptions failed") }
        }
    }

    /**
     * All four properties must be set, but nothing checks that beginMonth comes before endMonth.
     */
    private val isNotNullParameters: Boolean
        get() = beginMonth != null && endMonth != null && ended != null && accordContractId != null

    override fun getDefaultWsName() = "getMonthlyGasConsumptions"

    override fun getDefaultUrlPath() = "/v1/sites/-/monthly-gas-consumptions"
}
