package com.zalvonex.edfdata.repository.payment.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.payment.remote.model.PostVisualiserCalendrierPaiementBody
import com.zalvonex.edfdata.repository.payment.remote.model.PostVisualiserCalendrierPaiementResponse
import com.zalvonex.edfdata.repository.payment.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.payment.remote.model.parsePostVisualiserCalendrierPaiementResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Reads the payment schedule (calendrier de paiement) of a trade agreement. The service's code,
 * name and path follow the other PSC requests' pattern (visualiserCalendrierPaiement, version 2,
 * as its namespace says); the actual URL is looked up by the code, these are the fallbacks. A
 * return code other than a success one (only zeros, or none) fails with a [FunctionalException]
 * carrying that code.
 */
class PostVisualiserCalendrierPaiementRequest(
    private val bpId: String,
    private val tradeAgreementId: String
) : BasePscAppRequest<Single<PostVisualiserCalendrierPaiementResponse>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserCalendrierPaiement_rest_V2-0/invoke"
    override fun getDefaultWsName(): String = "visualiserCalendrierPaiement_rest_V2-0"
    override fun getWebserviceCode(): String = "PSC013-2"

    override fun getRequest(): Single<PostVisualiserCalendrierPaiementResponse> {
        val body = PostVisualiserCalendrierPaiementBody(numeroBp = bpId, userAccordCo = tradeAgreementId)
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .flatMap { responseBody ->
                parsePostVisualiserCalendrierPaiementResponse(responseBody.byteStream())?.let { Single.just(it) }
                    ?: Single.error(RuntimeException("Response could not be read"))
            }
            .doFinally { dtxAction.leaveAction() }
            .flatMap { response ->
                val code = response.returnCode.orEmpty()
                if (code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) Single.just(response)
                else Single.error(FunctionalException(code))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
