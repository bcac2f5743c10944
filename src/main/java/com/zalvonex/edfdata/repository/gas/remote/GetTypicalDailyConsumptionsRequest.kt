/*
 * Requests typical daily gas consumptions and never lets subscribers see a failure: errors are
 * logged, then replaced by an empty list. Call execute(accordContractId), which stores the id
 * before running the inherited execute().
 */
package com.zalvonex.edfdata.repository.gas.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.gas.remote.model.RawTypicalDailyConsumption
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import io.reactivex.Single
import timber.log.Timber

/**
 * Fetches typical gas daily consumptions
 */
class GetTypicalDailyConsumptionsRequest : BaseEdeliaNewsfeedRequest<Single<List<RawTypicalDailyConsumption>>>() {

    /**
     * Lateinit, so reading it before execute(accordContractId) assigns it throws.
     */
    lateinit var accordContractId: String

    fun execute(accordContractId: String): Single<List<RawTypicalDailyConsumption>> {
        this.accordContractId = accordContractId
        return execute()
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/typical-daily-consumptions"

    override fun getRequest(): Single<List<RawTypicalDailyConsumption>> {
        // Both error logs run before onErrorResumeNext, so a failure is logged and then becomes an
        // empty list. An empty success is logged but passes through unchanged.
        return getApi().getTypicalDailyConsumptionsDTO(getWebServiceUrl(), FLUID_VALUE)
            .doOnError { Timber.e("GetTypicalDailyConsumptions failed") }
            .doOnSuccess { response -> if (response.isEmpty()) CrashlyticsUtils.logMessage("[NewsFeed] typical-daily-consumptions is empty") }
            .doOnError { Timber.e(it) }
            .withDynatrace(getDynatraceName())
            .onErrorResumeNext {
                CrashlyticsUtils.logMessage("[NewsFeed] typical-daily-consumptions is empty")
                Single.just(listOf())
            }
    }

    companion object {
        /**
         * Passed as the fluid argument of every call.
         */
        const val FLUID_VALUE = "GAS"
    }

    override fun getWebserviceCode(): String {
        return "API044-1"
    }
}
