/*
 * Turns a PostVisualiserCompteClientBody into an XML request body. A pull serializer writes into a
 * StringWriter. The root element is qualified by a namespace bound to the tns prefix, and six
 * unprefixed child elements carry the body's fields in a fixed order. The finished string is then
 * wrapped as a text/xml request body.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostVisualiserCompteClientBody.createXMLBody(): RequestBody {
    val ns = "http://www.edf.fr/commerce/psc/0208/visualiserCompteClient/v2"
    val root = "visualiserCompteClient_Request"

    val serializer = Xml.newSerializer()
    val writer = StringWriter()
    serializer.setOutput(writer)
    serializer.startDocument("UTF-8", null)
    // The prefix has to be bound before the root start tag, so that the namespace declaration is
    // written on the root element.
    serializer.setPrefix("tns", ns)

    serializer.startTag(ns, root)

    // Children are started with a null namespace, so they are written without a prefix and do not
    // inherit tns.
    serializer.startTag(null, "applicationAppelante")
    serializer.text(consumerApp)
    serializer.endTag(null, "applicationAppelante")

    serializer.startTag(null, "situationUsage")
    serializer.text(situationUsage)
    serializer.endTag(null, "situationUsage")

    serializer.startTag(null, "numeroBp")
    serializer.text(bpNumber)
    serializer.endTag(null, "numeroBp")

    serializer.startTag(null, "numeroCc")
    serializer.text(tradeAgreementId)
    serializer.endTag(null, "numeroCc")

    serializer.startTag(null, "anciennete")
    // seniority is written through toString, so its text is whatever that conversion yields.
    serializer.text(seniority.toString())
    serializer.endTag(null, "anciennete")

    serializer.startTag(null, "typePiece")
    serializer.text(typePiece)
    serializer.endTag(null, "typePiece")
    serializer.endTag(ns, root)
    // Flushes the serializer so the writer holds the whole document
    serializer.endDocument()

    // The text/xml UTF-8 media type matches the UTF-8 encoding declared by startDocument.
    return writer.toString()
        .toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
