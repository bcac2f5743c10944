/*
 * Sends one gas index reading as a Completable. Callers set the public index and validateInput
 * fields, and getRequest then formats the current time, builds the body and issues the POST. It
 * reports the HTTP code and URL to Dynatrace. A null index gives an error Completable and the API
 * is not called.
 */
package com.zalvonex.edfdata.repository.releve.post

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.releve.post.model.PostGasIndexesBody
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import io.reactivex.Completable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class PostGasIndexesRequest : BaseEdeliaAppRequest<Completable>() {
    var index:String? = null
    var validateInput = true

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    override fun getRequest(): Completable {
        val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
        return index?.let { index: String ->
            val dateFormat = SimpleDateFormat(DATE_FORMAT, GlobalConstants.DEFAULT_LOCALE).apply {
                timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE)
            }
            // The timestamp is taken when getRequest runs, not when the caller sets the index,
            // unlike the electricity request, which stamps it in execute.
            val currentDate = dateFormat.format(Date())
            val body = PostGasIndexesBody(index = index, ts = currentDate)

            api.createGasIndexes(webServiceUrl, validateInput, body)
                .sendHttpCodeToDynatrace(dynatraceName, action)
                .doOnError {
                    Timber.d(it)
                }
                .doOnError {
                    Timber.e("POST gas-indexes")
                }
                .sendWebServiceUrlToDynatrace(webServiceUrl)
        } ?: Completable.error(Exception("POST gas-indexes : index not be null"))
    }
    override fun getDefaultUrlPath(): String =
        "/v1/sites/-/compositions/gas-indexes"
    override fun getDefaultWsName(): String =
        "postGasIndexes"
    override fun getWebserviceCode(): String =
        "API028-1"
}
