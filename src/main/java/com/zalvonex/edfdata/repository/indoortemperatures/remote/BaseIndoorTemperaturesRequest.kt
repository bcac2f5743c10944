/*
 * Runs the indoor-temperatures call for a date range and a contract, then maps the answer with the
 * subclass's transform. execute stores the three values on the instance, and getRequest reads them
 * back, failing before any call when one is null. The dates are sent in DATE_FORMAT together with
 * the subclass's step and the AGGREGATE value. The HTTP code goes to a Dynatrace action, which is
 * left when the call ends, and an empty body fails before transform runs.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import java.util.Date
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.MiscHelpers

/**
 * The indoor temperatures of the housing, one average per [stepMinutes], mapped to stored rows of
 * type [R] by [transform].
 */
abstract class BaseIndoorTemperaturesRequest<R>(
    private val stepMinutes: Int,
    private val failureLog: String
) : BaseEdeliaNewsfeedRequest<Single<List<R>>>() {

    private var beginDate: Date? = null
    private var endDate: Date? = null
    private var accordContractId: String? = null

    override fun getWebserviceCode() = "API047-1"

    override fun getDefaultWsName() = "getIndoorTemperatures"

    override fun getDefaultUrlPath() = "/v1/sites/-/indoor-temperatures"

    /**
     * Parameters are stored on the instance, so getRequest uses the values of the latest call.
     */
    fun execute(beginDate: Date, endDate: Date, accordContractId: String?): Single<List<R>> {
        this.beginDate = beginDate
        this.endDate = endDate
        this.accordContractId = accordContractId
        return execute()
    }

    override fun getRequest(): Single<List<R>> {
        val begin = beginDate
        val end = endDate
        val contractId = accordContractId
        // A null contract id fails here too, even though execute accepts one, and the API is then
        // not called.
        if (begin == null || end == null || contractId == null) {
            return CommonHelpers.singleError("Parameters are nulls")
        }
        val action = CommonHelpers.enterDynatraceAction("resp_", getDynatraceName())
        val dynatraceName = getDynatraceName()
        return getApi().getIndoorTemperatures(
            webServiceUrl,
            begin.formatDate(DATE_FORMAT),
            end.formatDate(DATE_FORMAT),
            stepMinutes,
            AGGREGATE
        )
            .doOnSuccess { action.reportValue(MiscHelpers.concat("httpCode_", dynatraceName), it.code()) }
            .doOnError {
                // Only HTTP errors carry a status code, so network or timeout errors are not
                // reported.
                if (it is HttpException) {
                    action.reportValue(MiscHelpers.concat("httpCode_", dynatraceName), it.code())
                }
            }
            .doFinally(action::leaveAction)
            .flatMap {
                // Retrofit gives no body for a non-success response, so such a response also ends
                // here as an error.
                it.body()?.let { body -> Single.just(body) }
                    ?: CommonHelpers.singleError<RawIndoorTemperature>("Response body is null")
            }
            .flatMap { transform(it, contractId) }
            .doOnError { Timber.e(failureLog) }
    }

    protected abstract fun transform(raw: RawIndoorTemperature, accordContractId: String): Single<List<R>>

    companion object {
        // Query dates carry milliseconds, unlike the daily mapper's parse format, which has none.
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val AGGREGATE = "average"
    }
}
