/*
 * Parses the XML reply to the adjustment request into a PostAdjustTreatmentClientResponse holding
 * a return code and label. The public entry point sets up a pull parser on the stream and moves it
 * to the root. readFile then walks the root's children and hands reponseWebService to
 * readResponseWebService, which reads CodeEtatService and LibelleEtatService from its own
 * children. At both levels any other element goes to skipElement.
 */
@file:JvmName("PostAdjustTreatmentClientResponseKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml

import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement

import java.io.InputStream

import org.xmlpull.v1.XmlPullParser

/**
 * use closes the stream whether parsing returns or throws.
 */
fun InputStream.parsePostAdjustTreatmentClientResponse(): PostAdjustTreatmentClientResponse = use {
    val parser: XmlPullParser = Xml.newPullParser()
    // With namespace processing off, name is the tag as written, prefix included, so a prefixed
    // tag such as x:CodeEtatService would not match and would be skipped.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(this, null)
    // nextTag moves past the prolog to the root start tag, so readFile's loop runs over the root's
    // children and ends at the root's END_TAG.
    parser.nextTag()

    parser.readFile()
}

private fun XmlPullParser.readFile(): PostAdjustTreatmentClientResponse {
    var returnCode: String? = null
    var returnLabel: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "reponseWebService" -> {
                // If reponseWebService appears twice, the later one overwrites the earlier. If it
                // never appears, both values stay null in the result.
                val res = readResponseWebService()
                returnLabel = res.returnLabel
                returnCode = res.returnCode
            }
            else -> skipElement()
        }
    }

    return PostAdjustTreatmentClientResponse(returnCode, returnLabel)
}

private fun XmlPullParser.readResponseWebService(): PostAdjustTreatmentClientResponse {
    var returnCode: String? = null
    var returnLabel: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue

        // The last occurrence of each tag wins, and a missing tag leaves its value null.
        when(name) {
            "CodeEtatService" -> returnCode = readText()
            "LibelleEtatService" -> returnLabel = readText()
            else -> skipElement()
        }
    }

    return PostAdjustTreatmentClientResponse(returnCode, returnLabel)
}
