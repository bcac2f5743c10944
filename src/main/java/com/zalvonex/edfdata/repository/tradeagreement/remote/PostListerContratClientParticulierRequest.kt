/*
 * Posts an XML envelope with an empty corpsEntree to the contract-list service and turns the
 * answer into trade agreement entities. getRequest chains the call: the response body is checked
 * first, then its byte stream is parsed and passed to
 * TransformRawTradeAgreementsToEntitiesUseCase. The Single yields either the finished list or an
 * error.
 */
package com.zalvonex.edfdata.repository.tradeagreement.remote

import android.util.Xml
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.tradeagreement.mapper.TransformRawTradeAgreementsToEntitiesUseCase
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.repository.tradeagreement.remote.model.parsePostListerContratClientParticulierResponse
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.StringWriter

/**
 * Lists the signed-in customer's trade agreements with their contracts and services. The customer
 * is the one the access token names, so the request body carries no input.
 */
class PostListerContratClientParticulierRequest : BasePscAppRequest<Single<List<TradeAgreementEntity>>>() {

    override fun getDefaultWsName(): String = "listerContratClientParticulier"

    override fun getDefaultUrlPath(): String = "/ws/listerContratClientParticulier_rest_V1-0/invoke"

    override fun getWebserviceCode(): String = "PSC001-1"

    /**
     * A missing body becomes an error before any parsing. An exception from the parser or the
     * mapper inside map also ends the Single with an error, and use closes the byte stream whether
     * parsing succeeds or throws.
     */
    override fun getRequest(): Single<List<TradeAgreementEntity>> =
        api.postRequest(webServiceUrl, createXMLBody())
            .withDynatrace(dynatraceName)
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error(RuntimeException("Response body is null"))
            }
            .map { body ->
                val parsed = body.byteStream().use { parsePostListerContratClientParticulierResponse(it) }
                TransformRawTradeAgreementsToEntitiesUseCase().execute(parsed)
            }

    private fun createXMLBody(): RequestBody {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        serializer.setOutput(writer)
        serializer.startDocument("UTF-8", null)
        serializer.startTag(null, "msgRequete")
        serializer.startTag(null, "corpsEntree")
        serializer.endTag(null, "corpsEntree")
        serializer.endTag(null, "msgRequete")
        // endDocument closes any open tags and flushes the output, so the writer holds the whole
        // document before toString reads it.
        serializer.endDocument()
        return writer.toString().toRequestBody("application/xml; charset=utf-8".toMediaTypeOrNull())
    }
}
