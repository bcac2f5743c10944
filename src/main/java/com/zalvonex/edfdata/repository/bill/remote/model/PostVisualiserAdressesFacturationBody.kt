/*
 * Defines the billing-address lookup request and its XML serializer. createXMLBody writes a
 * visualiserAdressesFacturation_Request root in the v2 namespace with four children in a fixed
 * order. It returns the result as a text/xml OkHttp body.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.closeXmlDocument
import unnamed.startXmlDocument

/**
 * numAccCo is the only nullable field; the other three are always written as element text.
 */
data class PostVisualiserAdressesFacturationBody(
    val numBP: String,
    val numAccCo: String?,
    var situationUsage: String,
    var consumerApp: String
)

fun PostVisualiserAdressesFacturationBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = serializer.startXmlDocument(
        "UTF-8",
        null,
        "tns",
        "http://www.edf.fr/commerce/psc/0156/visualiserAdressesFacturation/v2"
    )
    serializer.startTag(
        "http://www.edf.fr/commerce/psc/0156/visualiserAdressesFacturation/v2",
        "visualiserAdressesFacturation_Request"
    )
    serializer.startTag(null, "applicationAppelante")
    serializer.text(consumerApp)
    serializer.endTag(null, "applicationAppelante")
    serializer.startTag(null, "situationUsage")
    serializer.text(situationUsage)
    serializer.endTag(null, "situationUsage")
    serializer.startTag(null, "numeroBP")
    serializer.text(numBP)
    serializer.endTag(null, "numeroBP")
    serializer.startTag(null, "numeroAcc")
    /**
     * A null numAccCo still produces a numeroAcc element with no text, because its start tag is
     * written unconditionally just above.
     */
    numAccCo?.let { serializer.text(it) }
    serializer.closeXmlDocument(
        null,
        "numeroAcc",
        "http://www.edf.fr/commerce/psc/0156/visualiserAdressesFacturation/v2",
        "visualiserAdressesFacturation_Request"
    )
    /**
     * The body is the writer's content after closeXmlDocument, sent with a UTF-8 text/xml media
     * type.
     */
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
