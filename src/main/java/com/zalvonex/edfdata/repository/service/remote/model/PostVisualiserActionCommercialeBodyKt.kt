/*
 * Writes a PostVisualiserActionCommercialeBody as an XML request held in an OkHttp body. The root
 * msgRequete contains a header, enteteEntree, with an empty jeton element, and a body,
 * corpsEntree, with numeroBp then numeroAcc. The text goes into a StringWriter and is sent as
 * UTF-8 text/xml.
 */
@file:JvmName("PostVisualiserActionCommercialeBodyKt")

package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostVisualiserActionCommercialeBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = StringWriter()
    serializer.setOutput(writer)
    serializer.startDocument("UTF-8", null)
    // Prefixes are bound before the first start tag, so their declarations land on the root and
    // child elements use tns and ent.
    serializer.setPrefix("tns", "http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1")
    serializer.setPrefix("ent","http://www.edf.fr/commerce/passerelle/commun/v2/entete")
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "msgRequete")
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "enteteEntree")
    // jeton is written with no text, giving an empty token element.
    serializer.startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    serializer.endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    serializer.endTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "enteteEntree")
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "corpsEntree")
    // numeroBp is written before numeroAcc, the reverse of the constructor's order.
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "numeroBp")
    serializer.text(numeroBp)
    serializer.endTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "numeroBp")
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "numeroAcc")
    serializer.text(numeroAcc)
    serializer.endTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "numeroAcc")
    serializer.endTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "corpsEntree")
    serializer.endTag("http://www.edf.fr/commerce/passerelle/pas139/visualiserActionCommerciale/service/v1", "msgRequete")
    // The serializer buffers what it writes: ending the document hands the rest to the writer.
    serializer.endDocument()
    val xmlBody = writer.toString()

    return xmlBody.toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
