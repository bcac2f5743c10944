/*
 * Parses the commercial actions answer by walking down its elements. readResponse walks the root's
 * children and hands the header to readHeader and each body to readBody, which hands each action
 * to readItem. Each reader starts on its element's start tag and returns at that element's end
 * tag, so the caller's loop picks up again among the siblings. The JvmName sets the class name
 * that Java code uses to reach these functions.
 */
@file:JvmName("PostVisualiserActionCommercialeResponseKt")

package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

/**
 * Reads the XML answer of the commercial actions service, laid out as the other customer-portal
 * service answers: a header (ns:enteteSortie, with ent:codeRetour and ent:libelleRetour) and a
 * body (ns:corpsSortie) listing ns:actionCommerciale elements, each with its ns:identifiant and
 * ns:statut. Unknown elements are skipped; a missing header leaves both codes empty. The stream is
 * closed.
 */
fun InputStream.parsePostVisualiserActionCommercialeResponse(): PostVisualiserActionCommercialeResponse =
    use { inputStream ->
        val parser = Xml.newPullParser()
        // With namespace processing off, names keep their prefixes, so matching is on the literal
        // "ns:" and "ent:" forms, and an element sent under another prefix is skipped.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        // Moves to the root's start tag, which is where readResponse expects to begin.
        parser.nextTag()
        readResponse(parser)
    }

private fun readResponse(parser: XmlPullParser): PostVisualiserActionCommercialeResponse {
    var header = PostVisualiserActionCommercialeResponse.EnteteSortie()
    val items = mutableListOf<PostVisualiserActionCommercialeResponse.RawActionCommerciale>()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        // A second header replaces the first, and the actions of several bodies are appended in
        // the order they come.
        when (parser.name) {
            "ns:enteteSortie" -> header = readHeader(parser)
            "ns:corpsSortie" -> items += readBody(parser)
            else -> parser.skip()
        }
    }
    return PostVisualiserActionCommercialeResponse(header.errorCode, header.errorMessage, items)
}

private fun readHeader(parser: XmlPullParser): PostVisualiserActionCommercialeResponse.EnteteSortie {
    val header = PostVisualiserActionCommercialeResponse.EnteteSortie()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "ent:codeRetour" -> header.errorCode = parser.readText()
            "ent:libelleRetour" -> header.errorMessage = parser.readText()
            else -> parser.skip()
        }
    }
    return header
}

private fun readBody(parser: XmlPullParser): List<PostVisualiserActionCommercialeResponse.RawActionCommerciale> {
    val items = mutableListOf<PostVisualiserActionCommercialeResponse.RawActionCommerciale>()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "ns:actionCommerciale" -> items += readItem(parser)
            else -> parser.skip()
        }
    }
    return items
}

/**
 * An action that lacks ns:identifiant or ns:statut keeps null there, and
 * TransformRawToActionCommercialeEntityUseCase later maps that null to the unknown identifier or
 * status.
 */
private fun readItem(parser: XmlPullParser): PostVisualiserActionCommercialeResponse.RawActionCommerciale {
    var identifier: String? = null
    var status: String? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "ns:identifiant" -> identifier = parser.readText()
            "ns:statut" -> status = parser.readText()
            else -> parser.skip()
        }
    }
    return PostVisualiserActionCommercialeResponse.RawActionCommerciale(identifier, status)
}
