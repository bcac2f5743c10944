/*
 * Posts an XML request built from numAccCo and numBp, parses the XML reply and maps it to a
 * PaymentInfoEntity through one RxJava Single. A single Dynatrace action runs alongside the chain:
 * it is opened before the call, receives the HTTP code and the parsed service return code, and is
 * left in doFinally. The finished chain is passed through the base class's
 * sendWebServiceUrlToDynatrace before it is returned.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.mapper.TransformRawToPaymentInfoUseCase
import com.zalvonex.edfdata.repository.bill.remote.model.PostNewVisualiserAccordCommercialBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostNewVisualiserAccordCommercialResponse
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostNewVisualiserAccordCommercialResponse
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.HttpException

class PostNewVisualiserAccordCommercialRequest(
    val numBp: String,
    val numAccCo: String
) : BasePscAppRequest<Single<PaymentInfoEntity>>() {

    companion object {
        /**
         * Sent as the first field of every request body.
         */
        private const val CONSUMER_APP = "EDFETMOI_Android"
    }

    override fun getRequest(): Single<PaymentInfoEntity> {
        val body = PostNewVisualiserAccordCommercialBody(CONSUMER_APP, numAccCo, numBp)
        // One Dynatrace action records both the HTTP code and the service return code
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        // Copied once so every reported key uses the same name, for example httpCode_ followed by
        // it.
        val webServiceName = dynatraceName
        val request = api.postVisualiserAccordCommercial(webServiceUrl, body.createXMLBody())
            .doOnSuccess { response ->
                webAction.reportValue("httpCode_$webServiceName", response.raw().code)
            }
            .doOnError { error ->
                if (error is HttpException) {
                    // Only an HttpException carries a status code, so other failures report no
                    // value.
                    webAction.reportValue("httpCode_$webServiceName", error.code())
                }
            }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                if (response.body() != null) {
                    // A missing body becomes an error, so the parsing step below always receives a
                    // non-null ResponseBody.
                    Single.just(response.body())
                } else {
                    Single.error<ResponseBody>(Exception("Response body is null"))
                }
            }
            .flatMap { responseBody ->
                val responseWs: PostNewVisualiserAccordCommercialResponse =
                    responseBody.byteStream().parsePostNewVisualiserAccordCommercialResponse()
                // Parsing reads the whole byte stream at this point; a parse failure thrown here
                // ends the chain as an error.
                Single.just(responseWs)
            }
            .doOnSuccess { response ->
                webAction.reportValue("returnCode_$webServiceName", extractDigits(response?.statusCode))
            }
            .doOnError { error ->
                if (error is HttpException) {
                    // For HTTP failures, the HTTP status is also reported as the return code, so
                    // both keys are filled.
                    webAction.reportValue("returnCode_$webServiceName", error.code())
                }
            }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                val paymentInfo = TransformRawToPaymentInfoUseCase().execute(response, numAccCo)
                // A null result from the mapper is turned into an error, so subscribers get either
                // a PaymentInfoEntity or a failure.
                paymentInfo?.let {
                    Single.just(it)
                } ?: Single.error<PaymentInfoEntity>(Exception("Failed to properly parse PostNewVisualiserAccordCommercialResponse"))
            }
        return sendWebServiceUrlToDynatrace(request, webServiceUrl)
    }

    /**
     * This code, the default name and the default path are all supplied to the base request class.
     */
    override fun getWebserviceCode(): String = "PSC122-4"

    override fun getDefaultWsName(): String = "visualiserAccordCommercial_restsso_V4-0"

    override fun getDefaultUrlPath(): String =
        "/ws/visualiserAccordCommercial_rest_V4-0/invoke"
}
