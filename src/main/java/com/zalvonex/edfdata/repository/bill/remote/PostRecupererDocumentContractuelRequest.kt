package com.zalvonex.edfdata.repository.bill.remote

import android.util.Base64
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.remote.model.PostRecupererDocumentContractuelBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostRecupererDocumentContractuelResponse
import com.zalvonex.edfdata.repository.bill.remote.model.RawBillDocumentMainRequest
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Reads a contractual document of the business partner (a bill's PDF) through the JSON
 * recupererDocumentContractuel service. The service's code, name and path follow the other PSC
 * requests' pattern; the actual URL is looked up by the code, these are the fallbacks. A return
 * code other than a success one (only zeros, or none) fails with a [FunctionalException] carrying
 * that code; an answer without a document fails as well.
 */
class PostRecupererDocumentContractuelRequest(
    private val bpId: String,
    private val documentId: String
) : BasePscAppRequest<Single<ByteArray>>() {

    companion object {
        private const val CONSUMER_APP = "EDFETMOI_Android"
    }

    override fun getDefaultUrlPath(): String = "/ws/recupererDocumentContractuel_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "recupererDocumentContractuel_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC210-1"

    override fun getRequest(): Single<ByteArray> {
        val body = PostRecupererDocumentContractuelBody(RawBillDocumentMainRequest(CONSUMER_APP, bpId, documentId))
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRecupererDocumentContractuel(webServiceUrl, body)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<PostRecupererDocumentContractuelResponse>(RuntimeException("Response body is null"))
            }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.mainResponse.returnCode)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap { response ->
                val code = response.mainResponse.returnCode.orEmpty()
                val document = response.mainResponse.document
                when {
                    !code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' } -> Single.error(FunctionalException(code))
                    document.isNullOrEmpty() -> Single.error(RuntimeException("The answer holds no document"))
                    else -> Single.just(Base64.decode(document, Base64.DEFAULT))
                }
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
