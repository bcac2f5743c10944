/*
 * Serializes a PostAdjustTreatmentClientBody into the traitementAjustementClient XML request and
 * wraps it as an OkHttp text/xml body. startXmlDocument supplies the writer that the serializer
 * fills. The apply block writes the child elements in a fixed order, and closeXmlDocument ends the
 * document before the writer is read.
 */
@file:JvmName("PostAdjustTreatmentClientBodyKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostAdjustTreatmentClientBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = serializer.startXmlDocument("UTF-8", null, "tns", "http://www.edf.fr/psc/0269/traitementAjustementClient/v1")
    // Only the root carries the namespace URI. Every child below is written with a null namespace.
    serializer.startTag("http://www.edf.fr/psc/0269/traitementAjustementClient/v1", "traitementAjustementClient_Request")
        .apply {
            startTag(null, "numeroBP")
            text(idBp)
            endTag(null, "numeroBP")

            startTag(null, "applicationAppelante")
            text(applicationAppelante)
            endTag(null, "applicationAppelante")

            startTag(null, "donneesGenerales")
            startTag(null, "statut")
            text(status)
            endTag(null, "statut")
            startTag(null, "montantAjust")
            text(amount)
            endTag(null, "montantAjust")
            endTag(null, "donneesGenerales")

            // numeroAcc is not ended inside apply. closeXmlDocument receives its null namespace
            // and name first and the root's second, so the inner tag closes before the root.
            startTag(null, "numeroAcc")
            text(accordCoId)
        }
        .closeXmlDocument(null, "numeroAcc", "http://www.edf.fr/psc/0269/traitementAjustementClient/v1", "traitementAjustementClient_Request")

    // The writer is read only after closeXmlDocument, so the string holds the whole document, and
    // the charset matches the UTF-8 passed at the start.
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
