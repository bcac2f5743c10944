/*
 * Fetches removed-consumption records for a date range from the Edelia API and maps the raw
 * response body to a RemovedConsumptionsEntity inside a Single. Callers must set minBeginTs and
 * maxEndTs before calling getRequest, or the Single fails at once with "Null parameters". The HTTP
 * status code is reported on a Dynatrace action, and the action is left once the call ends.
 */
package com.zalvonex.edfdata.repository.removedconsumptions.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.removedconsumptions.mapper.TransformRawRemovedConsumptionsToEntityUseCase
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionsEntity
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date
import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetRemovedConsumptionsFromRequest(private val transformRawRemovedConsumptionsToEntityUseCase: TransformRawRemovedConsumptionsToEntityUseCase) :
    BaseEdeliaAppRequest<Single<RemovedConsumptionsEntity>>() {

    /**
     * Both bounds are read when getRequest is called, so changing them afterwards does not affect
     * a Single that was already built.
     */
    var minBeginTs: Date? = null
    var maxEndTs: Date? = null

    override fun getWebserviceCode(): String {
        return "API052-1"
    }

    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/removed-consumptions"
    }

    override fun getDefaultWsName(): String {
        return "getRemovedConsumptions"
    }

    override fun getRequest(): Single<RemovedConsumptionsEntity> {
        // The Dynatrace action is entered before the parameters are checked
        val webAction: DTXAction = CommonHelpers.enterAction("resp_", dynatraceName)
        return if (isNotNullParameters()) {
            val minBeginFormatDate = formatDate(DATE_FORMAT, minBeginTs!!)
            val maxEndFormatDate = formatDate(DATE_FORMAT, maxEndTs!!)
            // The name is read once, so the success and error reports use the same key.
            val webServiceName = dynatraceName
            api.getRemovedConsumptions(webServiceUrl, minBeginFormatDate, maxEndFormatDate)
                .doOnSuccess {
                    webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.raw().code)
                }
                .doOnError {
                    // Only HTTP errors carry a status code, so other failures are not reported on
                    // the action.
                    if (it is HttpException) {
                        webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
                    }
                }
                .doFinally { webAction.leaveAction() }
                .flatMap {
                    val body = it.body()
                    if (body != null)
                        Single.just(body)
                    else
                        CommonHelpers.singleError("Response body is null")
                }.map(transformRawRemovedConsumptionsToEntityUseCase::execute)
                .doOnError { Timber.e(it) }
                .doOnError { Timber.e("removed-consumptions failed") }
                .sendWebServiceUrlToDynatrace(webServiceUrl)
        } else {
            // This branch builds no stream whose doFinally could leave the action, so it is left
            // here.
            webAction.leaveAction()
            CommonHelpers.singleError("Null parameters")
        }
    }

    private fun isNotNullParameters(): Boolean {
        return minBeginTs != null && maxEndTs != null
    }

    companion object {
        /**
         * The quoted 'Z' is written as a literal letter, not as a zone offset.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
