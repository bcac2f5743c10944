/*
 * Turns an XML reply stream into a PostSouscrireResilierRcResponse. The stream is closed when
 * parsing ends. The root's children are scanned once: the header element supplies the code and
 * label through readEnteteSortie, and the body element supplies the activation date. Elements that
 * are absent leave an empty code or label and a null date.
 */
@file:JvmName("PostSouscrireResilierRcResponseKt")

package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readChildText
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostSouscrireResilierRcResponse(inputStream: InputStream): PostSouscrireResilierRcResponse {
    return inputStream.use {
        val parser = Xml.newPullParser()
        // With namespace processing off, element names keep their prefixes, so they are matched
        // literally as "ns:…" or "ent:…".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        // Moves to the root start tag, so readFile's loop walks the root's children and stops at
        // its end tag.
        parser.nextTag()
        readFile(parser)
    }
}

private fun readEnteteSortie(parser: XmlPullParser): PostSouscrireResilierRcResponse.EnteteSortie {
    var returnCode = ""
    var returnLibelle = ""
    // Stops at the first end tag reached at this level; child elements are read or skipped whole,
    // so that end tag closes the header.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ent:codeRetour" -> returnCode = parser.readText()
            "ent:libelleRetour" -> returnLibelle = parser.readText()
            else -> parser.skip()
        }
    }
    return PostSouscrireResilierRcResponse.EnteteSortie(returnCode, returnLibelle)
}

/**
 * Unknown elements are skipped. A repeated element overwrites the values an earlier one set.
 */
private fun readFile(parser: XmlPullParser): PostSouscrireResilierRcResponse {
    var returnCode = ""
    var returnLibelle = ""
    var activationDate: String? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:enteteSortie" -> {
                // Consumes the whole header element, leaving the parser on its end tag for the
                // outer loop.
                val xmlEnteteSortie = readEnteteSortie(parser)
                returnCode = xmlEnteteSortie.returnCode
                returnLibelle = xmlEnteteSortie.returnLibelle
            }
            "ns:corpsSortie" -> activationDate = parser.readChildText("ns:dateActivation")
            else -> parser.skip()
        }
    }

    return PostSouscrireResilierRcResponse(returnCode, returnLibelle, activationDate)
}
