/*
 * Serializes a PostIndexEntryBody into a saisieIndex XML request and wraps it as an OkHttp
 * RequestBody. Tags go into a StringWriter in strict nesting order: the token, the two
 * identifiers, then one indexInTab per board, each closed before the next opens.
 */
package com.zalvonex.edfdata.repository.releve.post.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostIndexEntryBody.createXMLBody(): RequestBody {

    val serializer = Xml.newSerializer()
    val docwriter = StringWriter()
    serializer.setOutput(docwriter)
    serializer.startDocument(CHARSET, null)
    // The prefix is bound before the first start tag, so the root carries the tns declaration and
    // every element in NAMESPACE is written with that prefix.
    serializer.setPrefix(PREFIX, NAMESPACE)

    serializer.startTag(NAMESPACE, "saisieIndex")
    serializer.startTag(NAMESPACE, "saisieIndexRequest")
    serializer.startTag(NAMESPACE, "jeton")
    serializer.text(ssoToken)
    serializer.endTag(NAMESPACE, "jeton")
    serializer.startTag(NAMESPACE, "numeroBp")
    serializer.text(bpNumber)
    serializer.endTag(NAMESPACE, "numeroBp")
    serializer.startTag(NAMESPACE, "numeroIsu")
    serializer.text(contractId)
    serializer.endTag(NAMESPACE, "numeroIsu")
    // Boards are written in list order; an empty boardList writes no indexInTab at all.
    for (board in boardList) {
        serializer.startTag(NAMESPACE, "indexInTab")
        serializer.startTag(NAMESPACE, "NomCadran")
        serializer.text(board.boardName)
        serializer.endTag(NAMESPACE, "NomCadran")
        serializer.startTag(NAMESPACE, "Index")
        serializer.text(board.boardValue)
        serializer.endTag(NAMESPACE, "Index")
        serializer.endTag(NAMESPACE, "indexInTab")
    }
    serializer.endTag(NAMESPACE, "saisieIndexRequest")
    serializer.endTag(NAMESPACE, "saisieIndex")
    serializer.endDocument()

    // The body is sent as text/xml in UTF-8, matching the encoding declared in startDocument.
    return docwriter.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}

private const val NAMESPACE = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1"
private const val PREFIX = "tns"
private const val CHARSET = "UTF-8"
