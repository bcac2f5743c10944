/*
 * Holds the payment calendar request and writes it as a text/xml request body. Unlike the key
 * request builder, the serializer writes into its own StringWriter, and every element is
 * namespace-qualified.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlSerializer

data class PostVisualiserCalendrierPaiementBody(
        var ssoToken: String? = "",
        var numeroBp: String,
        var userAccordCo: String,
)

fun PostVisualiserCalendrierPaiementBody.createXMLBody(): RequestBody {
  val serializer: XmlSerializer = Xml.newSerializer()
  val writer = StringWriter()
  with(serializer) {
    setOutput(writer)
    startDocument("UTF-8", null)
    // Both prefixes are declared before msgRequete, so they are bound on it and inherited by all
    // its children.
    setPrefix("ns1", "http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2")
    setPrefix("ns2", "http://www.edf.fr/commerce/passerelle/commun/v2/entete")
    startTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "msgRequete")
    startTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "enteteEntree")
    startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    // A null token is sent as an empty jeton element rather than left out.
    text(ssoToken ?: "")
    endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    endTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "enteteEntree")
    startTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "corpsEntree")
    startTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "numeroBp")
    text(numeroBp)
    endTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "numeroBp")
    // userAccordCo is sent as numeroAcc.
    startTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "numeroAcc")
    text(userAccordCo)
    endTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "numeroAcc")
    // End tags must mirror the start order, with matching namespace and name.
    endTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "corpsEntree")
    endTag("http://www.edf.fr/commerce/passerelle/css/visualiserCalendrierPaiement/service/v2", "msgRequete")
    // endDocument closes any open tags and flushes, so the writer holds the complete document
    // before it is read.
    endDocument()
  }

  val body = writer.toString()
  return body.toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
