/*
 * Builds an Rx Single that calls the yearly gas comparison endpoint for the begin year, reports
 * the HTTP status to Dynatrace, unwraps the body and maps it to entities with the injected mapper.
 * setBeginYear must be called before getRequest, or the Single fails at once. The Dynatrace action
 * opened at the start is closed on both paths.
 */
package com.zalvonex.edfdata.repository.similarHome.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.similarHome.mapper.TransformRawSimilarHomeYearGasComparisonToEntityUseCase
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyGasEntity
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetSimilarHomeYearlyGasComparisonsRequest: BaseEdeliaAppRequest<Single<List<SimilarHomeYearlyGasEntity>>>() {

    /**
     * This is lateinit, so it must be injected before the map step runs.
     */
    @Inject
    lateinit var transformRawSimilarHomeYearGasComparisonToEntityUseCase: TransformRawSimilarHomeYearGasComparisonToEntityUseCase

    /**
     * This stays null until setBeginYear is called.
     */
    private var beginYear: String? = null

    override fun getRequest(): Single<List<SimilarHomeYearlyGasEntity>> {
        val dynatraceAction = DynatraceAction.CALL
        // The action opens when getRequest is called, before any subscription, so each branch has
        // to leave it.
        val webAction: DTXAction = CommonHelpers.enterAction("resp_", dynatraceName)

        return if(beginYear != null){
            val webServiceName = dynatraceName
            api.getSimilarHomeYearlyGasComparison(
                webServiceUrl, beginYear!!
            ).doOnSuccess {
                // Report the HTTP status code to Dynatrace, then close the action
                webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
            }.doOnError {
                // Only an HttpException carries a status code, so other failures report nothing.
                if (it is HttpException) {
                    webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
                }
            }.doFinally {
                // This runs after success, error or disposal, so the action is closed exactly once
                // on the call path.
                webAction.leaveAction()
            }.flatMap { response ->
                response.body()?.let { rawResponse -> Single.just(rawResponse) }
                    ?: CommonHelpers.errorSingle("Response body is null")
            }.map {
                transformRawSimilarHomeYearGasComparisonToEntityUseCase.execute(it)
            }.doOnError {
                // Both loggers run for an error from any step above, including a null body.
                Timber.e("GetSimilarHomeYearlyGasComparisonsRequest failed")
            }.doOnError {
                Timber.e(it)
            }
        } else {
            // No request is made here, so the action is closed now.
            webAction.leaveAction()
            CommonHelpers.errorSingle("beginYear must not be null to call similar-home-yearly-gas-comparisons WS")
        }


    }
    override fun getDefaultUrlPath(): String = "/v2/sites/-/similar-home-yearly-gas-comparisons"
    override fun getDefaultWsName(): String = "getUrlSimilarHomeYearlyGasComparisons"
    override fun getWebserviceCode(): String = "API009-2"

    fun getBeginYear(): String? {
        return beginYear
    }

    /**
     * getRequest reads the value when it builds the chain, so a later call does not change a
     * Single that was already returned.
     */
    fun setBeginYear(beginYear: String?) {
        this.beginYear = beginYear
    }

}
