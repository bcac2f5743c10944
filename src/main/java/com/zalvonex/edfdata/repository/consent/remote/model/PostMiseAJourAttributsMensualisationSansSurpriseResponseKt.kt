/*
 * Parses the XML answer of the update with a pull parser. The root's children are scanned,
 * reponseWebService is read field by field, and everything else is skipped. Missing elements leave
 * fields null, which CheckCodeReturnByMiseAJourMSSRequestUseCase turns into a ParsingException.
 */
@file:JvmName("PostMiseAJourAttributsMensualisationSansSurpriseResponseKt")

package com.zalvonex.edfdata.repository.consent.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the state of the service (reponseWebService: CodeEtatService, LibelleEtatService) from
 * the answer document; the stream is closed whether parsing returns or throws.
 */
fun InputStream.parsePostMiseAJourAttributsMensualisationSansSurpriseResponse(): PostMiseAJourAttributsMensualisationSansSurpriseResponse = use {
    val parser: XmlPullParser = Xml.newPullParser()
    // Without namespace processing, names are compared as written, so only unprefixed elements
    // match.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(this, null)
    // Moves to the root start tag; readResponse then loops until the root's end tag.
    parser.nextTag()
    parser.readResponse()
}

private fun XmlPullParser.readResponse(): PostMiseAJourAttributsMensualisationSansSurpriseResponse {
    var response = PostMiseAJourAttributsMensualisationSansSurpriseResponse(null, null)
    // The loop stops at the first END_TAG it meets, so each child must be consumed whole by
    // readResponseWebService or skipElement.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "reponseWebService" -> response = readResponseWebService()
            else -> skipElement()
        }
    }
    return response
}

private fun XmlPullParser.readResponseWebService(): PostMiseAJourAttributsMensualisationSansSurpriseResponse {
    var returnCode: String? = null
    var returnLabel: String? = null
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "CodeEtatService" -> returnCode = readText()
            "LibelleEtatService" -> returnLabel = readText()
            else -> skipElement()
        }
    }
    return PostMiseAJourAttributsMensualisationSansSurpriseResponse(returnCode, returnLabel)
}
