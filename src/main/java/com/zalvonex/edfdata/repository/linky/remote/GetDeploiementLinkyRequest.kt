/*
 * Builds an XML body from the business partner and trade agreement ids, sends it to the Linky
 * deployment web service and turns the XML answer into a LinkyEntity. A Dynatrace action times the
 * call and receives the HTTP code. A null body is an error; otherwise the body's byte stream is
 * parsed, a new mapper instance maps the parsed result, and the URL is reported to Dynatrace last.
 */
package com.zalvonex.edfdata.repository.linky.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.linky.model.LinkyEntity
import com.zalvonex.edfdata.repository.linky.remote.mapper.TransformRawToLinkyEntityUseCase
import com.zalvonex.edfdata.repository.linky.remote.model.GetDeploiementLinkyBody
import com.zalvonex.edfdata.repository.linky.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.linky.remote.model.parseGetDeploiementLinkyResponse
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Fetches the Linky meter deployment of the business partner's trade agreement and emits it as a
 * LinkyEntity, or fails (a non-success status code is a FunctionalException).
 */
class GetDeploiementLinkyRequest(
    val bpId: String,
    val tradeAgreementId: String
) : BasePscAppRequest<Single<LinkyEntity>>() {

    override fun getDefaultWsName(): String =
        "getDeploiementLinky_restsso_V1-0"
    override fun getDefaultUrlPath(): String =
        "/ws/getDeploiementLinky_rest_V1-0/invoke"
    override fun getWebserviceCode(): String =
        "PSC289-1"

    override fun getRequest(): Single<LinkyEntity> {
        // The ids are fixed at construction, so one request instance always asks for the same
        // agreement.
        val xmlBody = GetDeploiementLinkyBody(idBp = bpId, idAgreement = tradeAgreementId).createXMLBody()

        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.getDeploiementLinky(webServiceUrl, xmlBody)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap {
                // A response without a body fails here before parsing, so the parser never reads a
                // missing stream.
                it.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error(RuntimeException("Response body is null"))
            }
            .flatMap { Single.just(parseGetDeploiementLinkyResponse(it.byteStream())) }
            .flatMap { TransformRawToLinkyEntityUseCase().execute(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
