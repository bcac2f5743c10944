/*
 * Fetches the electricity load curve between two days. execute(begin, end) stores both dates in
 * fields, then calls the inherited execute(). getRequest reads the dates back and fails with
 * IllegalStateException while either is still null. The API's response body becomes the Single's
 * value.
 */
package com.zalvonex.edfdata.repository.loadcurve.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.loadcurve.model.RawLoadCurve
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import io.reactivex.Single
import timber.log.Timber
import java.util.Date

/**
 * The electricity load curve between two days (IEdeliaNewsfeedApi.getLoadCurve), with its costs,
 * in steps of [STEP_MINUTES]. Like its neighbours (e.g. GetDailyStickersRequest) the parameters
 * are set by execute before the request is built.
 */
class GetLoadCurveRequest : BaseEdeliaNewsfeedRequest<Single<RawLoadCurve>>() {

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
        const val STEP_MINUTES = 30
    }

    var beginDate: Date? = null
    var endDate: Date? = null

    /**
     * The dates stay in the fields after this call, so a later execute() without arguments reuses
     * the last pair.
     */
    fun execute(beginDate: Date, endDate: Date): Single<RawLoadCurve> {
        this.beginDate = beginDate
        this.endDate = endDate
        return execute()
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/load-curve"

    override fun getDefaultWsName(): String = "getLoadCurve"

    override fun getRequest(): Single<RawLoadCurve> {
        // Copying the mutable fields into locals lets the null check below smart-cast them to
        // non-null Dates.
        val begin = beginDate
        val end = endDate
        if (begin == null || end == null) {
            return Single.error(IllegalStateException("GetLoadCurveRequest: null parameters"))
        }
        // Only the day survives the yyyy-MM-dd format, so any time within a day is sent as that
        // day. With a step of 30 minutes, a day spans 48 steps. A successful response with a null
        // body becomes an error, which is logged without its cause.
        return getApi()
            .getLoadCurve(
                getWebServiceUrl(),
                STEP_MINUTES,
                formatDate(DATE_FORMAT, begin),
                formatDate(DATE_FORMAT, end),
                true
            )
            .map { response -> response.body() ?: throw IllegalStateException("load-curve: empty body") }
            .doOnError { Timber.e("load-curve failed") }
    }
}
