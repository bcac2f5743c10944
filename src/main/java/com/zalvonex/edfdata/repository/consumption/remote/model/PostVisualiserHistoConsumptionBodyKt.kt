/*
 * Serializes a PostVisualiserHistoConsumptionBody into an XML request body for an OkHttp call. The
 * extension function streams a single document through Android's XmlSerializer. The root
 * msgRequete wraps an enteteEntree element carrying the token and a corpsEntree element carrying
 * the four identifier and date fields. Once endDocument flushes the output, the writer's text
 * becomes the UTF-8 text/xml body.
 */
@file:JvmName("PostVisualiserHistoConsumptionBodyKt")

package com.zalvonex.edfdata.repository.consumption.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.startXmlDocument

private const val EnteteNamespace = "http://www.energy.example/commerce/passerelle/commun/v2/entete"
private const val VisNamespace = "http://www.energy.example/commerce/passerelle/css/visualiserHistoConso/service/v2"

fun PostVisualiserHistoConsumptionBody.createXMLBody(): RequestBody {
    val xmlSerializer = Xml.newSerializer()
    // Binds the serializer to a new writer, starts the document and declares the "ent" prefix
    val writer = xmlSerializer.startXmlDocument("UTF-8", null, "ent", EnteteNamespace)
    // The n1 prefix is bound before the first startTag, so the root and every n1-namespace child
    // reuse it rather than getting a generated prefix.
    xmlSerializer.setPrefix("n1", VisNamespace)

    xmlSerializer.startTag(VisNamespace, "msgRequete")
    xmlSerializer.startTag(VisNamespace, "enteteEntree")
    xmlSerializer.startTag(EnteteNamespace, "jeton").text(token).endTag(EnteteNamespace, "jeton")
    xmlSerializer.endTag(VisNamespace, "enteteEntree")

    xmlSerializer.startTag(VisNamespace, "corpsEntree")
    // Values are written with text(), which escapes markup characters such as & and <. A field
    // left at its empty default yields an empty element.
    xmlSerializer.startTag(VisNamespace, "numeroBp").text(bpNumber).endTag(VisNamespace, "numeroBp")
    xmlSerializer.startTag(VisNamespace, "numeroContrat").text(contractNumber).endTag(VisNamespace, "numeroContrat")
    xmlSerializer.startTag(VisNamespace, "dateDebut").text(beginDate).endTag(VisNamespace, "dateDebut")
    xmlSerializer.startTag(VisNamespace, "dateFin").text(endDate).endTag(VisNamespace, "dateFin")
    xmlSerializer.endTag(VisNamespace, "corpsEntree")
    xmlSerializer.endTag(VisNamespace, "msgRequete")
    // Flushes the serializer's buffer into the writer.
    xmlSerializer.endDocument()

    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
