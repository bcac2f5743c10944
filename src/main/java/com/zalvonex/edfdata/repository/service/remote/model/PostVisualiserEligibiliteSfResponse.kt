/*
 * Models the eligibility reply of the SF service and parses it from XML using the same pull-parser
 * descent. readFile walks the root's children. It takes the return code and label from
 * ns:reponseWebService, and the contract number and services from ns:listeEligibilites.
 * readListeEligibilites reuses PostVisualiserEligibiliteSfResponse as a carrier with a null code
 * and label, and readFile copies its two fields back out. Names are matched with their literal ns:
 * and ent: prefixes because namespace processing is off, and unrecognised elements are skipped.
 */
package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteSfResponse.BillingService
import com.zalvonex.edfdata.repository.service.remote.model.PostVisualiserEligibiliteSfResponse.ReponseWebService
import com.zalvonex.edfetmoi.common.utils.extension.readElementText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * numAccCo has no default; the parser fills it with an empty string when there is no ns:numeroAcc,
 * while code and label stay null when absent.
 */
data class PostVisualiserEligibiliteSfResponse(var returnCode: String? = null, var returnLabel: String? = null, var numAccCo: String, var billingServices: List<BillingService> = ArrayList()) {

	data class BillingService(var serviceName: String?, var state: String?)

	/**
	 * Intermediate holder for the code and label read from ns:reponseWebService; readFile copies
	 * both into the outer response.
	 */
	data class ReponseWebService(val returnCode: String? = null, val returnLabel: String? = null)
}

fun parsePostVisualiserEligibiliteSfResponse(inputStream: InputStream): PostVisualiserEligibiliteSfResponse {
    inputStream.use { inputStream ->
        val parser: XmlPullParser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        parser.nextTag()
        // Returning from inside use still closes the stream, and it is also closed when parsing
        // throws.
        return readFile(parser)
    }
}

private fun readFile(parser: XmlPullParser): PostVisualiserEligibiliteSfResponse {
    var returnCode: String? = null
    var returnLabel: String? = null
    var numAccCo: String = ""
    var billingServices: List<BillingService> = mutableListOf()
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:reponseWebService" -> {
                val response = readReponseWebService(parser)
                returnCode = response.returnCode
                returnLabel = response.returnLabel
            }

            "ns:listeEligibilites" -> {
                // A later ns:listeEligibilites replaces the number and services read from an
                // earlier one.
                val response = readListeEligibilites(parser)
                numAccCo = response.numAccCo
                billingServices = response.billingServices
            }

            else -> skipElement(parser)
        }
    }
    return PostVisualiserEligibiliteSfResponse(
        returnCode,
        returnLabel,
        numAccCo,
        billingServices
    )
}

private fun readListeEligibilites(parser: XmlPullParser): PostVisualiserEligibiliteSfResponse {
    val billingServices: MutableList<BillingService> = mutableListOf()
    var numAccCo = ""
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:numeroAcc" -> numAccCo = parser.readElementText()
            "ns:listeServices" -> billingServices.add(readListeServices(parser))
            else -> skipElement(parser)
        }
    }
    return PostVisualiserEligibiliteSfResponse(
        null,
        null,
        numAccCo,
        billingServices
    )
}

private fun readListeServices(parser: XmlPullParser): BillingService {
    var serviceName: String? = null
    var state: String? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "ns:nomService" -> serviceName = parser.readElementText()
            "ns:etat" -> state = parser.readElementText()
            else -> skipElement(parser)
        }
    }
    return BillingService(
        serviceName,
        state
    )
}

private fun readReponseWebService(parser: XmlPullParser): ReponseWebService {
    var returnCode: String? = null
    var returnLabel: String? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        // These children carry the ent: prefix, not ns:, so a reply that changed either prefix
        // would lose the code and label to skipElement.
        when (parser.name) {
            "ent:codeRetour" -> returnCode = parser.readElementText()
            "ent:libelleRetour" -> returnLabel = parser.readElementText()
            else -> skipElement(parser)
        }
    }
    return ReponseWebService(
        returnCode,
        returnLabel
    )
}
