/*
 * Parses a bill-listing XML reply from a stream into a PostVisualiserFactureResponse with a pull
 * parser, one function per nesting level: the root, then visualiserFactureResponse, then
 * responseWebService, then codeErreur and listeFactures, then each item with its numeroFacture and
 * resume. Every reader loops over its element's children, handles the names it knows and skips the
 * rest. It returns at the first END_TAG it meets, so each child handler must consume its element
 * through its closing tag. All readers share one parser and its cursor, so they only work when
 * called in this nested order.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readDoubleValue
import com.zalvonex.edfetmoi.common.utils.extension.readTextValue
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Returns null when the root has no visualiserFactureResponse child. Parse errors propagate as
 * exceptions, and use closes the stream in both cases.
 */
fun parsePostVisualiserFactureResponse(inputStream: InputStream): PostVisualiserFactureResponse? {
    return inputStream.use { stream ->
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, names are matched exactly as written, so a prefixed
        // element such as ns:item would not match and would be skipped.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect the encoding from the document itself.
        parser.setInput(stream, null)
        // Moves the cursor to the root start tag, whatever its name, so readFile scans the root's
        // direct children.
        parser.nextTag()
        readFile(parser)
    }
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readFile(parser: XmlPullParser): PostVisualiserFactureResponse? {
    var result: PostVisualiserFactureResponse? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        // If visualiserFactureResponse appears more than once, the last one wins. If it is absent,
        // result stays null.
        when (parser.name) {
            "visualiserFactureResponse" -> result = readResponseWebService(parser)
            else -> parser.skipElement()
        }
    }
    return result
}


@Throws(IOException::class, XmlPullParserException::class)
private fun readItems(parser: XmlPullParser): List<PostVisualiserFactureResponse.RawBill> {
    val items = mutableListOf<PostVisualiserFactureResponse.RawBill>()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "item" -> items.add(readItem(parser))
            else -> parser.skipElement()
        }
    }
    return items
}

/**
 * Combines numeroFacture with the fields of resume. For example, an item with numeroFacture F1 and
 * a resume holding type X and montantReclame 12.5 gives RawBill(F1, X, null, null, null, 12.5).
 */
@Throws(IOException::class, XmlPullParserException::class)
private fun readItem(parser: XmlPullParser): PostVisualiserFactureResponse.RawBill {
    var id: String? = null
    var type: String? = null
    var issuedDate: String? = null
    var debitDate: String? = null
    var expiryDate: String? = null
    var amount: Double? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "numeroFacture" -> {
                id = parser.readTextValue()
            }
            "resume" -> {
                // readResume always returns a null id, so only its other fields are copied. A
                // later resume overwrites an earlier one, and a missing resume leaves all five
                // fields null.
                val resume = readResume(parser)
                type = resume.type
                issuedDate = resume.issuedDate
                debitDate = resume.debitDate
                expiryDate = resume.expiryDate
                amount = resume.amount
            }
            else -> parser.skipElement()
        }
    }
    return PostVisualiserFactureResponse.RawBill(
        id,
        type,
        issuedDate,
        debitDate,
        expiryDate,
        amount
    )

}


@Throws(IOException::class, XmlPullParserException::class)
private fun readListeFacture(parser: XmlPullParser): PostVisualiserFactureResponse {
    var codeErreur: String? = null
    // Starts as an empty list so bills is never null when listeFactures is absent.
    var item = emptyList<PostVisualiserFactureResponse.RawBill>()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "codeErreur" -> codeErreur = parser.readTextValue()
            "listeFactures" -> item = readItems(parser)
            else -> parser.skipElement()
        }
    }
    // codeErreur is stored as statusCode.
    return PostVisualiserFactureResponse(
        codeErreur,
        item
    )
}

@Throws(IOException::class, XmlPullParserException::class)
private fun readResume(parser: XmlPullParser): PostVisualiserFactureResponse.RawBill {
    var debitDate: String? = null
    var issuedDate: String? = null
    var expiryDate: String? = null
    var amount: Double? = null
    var type: String? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        // For a repeated field, the value from its last occurrence is kept.
        when (parser.name) {
            "dateEcheance" -> expiryDate = parser.readTextValue()
            "dateEmission" -> issuedDate = parser.readTextValue()
            "type" -> type = parser.readTextValue()
            "datePrelevement" -> debitDate = parser.readTextValue()
            "montantReclame" -> amount = parser.readDoubleValue()
            else -> parser.skipElement()
        }
    }
    return PostVisualiserFactureResponse.RawBill(
        null,
        type,
        issuedDate,
        debitDate,
        expiryDate,
        amount
    )
}


/**
 * Returns the listing built from the last responseWebService child, or null if there is none.
 */
@Throws(IOException::class, XmlPullParserException::class)
private fun readResponseWebService(parser: XmlPullParser): PostVisualiserFactureResponse? {
    var result: PostVisualiserFactureResponse? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "responseWebService" -> result = readListeFacture(parser)
            else -> parser.skipElement()
        }
    }
    return result
}
