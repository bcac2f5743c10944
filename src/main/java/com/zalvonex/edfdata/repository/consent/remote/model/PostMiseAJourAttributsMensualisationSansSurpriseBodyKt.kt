@file:JvmName("PostMiseAJourAttributsMensualisationSansSurpriseBodyKt")

package com.zalvonex.edfdata.repository.consent.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.closeXmlDocument
import unnamed.startXmlDocument

/**
 * Namespace of the request document. The code names none for this service, so the document uses
 * one of its own, built from the service's code and name.
 */
private const val NAMESPACE = "urn:psc:0352:miseAJourAttributsMensualisationSansSurprise:v1"

/**
 * Builds the miseAJourAttributsMensualisationSansSurprise_Request document (trade agreement
 * number, business partner number, alerting preference) as a text/xml request body.
 */
fun PostMiseAJourAttributsMensualisationSansSurpriseBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = serializer.startXmlDocument("UTF-8", null, "tns", NAMESPACE)
    serializer.startTag(NAMESPACE, "miseAJourAttributsMensualisationSansSurprise_Request")
        .apply {
            startTag(null, "numeroBP")
            text(numeroBp)
            endTag(null, "numeroBP")

            startTag(null, "prefAlerting")
            text(prefAlerting)
            endTag(null, "prefAlerting")

            // numeroAcc is left open: closeXmlDocument ends it, then the root.
            startTag(null, "numeroAcc")
            text(numeroAcc)
        }
        .closeXmlDocument(null, "numeroAcc", NAMESPACE, "miseAJourAttributsMensualisationSansSurprise_Request")

    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
