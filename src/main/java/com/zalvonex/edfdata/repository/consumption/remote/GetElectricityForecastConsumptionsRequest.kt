/*
 * Fetches electricity forecast consumptions over a month range and wraps the call in a Dynatrace
 * action that reports the HTTP code. Callers must set beginMonth and endMonth before getRequest;
 * if either is missing, the action ends and an error Single is returned. A response without a body
 * becomes an error Single, and every error is logged.
 */
package com.zalvonex.edfdata.repository.consumption.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.consumption.remote.model.RawElectricityForecastConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date
import unnamed.CommonHelpers

class GetElectricityForecastConsumptionsRequest(
) : BaseEdeliaAppRequest<Single<RawElectricityForecastConsumptions>>() {
    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"

        private const val FLUID_VALUE = "ELEC"
        private const val STRATEGY = "ESTIMATION_AFTER_REAL"
    }

    /**
     * Formatted with DATE_FORMAT; left null, getRequest returns the "Null parameters" error.
     */
    var beginMonth: Date? = null
    var endMonth: Date? = null

    override fun getRequest(): Single<RawElectricityForecastConsumptions> {
        val dynaTraceAction: DTXAction = CommonHelpers.enterDynatraceAction("resp_", dynatraceName)
        return if (isNotNullParameters()) {
            val request = api.getElectricityForecastConsumptions(
                    getWebServiceUrl(),
                    FLUID_VALUE,
                    formatDate(DATE_FORMAT, beginMonth!!),
                    formatDate(DATE_FORMAT, endMonth!!),
                    STRATEGY)
            val webServiceName = dynatraceName
            // The action is entered before the call, and doFinally ends it once on success, error
            // or dispose.
            request
                    .doOnSuccess {
                        dynaTraceAction.reportValue("httpCode_$webServiceName", it.code())
                    }
                    .doOnError {
                        // Only HTTP errors carry a status code to report; network and other
                        // failures just end the action.
                        if (it is HttpException) {
                            dynaTraceAction.reportValue("httpCode_$webServiceName", it.code())
                        }
                    }
                    .doFinally {
                        dynaTraceAction.leaveAction()
                    }
                    .flatMap {
                        // With a Retrofit Response, a non-2xx status still reaches here as
                        // success, but its body is null, so it turns into the "Response body is
                        // null" error.
                        val body = it.body()
                        if (body != null) Single.just(body)
                        else CommonHelpers.errorSingle("Response body is null")
                    }
                    .doOnError {
                        Timber.e(it)
                    }
                    .doOnError {
                        Timber.e("electricityForecastConsumptions failed")
                    }
        } else {
            // The action is ended here because this error Single never reaches the doFinally in
            // the other branch.
            dynaTraceAction.leaveAction()
            CommonHelpers.errorSingle("Null parameters")
        }
    }

    private fun isNotNullParameters(): Boolean =
            beginMonth != null && endMonth != null

    override fun getDefaultUrlPath(): String = "/v2/sites/-/forecast-consumptions"

    override fun getWebserviceCode(): String = "API044-3"

    override fun getDefaultWsName(): String = "getElectricityForecastConsumptions"

}
