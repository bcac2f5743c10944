/*
 * Fetches the recurrent promoting service contracts of a trade agreement from the customer portal.
 * getRequest writes a small XML document by hand and posts it. An unsuccessful HTTP response or a
 * missing body becomes an error. Otherwise the body is parsed, and only an answer whose state code
 * equals SUCCESSFUL_CODE is emitted.
 */
package com.zalvonex.edfdata.repository.service.remote

import android.util.Xml
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserContratServicePromoRecurrenteResponse
import com.zalvonex.edfdata.repository.service.remote.model.parsePostVisualiserContratServicePromoRecurrenteResponse
import io.reactivex.Single
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Emits the recurrent promoting services the trade agreement numeroAcc (business partner
 * numeroBp) subscribed to (the customer portal's service contracts), or an error: a service state
 * other than success fails with a functional error carrying that code.
 */
class PostVisualiserContratServicePromoRecurrenteRequest(
    private val numeroAcc: String,
    private val numeroBp: String
) : BasePscAppRequest<Single<PostVisualiserContratServicePromoRecurrenteResponse>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserContratServicePromoRecurrente_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "visualiserContratServicePromoRecurrente_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC124-1"

    override fun getRequest(): Single<PostVisualiserContratServicePromoRecurrenteResponse> {
        // The document is a root visualiserContratServicePromoRecurrenteRequest with numeroBp and
        // then numeroAcc as unprefixed children, and it has no header or token element.
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        serializer.setOutput(writer)
        serializer.startDocument("UTF-8", null)
        serializer.startTag(null, "visualiserContratServicePromoRecurrenteRequest")
        serializer.startTag(null, "numeroBp").text(numeroBp).endTag(null, "numeroBp")
        serializer.startTag(null, "numeroAcc").text(numeroAcc).endTag(null, "numeroAcc")
        serializer.endTag(null, "visualiserContratServicePromoRecurrenteRequest")
        serializer.endDocument()
        val body = writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
        return api.postRequest(webServiceUrl, body)
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A successful response can still carry no body, and that case fails with
                // IllegalStateException before the parser is reached.
                val answer = response.body() ?: throw IllegalStateException("Response body is null")
                // The next step compares the state code exactly: "PSC0000" passes, but a code that
                // only starts with it fails, where CheckReturnCodeBySouscrireResilierRcUseCase
                // would accept it. A null state code fails with an empty code.
                parsePostVisualiserContratServicePromoRecurrenteResponse(answer.byteStream())
            }
            .map { answer ->
                if (answer.codeEtatService != SUCCESSFUL_CODE) throw FunctionalException(answer.codeEtatService ?: "")
                answer
            }
            .doOnError { Timber.e(it, "PostVisualiserContratServicePromoRecurrenteRequest fail") }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    private companion object {
        const val SUCCESSFUL_CODE = "PSC0000"
    }
}
