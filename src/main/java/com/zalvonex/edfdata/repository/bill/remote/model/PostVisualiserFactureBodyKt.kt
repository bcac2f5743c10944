/*
 * Turns a PostVisualiserFactureBody into an XML request body. Unlike the account request, the
 * namespaced root wraps a single unprefixed visualiserFactureRequest element, and the four fields
 * are nested inside it in a fixed order. End tags must close in reverse order of the start tags.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostVisualiserFactureBody.createXMLBody(): RequestBody {

    val ns = "http://www.edf.fr/commerce/passerelle/pas023/visualiserFacture/service/v2"
    val root = "msgRequete"

    val serializer = Xml.newSerializer()
    val writer = StringWriter()
    serializer.setOutput(writer)
    serializer.startDocument("UTF-8", null)
    serializer.setPrefix("tns", ns)

    serializer.startTag(ns, root)

    serializer.startTag(null, "visualiserFactureRequest")

    serializer.startTag(null, "numeroBp")
    serializer.text(bpNumber)
    serializer.endTag(null, "numeroBp")

    serializer.startTag(null, "jeton")
    // With the default ssoToken, the jeton element is still written, but with no text.
    serializer.text(ssoToken)
    serializer.endTag(null, "jeton")

    serializer.startTag(null, "numeroAcc")
    serializer.text(tradeAgreementId)
    serializer.endTag(null, "numeroAcc")

    serializer.startTag(null, "dateRecherche")
    serializer.text(searchDate)
    serializer.endTag(null, "dateRecherche")

    serializer.endTag(null, "visualiserFactureRequest")
    serializer.endTag(ns, root)
    // Flushes the serializer so the writer holds the whole document
    serializer.endDocument()

    // The text/xml UTF-8 media type matches the encoding declared by startDocument.
    return writer.toString()
        .toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())

}
