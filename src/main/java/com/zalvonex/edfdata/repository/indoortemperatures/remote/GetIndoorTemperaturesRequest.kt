/*
 * Fetches average indoor temperatures between two dates and maps them into IndoorTemperaturesRO
 * rows for one contract. The three-argument execute stores its arguments in fields and then calls
 * the inherited execute(). getRequest reads those stored fields, so they act as shared mutable
 * state between the two methods. The API result is passed to
 * transformRawToIndoorTemperaturesROUseCase, and any error is logged twice before the Single is
 * handed to withDynatrace.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.indoortemperatures.mapper.TransformRawToIndoorTemperaturesROUseCase
import com.zalvonex.edfetmoi.common.utils.extension.formatDate

import io.reactivex.Single

import java.util.Date

import timber.log.Timber

class GetIndoorTemperaturesRequest :
        BaseEdeliaNewsfeedRequest<Single<List<IndoorTemperaturesRO>>>() {

    lateinit var transformRawToIndoorTemperaturesROUseCase: TransformRawToIndoorTemperaturesROUseCase

    private var beginDate: Date? = null
    private var endDate: Date? = null
    private var accordContractId: String? = null

    override fun getWebserviceCode() = "API047-1"

    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/indoor-temperatures"
    }

    fun execute(beginDate: Date, endDate: Date, accordContractId: String?) : Single<List<IndoorTemperaturesRO>> {
        this.beginDate = beginDate
        this.endDate = endDate
        this.accordContractId = accordContractId
        return execute()
    }

    /**
     * accordContractId is nullable in execute. If it is null, getRequest emits an error instead of
     * calling the API.
     */
    private fun isNotNullParameters() = beginDate != null && endDate != null && accordContractId != null

    override fun getRequest(): Single<List<IndoorTemperaturesRO>> {
        return if (isNotNullParameters())
            // Both dates are formatted with this class's millisecond pattern, not the mapper's
            // pattern, and are sent along with the fixed step and aggregates constants.
            api.getIndoorTemperatures(
                webServiceUrl,
                beginDate!!.formatDate(DATE_FORMAT),
                endDate!!.formatDate(DATE_FORMAT),
                step,
                aggregates
            )
                .flatMap {
                    // A null response body throws inside flatMap, and RxJava delivers that as an
                    // error on the Single.
                    transformRawToIndoorTemperaturesROUseCase
                        .execute(it.body()!!, accordContractId!!)
                }
                .doOnError {
                    // The first handler logs a fixed message, and the second logs the throwable
                    // itself.
                    Timber.e("getIndoorTemperatures failed")
                }
                .doOnError {
                    Timber.d(it)
                }
                .withDynatrace(dynatraceName)
        else
            Single.error(Throwable("Parameters are nulls"))
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val aggregates = "average"
        const val step = 1440
    }
}
