/*
 * Builds the DELETE call for the site's electricity indexes, sending a body that holds the current
 * time formatted as text. The overrides name the endpoint code, name and path used by the base
 * request. The returned `Completable` reports its HTTP code and URL to Dynatrace and logs any
 * error.
 */
package com.zalvonex.edfdata.repository.releve.delete

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.releve.delete.model.DeleteElecIndexesBody
import com.zalvonex.edfetmoi.common.utils.GlobalConstants

import io.reactivex.Completable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import timber.log.Timber

import unnamed.CommonHelpers

class DeleteElecIndexesRequest : BaseEdeliaAppRequest<Completable>() {

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    override fun getWebserviceCode(): String = "API027-1"

    override fun getDefaultWsName(): String = "deleteElecIndexes"

    override fun getDefaultUrlPath(): String = "/v1/sites/-/compositions/elec-indexes"

    override fun getRequest(): Completable {
        // The `!!` below throws `NullPointerException` if `enterAction` returns null.
        val action = CommonHelpers.enterAction("resp_", dynatraceName)

        // `'Z'` is a quoted literal, so no real offset is written. The clock value shown depends
        // only on the zone set on the next line. A new formatter per call avoids sharing a
        // `SimpleDateFormat` between threads.
        val sdf = SimpleDateFormat(DATE_FORMAT, GlobalConstants.locale)
        sdf.timeZone = TimeZone.getTimeZone(GlobalConstants.timeZone)

        val deleteElecIndexesBody = DeleteElecIndexesBody(
            sdf.format(Date())
        )

        // Both `doOnError` blocks only log the error, so it still reaches the subscriber.
        return api.deleteElecIndexes(
            webServiceUrl,
            deleteElecIndexesBody
        )
            .sendHttpCodeToDynatrace(dynatraceName, action!!)
            .doOnError { Timber.d(it) }
            .doOnError { Timber.e("DELETE elec-indexes") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
