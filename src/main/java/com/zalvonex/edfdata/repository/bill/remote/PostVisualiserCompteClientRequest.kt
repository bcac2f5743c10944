/*
 * Posts an XML consultation request for a customer account's history, parses the answer, and turns
 * each raw accounting document into a PaymentHistoryEntity. getRequest builds the body from the
 * constructor values and the fixed constants, wraps the posted call with withDynatrace, unwraps
 * and parses the body, and hands the parsed list to toPaymentsHistory. Failures at any step are
 * logged with Timber and then passed on.
 */
package com.zalvonex.edfdata.repository.bill.remote

import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserCompteClientBody
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserCompteClientResponse
import com.zalvonex.edfdata.repository.bill.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.bill.remote.model.parsePostVisualiserCompteClientResponse
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco06
import io.reactivex.Single
import okhttp3.ResponseBody
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * The payment history of a trade agreement (the accounting documents of the customer account:
 * payments, refunds, rejections), from the customer API's customer-account service. Documents
 * whose date cannot be read are left out.
 */
class PostVisualiserCompteClientRequest(
    private val bpNumber: String,
    private val tradeAgreementId: String
) : BasePscAppRequest<Single<List<PaymentHistoryEntity>>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserCompteClient_rest_V2-0/invoke"

    override fun getDefaultWsName(): String = "visualiserCompteClient_rest_V2-0"

    /**
     * The lookup code is the same string as the service name.
     */
    override fun getWebserviceCode(): String = "visualiserCompteClient_rest_V2-0"

    override fun getRequest(): Single<List<PaymentHistoryEntity>> {
        val body = PostVisualiserCompteClientBody(
            bpNumber = bpNumber,
            tradeAgreementId = tradeAgreementId,
            situationUsage = SITUATION_USAGE,
            consumerApp = CONSUMER_APP,
            seniority = SENIORITY_IN_MONTHS,
            typePiece = ALL_DOCUMENT_TYPES
        ).createXMLBody()
        // A missing body becomes a plain Throwable, which is logged by doOnError like any other
        // failure.
        return api.postRequest(webServiceUrl, body)
            .withDynatrace(dynatraceName)
            .flatMap { response ->
                response.body()?.let { Single.just(it) } ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostVisualiserCompteClientResponse(it.byteStream()) }
            .map { toPaymentsHistory(it) }
            .doOnError { Timber.e(it, "PostVisualiserCompteClientRequest failed") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    /**
     * Keeps the answer's order. Only documents whose date parses are kept, so one unreadable date
     * drops that entry alone and not the whole list.
     */
    private fun toPaymentsHistory(response: PostVisualiserCompteClientResponse): List<PaymentHistoryEntity> =
        response.paymentsHistory.mapNotNull { raw ->
            val date = try {
                // Only the first ten characters are parsed, so a timestamp shaped like
                // yyyy-MM-ddTHH:mm:ss is cut to its yyyy-MM-dd part. A shorter value is taken
                // whole.
                LocalDate.parse(raw.datePiece.take(10))
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught. It is what Joda's parse throws on
                // unreadable text; any other exception fails the Single through the map.
                Timber.w(e, "Unreadable payment date %s", raw.datePiece)
                null
            }
            // The amount is copied as it is, and the document type is converted by Transco06.
            date?.let { PaymentHistoryEntity(it, raw.montant, Transco06.getEnum(raw.typePiece)) }
        }

    companion object {
        private const val CONSUMER_APP = "EDFETMOI"
        private const val SITUATION_USAGE = "CONSULTATION"
        /** How far back the history goes. */
        private const val SENIORITY_IN_MONTHS = 24
        /** No document type given: every kind of document. */
        private const val ALL_DOCUMENT_TYPES = ""
    }
}
