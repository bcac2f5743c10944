/*
 * Fetches payment information for one commercial agreement of a business partner from an XML web
 * service and reports its HTTP and return codes to Dynatrace. The request builds an XML body from
 * the two identifiers and posts it. It then unwraps and parses the response stream and maps the
 * result into a PaymentInfoEntity. The network call starts only when the returned Single is
 * subscribed, and each failure along the chain reaches the subscriber as an error.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.mapper.TransformRawToPaymentInfoUseCase
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialBody
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostVisualiserAccordCommercialResponse
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import io.reactivex.Single
import retrofit2.HttpException

class PostVisualiserAccordCommercialRequest(
    val numBp: String,
    val numAccCo: String
) : BasePscAppRequest<Single<PaymentInfoEntity>>() {
    companion object {
        /**
         * Sent as the consumerApp field of every request body.
         */
        private const val CONSUMER_APP = "EDFETMOI"
    }

    override fun getDefaultWsName(): String =
        "visualiserAccordCommercial_restsso_V3-0"
    override fun getDefaultUrlPath(): String =
        "/ws/visualiserAccordCommercial_rest_V3-0/invoke"
    override fun getWebserviceCode(): String =
        "PSC122-3"

    /**
     * The Dynatrace action is entered as soon as this method runs, before any subscription to the
     * returned Single.
     */
    override fun getRequest(): Single<PaymentInfoEntity> {
        val body = PostVisualiserAccordCommercialBody(bpNumber = numBp, tradeAgreementId = numAccCo, consumerApp = CONSUMER_APP)
        val xmlBody = body.createXMLBody()

        // One Dynatrace action is shared by the HTTP code and the return code reporting
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postVisualiserAccordCommercial(webServiceUrl, xmlBody)
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap {
                // A response with a null body becomes an error and never reaches the parser.
                it.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error(RuntimeException("Response body is null"))
            }
            .flatMap {
                // Parsing reads the raw byte stream, and the return code reported afterwards is
                // taken from the digits of the parsed status code.
                Single.just(parsePostVisualiserAccordCommercialResponse(it.byteStream()))
            }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it?.statusCode)) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("returnCode_$dynatraceName", it.code()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap {
                // The agreement number is passed along with the parsed response, and a null
                // mapping result fails the Single with a RuntimeException.
                TransformRawToPaymentInfoUseCase().execute(it, numAccCo)
                    ?.let { entity -> Single.just(entity) }
                    ?: Single.error(RuntimeException("Failed to properly parse PostVisualiserAccordCommercialResponse"))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }
}
