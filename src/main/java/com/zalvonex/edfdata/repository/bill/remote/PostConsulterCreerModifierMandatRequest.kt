/*
 * Builds an XML request from the constructor values, posts it, and turns the XML answer into a
 * SepaInfoEntity. getRequest drives the chain: createXMLBody writes the message, the HTTP code and
 * then the return code go to a Dynatrace action that doFinally leaves, parseResponse reads the
 * answer stream, and the last flatMap turns a non-success code into an error. All inputs are fixed
 * at construction, so each call to getRequest sends the same body.
 */
package com.zalvonex.edfdata.repository.bill.remote

import android.util.Xml
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.MandateSituation
import com.zalvonex.edfdata.repository.bill.model.SepaInfoEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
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
 * Consults the SEPA mandate of a trade agreement, creating or modifying it when [mandateFlag] is
 * set. The service's code, name and path follow the IBAN update's pattern (namespace pas186,
 * version 1); the actual URL is looked up by the code, these are the fallbacks. A return code
 * other than a success one (only zeros, or none) fails with a [FunctionalException].
 */
class PostConsulterCreerModifierMandatRequest(
    private val idBp: String,
    private val idAgreement: String,
    private val address: AddressEntity?,
    private val mandateFlag: Boolean,
    private val owner: String?,
    private val iban: String?
) : BasePscAppRequest<Single<SepaInfoEntity>>() {

    override fun getDefaultUrlPath(): String = "/ws/consulterCreerModifierMandat_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "consulterCreerModifierMandat_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC186-1"

    /**
     * The Dynatrace action is entered as soon as getRequest runs, not on subscription. It is left
     * only in doFinally, after the return code has been reported or the chain has failed.
     */
    override fun getRequest(): Single<SepaInfoEntity> {
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        // Success rule of the last flatMap: the digits of the code must all be '0'. For example,
        // "000" passes. "E12" keeps "12" and fails. An empty code passes, because all() on an
        // empty string is true. "OK" has no digits, so it is checked whole and fails.
        return api.postRequest(webServiceUrl, createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { parseResponse(it.byteStream()) }
            .doOnSuccess { dtxAction.reportValue("returnCode_$dynatraceName", extractDigits(it.first)) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap { (errorCode, situation) ->
                if (errorCode.filter { it.isDigit() }.ifEmpty { errorCode }.all { it == '0' }) Single.just(SepaInfoEntity(situation))
                else Single.error(FunctionalException(errorCode))
            }
    }

    /**
     * Optional values are left out as elements rather than sent empty: owner, IBAN, the whole
     * address, and the address's number, complement and place. creerOuModifier is always written
     * as "true" or "false". Inside an address, street name, postal code and city are always
     * written.
     */
    private fun createXMLBody(): RequestBody {
        val serializer = Xml.newSerializer()
        // The returned writer collects what the serializer writes; its text becomes the request
        // body once the document is ended.
        val writer = serializer.startXmlDocument("UTF-8", null, "ns1", NAMESPACE)
        serializer.startTag(NAMESPACE, "msgRequete")
        serializer.element("numeroBp", idBp)
        serializer.element("numeroAcc", idAgreement)
        serializer.element("creerOuModifier", mandateFlag.toString())
        owner?.let { serializer.element("titulaire", it) }
        iban?.let { serializer.element("iban", it) }
        address?.let {
            serializer.startTag(NAMESPACE, "adresse")
            it.streetNumber?.let { value -> serializer.element("numeroVoie", value) }
            serializer.element("libelleVoie", it.streetName)
            it.complement?.let { value -> serializer.element("complement", value) }
            serializer.element("codePostal", it.zipCode)
            serializer.element("commune", it.city)
            it.lieuDit?.let { value -> serializer.element("lieuDit", value) }
            serializer.endTag(NAMESPACE, "adresse")
        }
        serializer.endTag(NAMESPACE, "msgRequete")
        // endDocument closes any open tags and flushes the serializer, so it must run before the
        // writer's text is read.
        serializer.endDocument()
        return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Writes one element in the service namespace holding value as text, which the serializer
     * escapes.
     */
    private fun org.xmlpull.v1.XmlSerializer.element(name: String, value: String) {
        startTag(NAMESPACE, name)
        text(value)
        endTag(NAMESPACE, name)
    }

    /** The return code (empty when absent) and the mandate's situation (UNKNOWN when absent). */
    private fun parseResponse(inputStream: InputStream): Pair<String, MandateSituation> =
        inputStream.use {
            // With namespace processing on, parser.name is the local name without a prefix, so the
            // when below matches whatever prefix the answer uses. nextTag moves onto the root
            // element before the loop starts.
            val parser = Xml.newPullParser().apply {
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                setInput(inputStream, null)
                nextTag()
            }
            // The defaults stand when an element is missing: an empty code later counts as
            // success, and the situation stays UNKNOWN.
            var errorCode = ""
            var situation = MandateSituation.UNKNOWN
            // Reads the whole document; the two wanted elements may sit at any depth.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // If an element appears more than once, the last one wins. The situation text is
                // trimmed and upper-cased before it is compared with the enum names, so " active "
                // would match a constant named ACTIVE. Any other text gives UNKNOWN.
                when (parser.name) {
                    "codeErreur" -> errorCode = parser.readText()
                    "situationMandat" -> parser.readText().trim().uppercase().let { text ->
                        situation = MandateSituation.values().firstOrNull { it.name == text } ?: MandateSituation.UNKNOWN
                    }
                }
            }
            // The first value is both reported to Dynatrace and checked by getRequest's success
            // rule.
            Pair(errorCode, situation)
        }

    private companion object {
        const val NAMESPACE = "http://www.edf.fr/commerce/passerelle/pas186/consulterCreerModifierMandat/service/v1"
    }
}
