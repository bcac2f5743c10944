/*
 * Turns an XML consumption history response stream into a PostVisualiserHistoConsumptionResponse
 * by recursive descent over an XmlPullParser. The public entry point builds the parser and hands
 * it to readFile, which reads the header through readEnteteSortie and the body through
 * readCorpsSortie. readCorpsSortie then calls readItem for each history entry, and readItem calls
 * readConsumptions for each consumption. Every reader shares the same parser cursor and loops over
 * child start tags until the first end tag, which is its own element's closing tag, so each branch
 * must consume its child fully before returning.
 */
@file:JvmName("PostVisualiserHistoConsumptionResponseKt")

package com.zalvonex.edfdata.repository.consumption.remote.model

import android.util.Xml
import com.zalvonex.edfdata.repository.consumption.remote.model.PostVisualiserHistoConsumptionResponse.HistoConsumption
import com.zalvonex.edfdata.repository.consumption.remote.model.PostVisualiserHistoConsumptionResponse.HistoConsumptionData
import com.zalvonex.edfetmoi.common.utils.extension.readNumber
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream

fun parsePostVisualiserHistoConsumptionResponse(inputStream: InputStream) =
    inputStream.use { input ->
        input.run {
            val parser: XmlPullParser =
                Xml.newPullParser().also {
                    // With namespace processing off, names arrive with their prefix, so the
                    // readers match literal strings such as ns:corpsSortie; a response using other
                    // prefixes would fall through to skip.
                    it.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                    it.setInput(this, null)
                    // Puts the cursor on the root start tag, so readFile iterates the root's
                    // children.
                    it.nextTag() // position on the root element
                }
            readFile(parser)
        }
    }

private fun readFile(parser: XmlPullParser): PostVisualiserHistoConsumptionResponse {
    // Empty strings remain if no header element appears; a repeated header or body element
    // overwrites the earlier one.
    var errorCode = ""
    var errorMessage = ""
    var items: MutableList<HistoConsumptionData> = mutableListOf()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:enteteSortie" -> {
                val enteteSortie = readEnteteSortie(parser)
                errorCode = enteteSortie.errorCode
                errorMessage = enteteSortie.errorMessage
            }
            "ns:corpsSortie" -> items = readCorpsSortie(parser)
            else -> parser.skip()
        }
    }
    return PostVisualiserHistoConsumptionResponse(errorCode, errorMessage, items)
}

private fun readEnteteSortie(
    parser: XmlPullParser,
): PostVisualiserHistoConsumptionResponse.EnteteSortie {
    val entete = PostVisualiserHistoConsumptionResponse.EnteteSortie()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ent:codeRetour" -> entete.errorCode = parser.readText()
            "ent:libelleRetour" -> entete.errorMessage = parser.readText()
            else -> parser.skip()
        }
    }
    return entete
}

private fun readCorpsSortie(parser: XmlPullParser): MutableList<HistoConsumptionData> {
    val list = mutableListOf<HistoConsumptionData>()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:listeHistoDeConso" -> list.add(readItem(parser))
            else -> parser.skip()
        }
    }
    return list
}

private fun readItem(parser: XmlPullParser): HistoConsumptionData {
    var numBill = ""
    // Missing dates stay null while missing text fields become empty strings; each
    // listeConsommation child adds one entry, so two such elements give a list of two.
    var beginDate: String? = null
    var endDate: String? = null
    val consumptions: MutableList<HistoConsumption> = mutableListOf()
    var releveType = ""
    var releveCategory = ""
    var releveReason = ""

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:numeroFacture" -> numBill = parser.readText()
            "ns:dateDebut" -> beginDate = parser.readText()
            "ns:dateFin" -> endDate = parser.readText()
            "ns:listeConsommation" -> consumptions.add(readConsumptions(parser))
            "ns:typeReleve" -> releveType = parser.readText()
            "ns:categorieReleve" -> releveCategory = parser.readText()
            "ns:motifReleve" -> releveReason = parser.readText()
            else -> parser.skip()
        }
    }
    // Fields are passed by position, so their order must follow the HistoConsumptionData
    // constructor.
    return HistoConsumptionData(
        numBill,
        beginDate,
        endDate,
        consumptions,
        releveType,
        releveCategory,
        releveReason
    )
}

private fun readConsumptions(parser: XmlPullParser): HistoConsumption {
    var id = ""
    // value stays 0f when valeur is absent or readNumber yields null, so a missing reading looks
    // the same as a zero reading.
    var value = 0f
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:valeur" -> { parser.readNumber()?.let { value = it.toFloat() } }
            "ns:cadran" -> id = parser.readText()
            else -> parser.skip()
        }
    }
    return HistoConsumption(value, id)
}
