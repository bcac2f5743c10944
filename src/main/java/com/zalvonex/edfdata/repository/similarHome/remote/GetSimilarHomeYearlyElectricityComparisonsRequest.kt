/*
 * Fetches the yearly electricity comparisons with similar homes for the year set through
 * setBeginYear, and maps them to SimilarHomeYearlyElectricityEntity. getRequest opens a Dynatrace
 * web action and reports the HTTP code of the reply, or of an HttpException, before closing it. It
 * then unwraps the body and hands it to the injected transform use case. beginYear must be set
 * before the request runs; when it is null, the action is closed and an error is returned without
 * calling the API.
 */
package com.zalvonex.edfdata.repository.similarHome.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.similarHome.mapper.TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase
import com.zalvonex.edfdata.repository.similarHome.model.SimilarHomeYearlyElectricityEntity
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetSimilarHomeYearlyElectricityComparisonsRequest: BaseEdeliaAppRequest<Single<List<SimilarHomeYearlyElectricityEntity>>>() {

    @Inject
    lateinit var transformRawSimilarHomeYearElectricityComparisonToEntityUseCase: TransformRawSimilarHomeYearElectricityComparisonToEntityUseCase

    /**
     * Null until setBeginYear is called; it is passed as is to the API call.
     */
    private var beginYear: String? = null

    override fun getRequest(): Single<List<SimilarHomeYearlyElectricityEntity>> {
        val dynatraceAction = DynatraceAction.CALL
        // Left only once on each path: in doFinally when the API is called, or directly in the
        // else branch.
        val webAction: DTXAction = CommonHelpers.enterAction("resp_", dynatraceName)

        return if(beginYear != null){
            val webServiceName = dynatraceName
            api.getSimilarHomeYearlyElectricityComparison(
                webServiceUrl, beginYear!!
            ).doOnSuccess {
                // Report the HTTP status code to Dynatrace, then close the action
                webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
            }.doOnError {
                // Only an HttpException carries a status code; other failures report no value.
                if (it is HttpException) {
                    webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), it.code())
                }
            }.doFinally {
                webAction.leaveAction()
            }.flatMap { response ->
                response.body()?.let { rawResponse -> Single.just(rawResponse) }
                    ?: CommonHelpers.errorSingle("Response body is null")
            }.map {
                // Runs only on a non-null body, since a null body already failed in the flatMap
                // above.
                transformRawSimilarHomeYearElectricityComparisonToEntityUseCase.execute(it)
            }.doOnError {
                Timber.e("GetSimilarHomeYearlyElectricityComparisonsRequest failed")
            }.doOnError {
                Timber.e(it)
            }
        } else {
            webAction.leaveAction()
            CommonHelpers.errorSingle("beginYear must not be null to call similar-home-yearly-elec-comparisons WS")
        }


    }
    override fun getDefaultUrlPath(): String = "/v2/sites/-/similar-home-yearly-elec-comparisons"
    override fun getDefaultWsName(): String = "getUrlSimilarHomeYearlyElecComparisons"
    override fun getWebserviceCode(): String = "API009-1" // the gas request is API009-2

    fun getBeginYear(): String? {
        return beginYear
    }

    fun setBeginYear(beginYear: String?) {
        this.beginYear = beginYear
    }

}
