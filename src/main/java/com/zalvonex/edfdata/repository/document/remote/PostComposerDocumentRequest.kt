/*
 * Sends a business partner number, a trade agreement number and XML data to the composer service,
 * then turns the answer into the document's bytes. On each subscription the request body is
 * serialized and posted, and the answer is streamed through a pull parser into a
 * RawComposerDocument. The HTTP code and the return code are reported to the Dynatrace action
 * opened by execute. Only after that are the code checked and the Base64 content decoded, so a
 * failing return code is still reported.
 */
package com.zalvonex.edfdata.repository.document.remote

import android.util.Xml
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.repository.document.mapper.CheckCodeReturnByComposerDocumentRequestUseCase
import com.zalvonex.edfdata.repository.document.mapper.TransformRawToComposerDocumentEntityUseCase
import com.zalvonex.edfetmoi.common.utils.extension.readText
import io.reactivex.Single
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.xmlpull.v1.XmlPullParser
import retrofit2.HttpException
import unnamed.startXmlDocument

/**
 * Has the composer service build a trade agreement's document (PDF) from the given XML data. The
 * service's code, name and path follow the other PSC requests' pattern (namespace pas187,
 * version 1); the actual URL is looked up by the code, these are the fallbacks.
 */
class PostComposerDocumentRequest : BasePscAppRequest<Single<ByteArray>>() {

    /**
     * Both are set from outside before the result of execute is subscribed; an unset one throws
     * when the chain reaches its map.
     */
    lateinit var checkCodeReturnByComposerDocumentRequestUseCase: CheckCodeReturnByComposerDocumentRequestUseCase
    lateinit var transformRawToComposerDocumentEntityUseCase: TransformRawToComposerDocumentEntityUseCase

    override fun getDefaultUrlPath(): String = "/ws/composerDocument_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "composerDocument_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC187-1"

    fun execute(bpId: String, tradeAgreementId: String, xmlData: String): Single<ByteArray> {
        // The action is entered when execute is called, not on subscription, and it is left in
        // doFinally once the chain terminates.
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        // defer delays building the body and calling the API until subscription, so each
        // subscriber makes its own call.
        return Single.defer { api.postRequest(webServiceUrl, createXMLBody(bpId, tradeAgreementId, xmlData)) }
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parseResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.errorCode)) }
            .doFinally { dtxAction.leaveAction() }
            .map { checkCodeReturnByComposerDocumentRequestUseCase.execute(it) }
            .map { transformRawToComposerDocumentEntityUseCase.execute(it) }
    }

    /**
     * Builds msgRequete with numeroBp, numeroAcc and donneesXml in that order, all in NAMESPACE.
     * The XmlSerializer text call escapes markup, so xmlData travels as escaped character content,
     * not as nested elements.
     */
    private fun createXMLBody(bpId: String, tradeAgreementId: String, xmlData: String): RequestBody {
        val serializer = Xml.newSerializer()
        val writer = serializer.startXmlDocument("UTF-8", null, "ns1", NAMESPACE)
        serializer.startTag(NAMESPACE, "msgRequete")
        listOf("numeroBp" to bpId, "numeroAcc" to tradeAgreementId, "donneesXml" to xmlData).forEach { (name, value) ->
            serializer.startTag(NAMESPACE, name)
            serializer.text(value)
            serializer.endTag(NAMESPACE, name)
        }
        serializer.endTag(NAMESPACE, "msgRequete")
        // endDocument closes any open tags and flushes the serializer, so the writer's text is
        // complete when toString reads it.
        serializer.endDocument()
        return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
    }

    /** Reads the return code and the Base64 document wherever they sit in the answer. */
    private fun parseResponse(inputStream: InputStream): RawComposerDocument =
        inputStream.use {
            val parser = Xml.newPullParser().apply {
                // With namespace processing on, parser.name is the local name without its prefix,
                // which is what the when below matches.
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                setInput(inputStream, null)
                nextTag()
            }
            // The defaults stand in when an element is missing. An empty code passes the check use
            // case: filtering out non-digits leaves nothing, so it falls back to the empty code,
            // and "all" on an empty string is true. For example, "00" passes, while "E12" becomes
            // "12" and fails with FunctionalException("E12").
            var errorCode = ""
            var document: String? = null
            // Every event is walked to the end of the document and start tags at any depth count.
            // If an element appears twice, the last value wins.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "codeErreur" -> errorCode = parser.readText()
                    "document" -> document = parser.readText()
                }
            }
            RawComposerDocument(errorCode, document)
        }

    private companion object {
        /**
         * Used both for the ns1 prefix declaration and for every request element.
         */
        const val NAMESPACE = "http://www.edf.fr/commerce/passerelle/pas187/composerDocument/service/v1"
    }
}
