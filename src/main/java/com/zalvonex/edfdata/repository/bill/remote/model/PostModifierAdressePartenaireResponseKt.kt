/*
 * Parses an XML reply stream into a PostModifierAdressePartenaireResponse using a pull parser. The
 * entry function closes the stream, moves the parser onto the root element and hands it to
 * readFile. readFile scans the root's children for ns:enteteSortie, and readEnteteSortie fills the
 * code and label from that header. Namespace processing is off, so tags are matched by their
 * literal prefixed names.
 */
@file:JvmName("PostModifierAdressePartenaireResponseKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipTag
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostModifierAdressePartenaireResponse(inputStream: InputStream): PostModifierAdressePartenaireResponse {
    inputStream.use { input ->
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespaces off, prefixes such as ent: stay in parser.name, which the when branches
        // match against.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(input, null)
        parser.nextTag()
        return readFile(parser)
    }
}

private fun readEnteteSortie(parser: XmlPullParser): PostModifierAdressePartenaireResponse.EnteteSortie {
    val enteteSortie = PostModifierAdressePartenaireResponse.EnteteSortie()
    // The loop ends at the next END_TAG seen here, so every child element must be fully consumed
    // by readText or skipTag.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ent:codeRetour" -> enteteSortie.returnCode = parser.readText()
            "ent:libelleRetour" -> enteteSortie.returnLibelle = parser.readText()
            else -> parser.skipTag()
        }
    }
    return enteteSortie
}

private fun readFile(parser: XmlPullParser): PostModifierAdressePartenaireResponse {
    // If the header is missing, both values stay empty in the result.
    var returnCode = ""
    var returnLibelle = ""
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:enteteSortie" -> {
                val enteteSortie = readEnteteSortie(parser)
                returnCode = enteteSortie.returnCode
                returnLibelle = enteteSortie.returnLibelle
            }
            else -> parser.skipTag()
        }
    }
    return PostModifierAdressePartenaireResponse(
        returnCode,
        returnLibelle
    )
}
