package com.zalvonex.edfdata.repository.releve.put

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.releve.put.model.PutGasIndexesBody
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import io.reactivex.Completable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Corrects the gas index already entered (PUT on the same resource, and so the same web service
 * entry, as its creation). index and validateInput must be set before the request runs; a null
 * index fails without calling the API.
 */
class PutGasIndexesRequest : BaseEdeliaAppRequest<Completable>() {

    var index: String? = null
    var validateInput = true

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    override fun getRequest(): Completable {
        val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
        return index?.let { index ->
            val dateFormat = SimpleDateFormat(DATE_FORMAT, GlobalConstants.DEFAULT_LOCALE).apply {
                timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE)
            }
            api.updateGasIndexes(webServiceUrl, validateInput, PutGasIndexesBody(index = index, ts = dateFormat.format(Date())))
                .sendHttpCodeToDynatrace(dynatraceName, action)
                .doOnError { Timber.e(it, "PUT gas-indexes") }
                .sendWebServiceUrlToDynatrace(webServiceUrl)
        } ?: Completable.error(Exception("PUT gas-indexes : index not be null"))
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/compositions/gas-indexes"
    override fun getDefaultWsName(): String = "putGasIndexes"
    override fun getWebserviceCode(): String = "API028-1"
}
