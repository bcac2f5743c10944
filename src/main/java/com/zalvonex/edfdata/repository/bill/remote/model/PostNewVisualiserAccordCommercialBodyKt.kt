/*
 * Writes the three body values as XML children of a namespaced visualiserAccordCommercial_Request
 * root, then wraps the serialized text in an OkHttp RequestBody typed text/xml UTF-8. The children
 * are written with a null namespace, so they are unqualified.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostNewVisualiserAccordCommercialBody.createXMLBody(): RequestBody {
    val xmlSerializer = Xml.newSerializer()
    // Starts the document and returns the writer the serializer outputs to
    val strWriter = xmlSerializer.startXmlDocument(
        defaultEncoding = "UTF-8",
        defaultVersion = null,
        defaultPrefix = "tns",
        namespace = "http://www.edf.fr/commerce/psc/0122/visualiserAccordCommercial/v4"
    )
    // setPrefix must come right before startTag so that the xsi binding is declared on the root
    // element.
    xmlSerializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance")
    xmlSerializer.startTag("http://www.edf.fr/commerce/psc/0122/visualiserAccordCommercial/v4","visualiserAccordCommercial_Request")
    xmlSerializer.startTag(null, "applicationAppelante")
    xmlSerializer.text(consumerApp)
    xmlSerializer.endTag(null,"applicationAppelante")
    xmlSerializer.startTag(null, "numeroAcc")
    xmlSerializer.text(tradeAgreementId)
    xmlSerializer.endTag(null, "numeroAcc")
    xmlSerializer.startTag(null, "numeroBp")
    xmlSerializer.text(bpNumber)
    // numeroBp gets no endTag call here; its name, plus the root's namespace and name, are handed
    // to closeXmlDocument.
    xmlSerializer.closeXmlDocument(
        null,
        "numeroBp",
        "http://www.edf.fr/commerce/psc/0122/visualiserAccordCommercial/v4",
        "visualiserAccordCommercial_Request"
    )
    return strWriter.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
