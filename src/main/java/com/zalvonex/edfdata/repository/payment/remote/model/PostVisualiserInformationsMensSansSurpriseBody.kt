/*
 * Builds the XML request body for a payment-information call. A data class holds three
 * identifiers, and an extension function writes them in a fixed order as child elements of one
 * request element, all in one namespace. It then returns the text as an OkHttp body.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Serves only as the XML namespace URI for the prefix and every element; the shown code never
 * requests this address.
 */
const val URL_VISU_INFO_MENS_SANS_SUPRISE =
    "http://www.utility.example/psc/0170/visualiserInformationsMensSansSurprise/v1"

data class PostVisualiserInformationsMensSansSurpriseBody(
    var consumerApp: String,
    var idTradeAgreement: String,
    var idBp: String
)

// Serializes the request as a namespaced XML document ("ns1" prefix) and wraps it in a text/xml body.
fun PostVisualiserInformationsMensSansSurpriseBody.createXMLBody(): RequestBody {
    val xmlSerializer = Xml.newSerializer()
    val writer = StringWriter()
    xmlSerializer.setOutput(writer)
    xmlSerializer.startDocument("UTF-8", null)
    /**
     * Binding the prefix before the first startTag puts the xmlns:ns1 declaration on the root
     * element, which every child element then reuses.
     */
    xmlSerializer.setPrefix("ns1", URL_VISU_INFO_MENS_SANS_SUPRISE)
    xmlSerializer.startTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "visualiserInformationsMensSansSurprise_Request")

    xmlSerializer.startTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "applicationAppelante")
    /**
     * text() escapes markup characters such as < and &.
     */
    xmlSerializer.text(consumerApp)
    xmlSerializer.endTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "applicationAppelante")
    xmlSerializer.startTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "numeroAcc")
    xmlSerializer.text(idTradeAgreement)
    xmlSerializer.endTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "numeroAcc")
    xmlSerializer.startTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "numeroBP")
    xmlSerializer.text(idBp)
    xmlSerializer.endTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "numeroBP")

    xmlSerializer.endTag(URL_VISU_INFO_MENS_SANS_SUPRISE, "visualiserInformationsMensSansSurprise_Request")
    xmlSerializer.endDocument()

    /**
     * The charset in the media type matches the UTF-8 encoding declared in startDocument.
     */
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
