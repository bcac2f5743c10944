/*
 * Parses an XML response stream into PostDemanderChangementIdMailResponse with a pull parser. The
 * public entry point positions the parser on the root element and calls readFile, which walks the
 * root's children and passes the two header sections to readEnteteSortie and readEnteteAdgSortie.
 * Their nested results are then copied into one flat object.
 */
@file:JvmName("PostDemanderChangementIdMailResponseKt")

package com.zalvonex.edfdata.repository.user.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readInt
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import com.zalvonex.edfdata.repository.user.remote.model.PostDemanderChangementIdMailResponse.EnteteADGSortie
import com.zalvonex.edfdata.repository.user.remote.model.PostDemanderChangementIdMailResponse.EnteteSortie
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostDemanderChangementIdMailResponse(inputStream: InputStream): PostDemanderChangementIdMailResponse {
    // use closes the stream whether parsing returns or throws.
    inputStream.use {
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, name returns the raw qualified name, so the when branches
        // must match the ns: and head: prefixes exactly.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect it from the document itself.
        parser.setInput(inputStream, null)
        // Moves to the root start tag so readFile's loop starts among the root's children.
        parser.nextTag()

        return parser.readFile()
    }
}

private fun XmlPullParser.readEnteteAdgSortie(): EnteteADGSortie {
    val enteteAdgSortie = EnteteADGSortie()

    // Ends at the first END_TAG met at this level, the section's closing tag, so each branch must
    // consume its child through that child's end tag.
    while (next() != XmlPullParser.END_TAG) {
        // Text and whitespace events between children are ignored.
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        // Unknown children are skipped; a repeated child overwrites the earlier value.
        when (name) {
            "head:IdDemande" -> enteteAdgSortie.requestId = readInt()
            "head:StatutDemande" -> enteteAdgSortie.requestStatus = readText()
            else -> skip()
        }
    }
    return enteteAdgSortie
}

private fun XmlPullParser.readEnteteSortie(): EnteteSortie {
    val enteteSortie = EnteteSortie()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (name) {
            "head:codeErreur" -> enteteSortie.errorCode = readText()
            "head:typeErreur" -> enteteSortie.errorType = readText()
            "head:libelleErreur" -> enteteSortie.errorDescription = readText()
            else -> skip()
        }
    }
    return enteteSortie
}

private fun XmlPullParser.readFile(): PostDemanderChangementIdMailResponse {
    var errorCode: String? = null
    var errorType: String? = null
    var errorDescription: String? = null
    var requestId: Int? = null
    var requestStatus: String? = null

    // A missing section leaves its fields null; if a section appears twice, the later section's
    // values replace the earlier ones.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (name) {
            "ns:EnteteSortie" -> {
                val enteteSortie = readEnteteSortie()
                errorCode = enteteSortie.errorCode
                errorType = enteteSortie.errorType
                errorDescription = enteteSortie.errorDescription
            }
            "ns:EnteteADGSortie" -> {
                val enteteAdgSortie = readEnteteAdgSortie()
                requestId = enteteAdgSortie.requestId
                requestStatus = enteteAdgSortie.requestStatus
            }
            else -> skip()
        }
    }

    return PostDemanderChangementIdMailResponse(
        errorCode = errorCode,
        errorType = errorType,
        errorDescription = errorDescription,
        requestId = requestId,
        requestStatus = requestStatus
    )
}
