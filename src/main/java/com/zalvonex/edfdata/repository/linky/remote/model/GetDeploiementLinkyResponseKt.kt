/*
 * Parses the XML response stream into GetDeploiementLinkyResponse with a pull parser. The entry
 * point closes the stream when it is done and moves to the root element. readFile walks the root's
 * children, keeping the service status code and handing the data element to readRawLinkyData. Any
 * other element is skipped.
 */
package com.zalvonex.edfdata.repository.linky.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readChildTagText
import com.zalvonex.edfetmoi.common.utils.extension.readTagNumber
import com.zalvonex.edfetmoi.common.utils.extension.readTagText
import com.zalvonex.edfetmoi.common.utils.extension.skipTag
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parseGetDeploiementLinkyResponse(inputStream: InputStream): GetDeploiementLinkyResponse {
    return inputStream.use {
        val parser = Xml.newPullParser()
        // Namespace processing is off, so names keep their literal "tns:" prefix. An element with
        // another prefix would match no case and be skipped.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(it, null)
        // Places the parser on the root start tag, so readFile's loop reads only the root's
        // children.
        parser.nextTag()
        readFile(parser)
    }
}

private fun readFile(parser: XmlPullParser): GetDeploiementLinkyResponse {
    var codeState = ""
    var linkyData: GetDeploiementLinkyResponse.RawLinkyData? = null

    // The loop stops at the next END_TAG it meets. This works only if each branch consumes its
    // whole element, including that element's end tag.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        when (parser.name) {
            "tns:EtatService" -> {
                // If the status-code child is missing, codeState keeps its initial value, which
                // execute treats as blank and rejects.
                readChildTagText(parser, "tns:CodeEtatService")?.let { codeState = it }
            }
            "tns:DonneesRetour" -> {
                // If the data element appears more than once, the last one wins.
                linkyData = readRawLinkyData(parser)
            }
            else -> {
                skipTag(parser)
            }
        }
    }
    return GetDeploiementLinkyResponse(codeState, linkyData)
}

private fun readRawLinkyData(parser: XmlPullParser): GetDeploiementLinkyResponse.RawLinkyData {
    var communicatingDate: String? = null
    var layMonth: String? = null
    var society: String? = null
    var layDate: String? = null
    var type = ""
    // These are the defaults when a tag is missing; a ginko of 0 makes isGinko false.
    var ginko = 0
    var status = ""

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }

        when (parser.name) {
            "tns:domaine" -> {
                type = readTagText(parser)
            }
            "tns:datePose" -> {
                layDate = readTagText(parser)
            }
            "tns:moisPose" -> {
                layMonth = readTagText(parser)
            }
            "tns:dateCommunicantEstimee" -> {
                communicatingDate = readTagText(parser)
            }
            "tns:statut" -> {
                status = readTagText(parser)
            }
            "tns:nomSociete" -> {
                society = readTagText(parser)
            }
            "tns:ginko" -> {
                // When readTagNumber returns null, ginko keeps its default of 0.
                readTagNumber(parser)?.let { ginko = it.toInt() }
            }
            else -> skipTag(parser)
        }
    }

    // The arguments are positional and must match RawLinkyData's constructor order.
    return GetDeploiementLinkyResponse.RawLinkyData(communicatingDate, type, ginko, layMonth, society, status, layDate)
}
