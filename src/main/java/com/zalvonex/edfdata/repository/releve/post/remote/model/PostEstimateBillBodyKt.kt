/*
 * Turns a PostEstimateBillBody into a namespaced XML request body. The extension writes to an
 * in-memory StringWriter in a fixed order: the caller header, token, BP number and agreement
 * number, then each optional reading section. It then wraps the resulting string as an OkHttp
 * RequestBody. Each startTag must be closed by a matching endTag in reverse order, or the
 * serializer cannot produce well-formed output.
 */
@file:JvmName("PostEstimateBillBodyKt")

package com.zalvonex.edfdata.repository.releve.post.remote.model

import android.util.Xml

import java.io.StringWriter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.xmlpull.v1.XmlSerializer

/**
 * These are the namespace URIs that the serializer binds below to the com, dico, msg and tns
 * prefixes.
 */
private const val NAMESPACE_HEADER = "http://www.provider.example/commerce/plateformemulticanal/commun/v3/header"
private const val NAMESPACE_COMMON = "http://www.provider.example/commerce/plateformemulticanal/commun/v3"
private const val NAMESPACE_MESSAGE =
    "http://www.provider.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"
private const val NAMESPACE_SERVICE =
    "http://www.provider.example/commerce/plateformemulticanal/configurationtarifaire/service/v3"

fun PostEstimateBillBody.createXMLBody(): RequestBody {
    val serializer: XmlSerializer = Xml.newSerializer()
    val writer = StringWriter()
    serializer.setOutput(writer)
    serializer.apply {
        startDocument("UTF-8", null)
        // The prefixes are set before the first startTag, so their declarations attach to the root
        // element and nested tags reuse them.
        setPrefix("com", NAMESPACE_HEADER)
        setPrefix("dico", NAMESPACE_COMMON)
        setPrefix("msg", NAMESPACE_MESSAGE)
        setPrefix("tns", NAMESPACE_SERVICE)

        startTag(NAMESPACE_SERVICE, "estimationFactureEtLectureCSPromotionsRequest")

        // The request element appears twice: the outer one is in the service namespace, and this
        // inner one has a null namespace, so it is written without a prefix.
        startTag(null, "estimationFactureEtLectureCSPromotionsRequest")

        startTag(NAMESPACE_MESSAGE, "headerInputType")
        startTag(NAMESPACE_HEADER, "idAppelant")
        text(this@createXMLBody.headerInputType.idAppelant)
        endTag(NAMESPACE_HEADER, "idAppelant")
        startTag(NAMESPACE_HEADER, "idCanal")
        text(this@createXMLBody.headerInputType.idCanal)
        endTag(NAMESPACE_HEADER, "idCanal")
        endTag(NAMESPACE_MESSAGE, "headerInputType")

        startTag(NAMESPACE_MESSAGE, "jeton")
        text(this@createXMLBody.ssoToken)
        endTag(NAMESPACE_MESSAGE, "jeton")

        startTag(NAMESPACE_MESSAGE, "numeroBP")
        text(this@createXMLBody.bpNumber)
        endTag(NAMESPACE_MESSAGE, "numeroBP")

        startTag(NAMESPACE_MESSAGE, "numeroAccordCommercial")
        text(this@createXMLBody.accordCoNumber)
        endTag(NAMESPACE_MESSAGE, "numeroAccordCommercial")

        val releveElecEntry = this@createXMLBody.releveElecEntry
        // A null entry leaves out releveElecSaisie entirely, while a non-null entry whose listItem
        // is null still writes it empty. For example, two RawBoards yield two item children, each
        // holding cadran then index.
        if (releveElecEntry != null) {
            startTag(NAMESPACE_MESSAGE, "releveElecSaisie")
            releveElecEntry.listItem?.forEach { rawBoard ->
                startTag(NAMESPACE_MESSAGE, "item")

                startTag(NAMESPACE_COMMON, "cadran")
                text(rawBoard.cadran)
                endTag(NAMESPACE_COMMON, "cadran")

                startTag(NAMESPACE_COMMON, "index")
                text(rawBoard.index)
                endTag(NAMESPACE_COMMON, "index")

                endTag(NAMESPACE_MESSAGE, "item")
            }
            endTag(NAMESPACE_MESSAGE, "releveElecSaisie")
        }

        val releveGazEntry = this@createXMLBody.releveGazEntry
        // The gas section follows the same rules as electricity and is written after it when both
        // are present.
        if (releveGazEntry != null) {
            startTag(NAMESPACE_MESSAGE, "releveGazSaisie")
            releveGazEntry.listItem?.forEach { rawBoard ->
                startTag(NAMESPACE_MESSAGE, "item")

                startTag(NAMESPACE_COMMON, "cadran")
                text(rawBoard.cadran)
                endTag(NAMESPACE_COMMON, "cadran")

                startTag(NAMESPACE_COMMON, "index")
                text(rawBoard.index)
                endTag(NAMESPACE_COMMON, "index")

                endTag(NAMESPACE_MESSAGE, "item")
            }
            endTag(NAMESPACE_MESSAGE, "releveGazSaisie")
        }

        endTag(null, "estimationFactureEtLectureCSPromotionsRequest")

        endTag(NAMESPACE_SERVICE, "estimationFactureEtLectureCSPromotionsRequest")
        endDocument()
    }
    // The media type declares UTF-8, which matches the encoding passed to startDocument.
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
