/*
 * Parses the account XML response into a PostVisualiserCompteClientResponse using a pull parser.
 * The public entry opens the stream, moves to the root tag and hands over to readFile. Each reader
 * then loops over its element's children, descends into the names it knows and skips the rest with
 * skipTag. Namespace processing is off, so tag names are compared as they are written.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readNumber
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.readTextTag
import com.zalvonex.edfetmoi.common.utils.extension.skipTag
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostVisualiserCompteClientResponse(
    inputStream: InputStream
): PostVisualiserCompteClientResponse {

    // use closes the stream once parsing finishes, including when it throws.
    return inputStream.use { inputStr ->
        val parser = Xml.newPullParser().apply {
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(inputStr, null)
            // nextTag moves to the root start tag, so readFile's loop walks the root's children.
            nextTag()
        }

        readFile(parser)
    }
}

private fun readFile(parser: XmlPullParser): PostVisualiserCompteClientResponse {
    var codeEtatService: String? = null
    var donneesRetour: List<PostVisualiserCompteClientResponse.RawPaymentHistory> = ArrayList()

    // This relies on every child being consumed up to its own end tag. The first END_TAG met here
    // is then the parent's, which ends the loop.
    while (parser.next() != XmlPullParser.END_TAG) {
        // Text, whitespace and other non-start events are passed over.
        if (parser.eventType != XmlPullParser.START_TAG) continue

        if (parser.name == "EtatService") {
            codeEtatService = parser.readTextTag("CodeEtatService")
        } else if (parser.name == "DonneesRetour") {
            // If DonneesRetour appears more than once, the last one replaces the earlier results.
            donneesRetour = readDonneesRetour(parser)
        } else parser.skipTag()
    }

    return PostVisualiserCompteClientResponse(
        codeEtatService = codeEtatService,
        paymentsHistory = donneesRetour
    )
}

private fun readDonneesRetour(parser: XmlPullParser): List<PostVisualiserCompteClientResponse.RawPaymentHistory> {
    var paymentsHistory: List<PostVisualiserCompteClientResponse.RawPaymentHistory> = ArrayList()

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue

        if (parser.name == "listePiecesComptables") {
            // A repeated listePiecesComptables replaces the list read before it rather than adding
            // to it.
            paymentsHistory = readpaymentsHistoryList(parser)
        } else parser.skipTag()
    }

    return paymentsHistory
}

private fun readpaymentsHistoryList(parser: XmlPullParser): MutableList<PostVisualiserCompteClientResponse.RawPaymentHistory> {
    val paymentsHistory = ArrayList<PostVisualiserCompteClientResponse.RawPaymentHistory>()

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue

        if (parser.name == "item") {
            // Items are appended in document order.
            paymentsHistory += readpaymentsHistory(parser)
        } else parser.skipTag()
    }

    return paymentsHistory
}

private fun readpaymentsHistory(parser: XmlPullParser): PostVisualiserCompteClientResponse.RawPaymentHistory {
    // An entry starts at empty strings and 0.0, so any element missing from an item keeps its
    // default.
    val paymentsHistory = PostVisualiserCompteClientResponse.RawPaymentHistory()

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue

        when (parser.name) {
            "datePiece" -> paymentsHistory.datePiece = parser.readText()
            "montant" -> parser.readNumber()?.let { paymentsHistory.montant = it.toDouble() }
            "typePiece" -> paymentsHistory.typePiece = parser.readText()
            else -> parser.skipTag()
        }
    }

    return paymentsHistory
}
