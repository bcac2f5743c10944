/*
 * Fetches the Ecowatt signals JSON from the AEM site path below. It records the HTTP status in a
 * Dynatrace action and maps the response body to an EcowattSignalsEntity. The action is entered as
 * soon as execute runs, but the status reports and the leave happen inside the returned Single's
 * callbacks.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.aemsitecp.AemSiteCpApiFactory
import com.zalvonex.edfdata.network.api.aemsitecp.BaseAemSiteCpAppRequest
import com.zalvonex.edfdata.repository.ecowatt.mapper.TransformRawToEcowattSignalsEntityUseCase
import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import com.zalvonex.edfdata.repository.ecowatt.remote.model.EcowattSignals
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers

class GetEcowattSignalsRequest(
    private val transformRawToEcowattSignalsEntityUseCase: TransformRawToEcowattSignalsEntityUseCase,
    aemSiteCpApiFactory: AemSiteCpApiFactory,
) : BaseAemSiteCpAppRequest<Single<EcowattSignalsEntity>>(aemSiteCpApiFactory) {

    override fun getDefaultWsName(): String = "getEcowattSignals"

    override fun getWebserviceCode(): String = "SCP001"

    override fun getDefaultUrlPath(): String = "/content/dam/2-Actifs/Scripts/ecowattSignal.json"

    override fun execute(): Single<EcowattSignalsEntity> {
        // Dynatrace action reporting the HTTP code of the call, left once the call ends
        val webAction: DTXAction = CommonHelpers.enterDynatraceAction("resp_", getDynatraceName())
        // Read once so the success and error keys are the same string: httpCode_ followed by this
        // name.
        val webServiceName = getDynatraceName()
        val rawEcowattSignals: Single<EcowattSignals> = api.getEcowattSignals(webServiceUrl)
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError {
                // Only HttpException carries a status code, so other failures report nothing;
                // doFinally still leaves the action.
                if (it is HttpException) {
                    webAction.reportValue("httpCode_$webServiceName", it.code())
                }
            }
            .doFinally { webAction.leaveAction() }
            .flatMap {
                // A null body, as Retrofit gives for an error status, becomes an error so the
                // mapper never receives null.
                it.body()?.let { response ->
                    Single.just(response)
                } ?: CommonHelpers.singleError("Response body is null")
            }
        // Errors from the fetch or the mapper are each logged twice, the message first and then
        // the throwable.
        return rawEcowattSignals.map { transformRawToEcowattSignalsEntityUseCase.execute(it) }
            .doOnError { Timber.e("GetEcowattSignalsRequest failed") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
