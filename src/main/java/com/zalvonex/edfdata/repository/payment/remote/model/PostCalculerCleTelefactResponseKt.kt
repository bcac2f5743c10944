/*
 * Reads the key calculation XML reply from a stream. readFile walks the root's children, sends the
 * header section to readEnteteSortie and the body section to readCorpsSortie, and merges their
 * partial results into one PostCalculerCleTelefactResponse.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml

import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipTag

import java.io.InputStream

import org.xmlpull.v1.XmlPullParser

/**
 * The stream is closed when parsing ends, whether it finishes normally or by exception.
 */
fun parsePostCalculerCleTelefactResponse(inputStream: InputStream): PostCalculerCleTelefactResponse {
    inputStream.use {
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, names keep their literal prefixes, so the matching below
        // needs exactly ns: and ent: in the reply.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        // Moves to the root start tag, which is the position readFile expects.
        parser.nextTag()
        return readFile(parser)
    }
}

private fun readCorpsSortie(parser: XmlPullParser): PostCalculerCleTelefactResponse {
    var cle: String? = null
    var date: String? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        // Only key and date are filled here; the returned returnCode stays at its default empty
        // string, and readFile ignores it.
        when (parser.name) {
            "ns:cle" -> cle = readText(parser)
            "ns:date" -> date = readText(parser)
            else -> skipTag(parser)
        }
    }

    return PostCalculerCleTelefactResponse(
            key = cle,
            date = date
    )
}

private fun readEnteteSortie(parser: XmlPullParser): PostCalculerCleTelefactResponse {
    val response = PostCalculerCleTelefactResponse()

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        when (parser.name) {
            "ent:codeRetour" -> response.returnCode = readText(parser)
            "ent:libelleRetour" -> response.returnLabel = readText(parser)
            else -> skipTag(parser)
        }
    }

    return response
}

/**
 * Missing sections leave returnCode empty and the other fields null; a repeated section overwrites
 * the earlier values.
 */
private fun readFile(parser: XmlPullParser): PostCalculerCleTelefactResponse {
    var returnCode = ""
    var returnLabel: String? = null
    var cle: String? = null
    var date: String? = null

    // The loop stops at the first END_TAG it meets, so each handled child must be consumed through
    // its own end tag.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        when (parser.name) {
            "ns:enteteSortie" -> {
                val response = readEnteteSortie(parser)
                returnCode = response.returnCode
                returnLabel = response.returnLabel
            }
            "ns:corpsSortie" -> {
                val response = readCorpsSortie(parser)
                cle = response.key
                date = response.date
            }
            else -> skipTag(parser)
        }
    }

    return PostCalculerCleTelefactResponse(
            returnCode = returnCode,
            returnLabel = returnLabel,
            key = cle,
            date = date
    )
}
