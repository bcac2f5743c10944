/*
 * Turns an XML response stream into PostAjouterModifierIbanResponse with a pull parser. The entry
 * point moves to the root tag and calls readFile, which walks the root's children. readFile passes
 * the header element to readEnteteSortie and the bank element to readRawHoming. Each reader loops
 * until an end tag, so the caller resumes after that element.
 */
@file:JvmName("PostAjouterModifierIbanResponseKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun parsePostAjouterModifierIbanResponse(inputStream: InputStream): PostAjouterModifierIbanResponse =
    inputStream.use {
        val parser = Xml.newPullParser().apply {
            // With namespaces off, names keep their prefixes, so the when branches compare literal
            // strings such as "tns:enteteSortie".
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(inputStream, null)
            // Moves to the root start tag so that readFile iterates the root's children.
            nextTag()
        }

        readFile(parser)
    }

@Throws(IOException::class, XmlPullParserException::class)
private fun readFile(parser: XmlPullParser): PostAjouterModifierIbanResponse {
    var errorCode = ""
    var errorMessage = ""
    var rawHoming: PostAjouterModifierIbanResponse.RawHoming? = null

    // Stops at the first END_TAG seen at this level, which is the root's close only if each
    // handler consumes its whole element.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        when (parser.name) {
            "tns:enteteSortie" -> readEnteteSortie(parser).also {
                errorCode = it.errorCode
                errorMessage = it.errorMessage
            }
            "tns:domiciliation" -> rawHoming = readRawHoming(parser)
            else -> parser.skip()
        }
    }

    // With no header element, the code and message stay empty; with no domiciliation element,
    // rawHoming stays null.
    return PostAjouterModifierIbanResponse(
        errorCode = errorCode,
        errorMessage = errorMessage,
        rawHoming = rawHoming
    )
}

@Throws(IOException::class, XmlPullParserException::class)
private fun readEnteteSortie(parser: XmlPullParser) =
    PostAjouterModifierIbanResponse.EnteteSortie().apply {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            // A repeated element overwrites the value read earlier.
            when (parser.name) {
                "ent:codeErreur" -> errorCode = parser.readText()
                "ent:libelleErreur" -> errorMessage = parser.readText()
                else -> parser.skip()
            }
        }
    }

@Throws(IOException::class, XmlPullParserException::class)
private fun readRawHoming(parser: XmlPullParser): PostAjouterModifierIbanResponse.RawHoming {
    var bankName = ""
    var bankStreet = ""
    var bankCity = ""

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        // Only these three children are read; any other child goes to skip, and a missing one
        // leaves its field "".
        when (parser.name) {
            "dico:nomBanque" -> bankName = parser.readText()
            "dico:rueBanque" -> bankStreet = parser.readText()
            "dico:villeBanque" -> bankCity = parser.readText()
            else -> parser.skip()
        }
    }

    return PostAjouterModifierIbanResponse.RawHoming(
        bankName = bankName,
        bankStreet = bankStreet,
        bankCity = bankCity
    )
}
