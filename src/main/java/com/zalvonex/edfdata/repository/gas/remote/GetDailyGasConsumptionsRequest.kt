package com.zalvonex.edfdata.repository.gas.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.gas.mapper.TransformRawDailyGasConsumptionsToEntityUseCase
import com.zalvonex.edfdata.repository.gas.model.RawDailyGasConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption

import io.reactivex.Single

import java.util.Date

import timber.log.Timber

/**
 * Fetches the valued daily gas consumptions of one contract between two days, as stored rows.
 */
class GetDailyGasConsumptionsRequest : BaseEdeliaNewsfeedRequest<Single<List<SqliteDailyGasConsumption>>>() {

    lateinit var transformRawDailyGasConsumptionsToEntityUseCase: TransformRawDailyGasConsumptionsToEntityUseCase

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var accordContractId: String? = null

    /** Kept with the parameters, as the daily stickers request does; the caller decides the fallback. */
    var needLoadMore: Boolean = false

    override fun getWebserviceCode() = "API042-1"

    override fun getDefaultWsName() = "getDailyGasConsumptions"

    override fun getDefaultUrlPath() = "/v1/sites/-/smart-daily-gas-consumptions"

    /**
     * Parameters are stored on the instance, so getRequest uses the values of the latest call.
     */
    fun execute(startDate: Date, endDate: Date, accordContractId: String, needLoadMore: Boolean): Single<List<SqliteDailyGasConsumption>> {
        this.startDate = startDate
        this.endDate = endDate
        this.accordContractId = accordContractId
        this.needLoadMore = needLoadMore
        return execute()
    }

    override fun getRequest(): Single<List<SqliteDailyGasConsumption>> {
        val begin = startDate
        val end = endDate
        val contractId = accordContractId
        if (begin == null || end == null || contractId == null) {
            return Single.error(IllegalStateException("GetDailyGasConsumptionsRequest: null parameters"))
        }
        return getApi()
            .getDailyGasConsumptions(
                getWebServiceUrl(),
                formatDate(DATE_FORMAT, begin),
                formatDate(DATE_FORMAT, end),
                VALUATED
            )
            .withDynatrace(getDynatraceName())
            .map { response -> response.body() ?: RawDailyGasConsumptions() }
            .flatMap { transformRawDailyGasConsumptionsToEntityUseCase.execute(it, contractId) }
            .doOnError { Timber.e("smart-daily-gas-consumptions failed") }
    }

    companion object {
        /** Day precision, as the other daily requests send their dates. */
        private const val DATE_FORMAT = "yyyy-MM-dd"

        /** The days are always asked with their costs. */
        private const val VALUATED = true
    }
}
