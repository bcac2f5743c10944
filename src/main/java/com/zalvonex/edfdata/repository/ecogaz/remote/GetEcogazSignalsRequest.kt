/*
 * Fetches the ecogaz signals JSON from the AEM site API and maps it to an EcogazSignalsEntity
 * inside a monitoring action. The action opens when execute() runs. It records the HTTP status on
 * success or on an HttpException, and doFinally closes it. A null response body becomes an error,
 * and the mapper may throw a ParsingException. Any error reaching the end of the chain is logged
 * with Timber before the URL is reported to Dynatrace.
 */
package com.zalvonex.edfdata.repository.ecogaz.remote

import com.zalvonex.edfdata.network.api.aemsitecp.AemSiteCpApiFactory
import com.zalvonex.edfdata.network.api.aemsitecp.BaseAemSiteCpAppRequest
import com.zalvonex.edfdata.repository.ecogaz.mapper.TransformRawToEcogazSignalsEntityUseCase
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalsEntity
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetEcogazSignalsRequest(
    private val transformRawToEcogazSignalsEntityUseCase: TransformRawToEcogazSignalsEntityUseCase,
    aemSiteCpApiFactory: AemSiteCpApiFactory
) : BaseAemSiteCpAppRequest<Single<EcogazSignalsEntity>>(aemSiteCpApiFactory) {
    override fun getDefaultUrlPath() = "/content/dam/2-Actifs/Scripts/ecogazSignal.json"
    override fun getDefaultWsName() = "getEcogazSignals"
    override fun getWebserviceCode() = "SCP002"

    override fun execute(): Single<EcogazSignalsEntity> {
        val dynatraceAction = DynatraceAction.CALL
        val webAction = CommonHelpers.enterAction("resp_", dynatraceName)
        val request = api.getEcogazSignals(webServiceUrl)
        val webServiceName = dynatraceName
        // Throws if enterAction returned null; after this, webAction is smart-cast to non-null for
        // the lambdas below.
        webAction!!
        return request
            .doOnSuccess { response ->
                webAction.reportValue(
                    MiscHelpers.concat("httpCode_", webServiceName),
                    response.code()
                )
            }
            .doOnError { error ->
                // Only HTTP errors carry a status code to report
                if (error is HttpException) {
                    webAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), error.code())
                }
            }
            .doFinally {
                // doFinally closes the action alike on success, error or disposal.
                webAction.leaveAction()
            }
            .flatMap { response ->
                response.body()?.let { Single.just(it) } ?: CommonHelpers.errorSingle("Response body is null")
            }
            .map { ecogazSignals ->
                transformRawToEcogazSignalsEntityUseCase.execute(ecogazSignals)
            }
            .doOnError { Timber.e("GetEcogazSignalsRequest failed") }
            .doOnError { error -> Timber.e(error) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
