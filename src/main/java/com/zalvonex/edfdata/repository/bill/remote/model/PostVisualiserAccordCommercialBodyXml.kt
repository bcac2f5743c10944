/*
 * Turns a PostVisualiserAccordCommercialBody into an OkHttp XML request body. It opens a document
 * through startXmlDocument and writes a namespaced visualiserAccordCommercialRequest root. Under
 * that root it writes four children without a namespace, in a fixed order: jeton, numeroBp,
 * numeroAcc and applicationAppelante. It then returns the writer's text as text/xml.
 */
@file:JvmName("PostVisualiserAccordCommercialBodyKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostVisualiserAccordCommercialBody.createXMLBody(): RequestBody {
    val xmlSerializer = Xml.newSerializer()
    val writer = xmlSerializer.startXmlDocument(
        "UTF-8",
        null,
        "",
        "http://www.edf.fr/psc/0122/v3/visualiserAccordCommercial"
    )
    xmlSerializer.startTag(
        "http://www.edf.fr/psc/0122/v3/visualiserAccordCommercial",
        "visualiserAccordCommercialRequest"
    )
    xmlSerializer.startTag(null, "jeton")
    xmlSerializer.text(ssoToken)
    xmlSerializer.endTag(null, "jeton")
    xmlSerializer.startTag(null, "numeroBp")
    xmlSerializer.text(bpNumber)
    xmlSerializer.endTag(null, "numeroBp")
    xmlSerializer.startTag(null, "numeroAcc")
    xmlSerializer.text(tradeAgreementId)
    xmlSerializer.endTag(null, "numeroAcc")
    xmlSerializer.startTag(null, "applicationAppelante")
    xmlSerializer.text(consumerApp)
    // applicationAppelante is not ended here; closeXmlDocument receives its name plus the root
    // namespace and name, and it runs before writer.toString() so its output is part of the body.
    xmlSerializer.closeXmlDocument(
        null,
        "applicationAppelante",
        "http://www.edf.fr/psc/0122/v3/visualiserAccordCommercial",
        "visualiserAccordCommercialRequest",
    )
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
