/*
 * Sends electricity index readings to the API as a Completable. Callers use execute(map,
 * validateInput), which stamps the current time, stores the body and the flag in fields, and then
 * delegates to the inherited execute(). getRequest reads those fields to issue the POST and
 * reports the HTTP code and URL to Dynatrace. If no body has been stored, getRequest returns an
 * error Completable and does not call the API.
 */
package com.zalvonex.edfdata.repository.releve.post

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.releve.post.model.PostElectricityIndexesBody
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import io.reactivex.Completable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class PostElectricityIndexesRequest : BaseEdeliaAppRequest<Completable>() {
    private var body: PostElectricityIndexesBody? = null
    private var validateInput = true

    companion object {
        /**
         * The Z is a quoted literal, not a zone pattern, so the formatter's time zone alone
         * decides which clock the text shows.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    override fun getRequest(): Completable
        {
            val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
            val result = body?.let { body: PostElectricityIndexesBody ->
                api.createElecIndexes(webServiceUrl, validateInput, body)
                    .sendHttpCodeToDynatrace(dynatraceName, action)
                    .doOnError {
                        Timber.d(it)
                    }
                    .doOnError {
                        Timber.e("POST elec-indexes")
                    }
                    .sendWebServiceUrlToDynatrace(webServiceUrl)
            } ?: Completable.error(Throwable("body is null"))
            return result
        }

    fun execute(map: Map<String, String>, validateInput: Boolean): Completable {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, GlobalConstants.DEFAULT_LOCALE).apply {
            timeZone = TimeZone.getTimeZone(GlobalConstants.TIME_ZONE)
        }
        val currentDate = dateFormat.format(Date())
        this.body = PostElectricityIndexesBody(
            index = map,
            ts = currentDate
        )

        this.validateInput = validateInput
        return execute()
    }

    override fun getDefaultUrlPath(): String =
        "/v1/sites/-/compositions/elec-indexes"
    override fun getDefaultWsName(): String =
        "postElectricityIndexes"
    override fun getWebserviceCode(): String =
        "API026-1"
}
