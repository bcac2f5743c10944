package com.zalvonex.edfdata.repository.releve.put

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.releve.put.model.PutElectricityIndexesBody
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import io.reactivex.Completable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Corrects the electricity indexes already entered (PUT on the same resource, and so the same web
 * service entry, as their creation).
 */
class PutElectricityIndexesRequest : BaseEdeliaAppRequest<Completable>() {
    private var body: PutElectricityIndexesBody? = null
    private var validateInput = true

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    override fun getRequest(): Completable {
        val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
        // body is only set by execute(map, validateInput); without it the request fails.
        return body?.let { body ->
            api.updateElecIndexes(webServiceUrl, validateInput, body)
                .sendHttpCodeToDynatrace(dynatraceName, action)
                .doOnError { Timber.e(it, "PUT elec-indexes") }
                .sendWebServiceUrlToDynatrace(webServiceUrl)
        } ?: Completable.error(Throwable("body is null"))
    }

    fun execute(map: Map<String, String>, validateInput: Boolean): Completable {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, GlobalConstants.DEFAULT_LOCALE).apply {
            timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE)
        }
        // The timestamp is taken when execute is called.
        this.body = PutElectricityIndexesBody(index = map, ts = dateFormat.format(Date()))
        this.validateInput = validateInput
        return execute()
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/compositions/elec-indexes"
    override fun getDefaultWsName(): String = "putElectricityIndexes"
    override fun getWebserviceCode(): String = "API026-1"
}
