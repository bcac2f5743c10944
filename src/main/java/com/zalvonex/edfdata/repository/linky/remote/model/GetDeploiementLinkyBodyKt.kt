/*
 * Serialises a GetDeploiementLinkyBody into the XML request body. The three fields go in as child
 * elements of one request element, all in a single namespace. The serialised text is then sent as
 * text/xml in UTF-8.
 */
package com.zalvonex.edfdata.repository.linky.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.XmlWriterUtils

fun GetDeploiementLinkyBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val namespace = "http://www.edf.fr/psc/0289/getDeploiementLinky/v1"
    val writer = XmlWriterUtils.createSerializerWriter(serializer,
                                                       "UTF-8",
                                                       null,
                                                       "ns1",
                                                       "http://www.edf.fr/psc/0289/getDeploiementLinky/v1")
    serializer.apply {
        startTag(namespace, "getDeploiementLinky_Request")

        startTag(namespace, "jeton")
        text(token)
        endTag(namespace, "jeton")

        startTag(namespace, "numeroBp")
        text(idBp)
        endTag(namespace, "numeroBp")

        startTag(namespace, "accordCo")
        text(idAgreement)
        endTag(namespace, "accordCo")

        // The root must be closed before the writer's text is read, or the document is left
        // incomplete.
        endTag(namespace, "getDeploiementLinky_Request")
    }
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
