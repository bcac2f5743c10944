/*
 * Serializes a PostVisualiserPartenaireBody into an XML request body. The root msgRequete holds an
 * enteteEntree header with ssoToken in jeton, then a corpsEntree body with bpNumber in numeroBp.
 * The document is written into a StringWriter and wrapped as an OkHttp RequestBody.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlSerializer

fun PostVisualiserPartenaireBody.createXMLBody(): RequestBody {
    val xmlSerializer: XmlSerializer = Xml.newSerializer()
    val tns = "http://www.edf.fr/commerce/passerelle/css/visualiserPartenaire/service/v2"
    val ent = "http://www.edf.fr/commerce/passerelle/commun/v2/entete"

    // Open the document with the service namespace as default namespace
    val writer = StringWriter()
    xmlSerializer.setOutput(writer)
    xmlSerializer.startDocument("UTF-8", null)
    xmlSerializer.setPrefix("", tns)

    // Both setPrefix calls must come before the first startTag, so that their declarations are
    // emitted on msgRequete.
    xmlSerializer.setPrefix("ent", ent)
    xmlSerializer.startTag(tns, "msgRequete")
    // Tags started with a null namespace are written unprefixed, so they fall under the default
    // namespace declared on msgRequete.
    xmlSerializer.startTag(null, "enteteEntree")
    xmlSerializer.startTag(ent, "jeton")
    xmlSerializer.text(ssoToken)
    xmlSerializer.endTag(ent, "jeton")

    xmlSerializer.endTag(null, "enteteEntree")
    xmlSerializer.startTag(null, "corpsEntree")
    xmlSerializer.startTag(null, "numeroBp")
    xmlSerializer.text(bpNumber)
    xmlSerializer.endTag(null, "numeroBp")

    xmlSerializer.endTag(null, "corpsEntree")
    xmlSerializer.endTag(tns, "msgRequete")
    xmlSerializer.endDocument()

    // The media type declares UTF-8, matching the encoding given to startDocument.
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
