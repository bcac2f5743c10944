/*
 * Parses an XML answer stream into a state code plus a list of subscribed services, using a pull
 * parser that walks the tree top-down. Each reader is called while the parser sits on its
 * element's start tag and loops until the first end tag at its own depth. Children it doesn't know
 * are passed to skip, so it relies on every helper leaving the parser on the end tag of the
 * element it consumed. Each item is built by merging the fields of two sub-readers that fill
 * partial RawService holders.
 */
package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readDouble
import com.zalvonex.edfetmoi.common.utils.extension.readStringTag
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * use closes the stream whether parsing returns or throws.
 */
fun parsePostVisualiserContratServicePromoRecurrenteResponse(inputStream: InputStream): PostVisualiserContratServicePromoRecurrenteResponse = inputStream.use { instream ->
    val parser = Xml.newPullParser()
    // With namespace processing off, name returns the tag as written, prefix included, so only
    // unprefixed tags match the strings below.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    // A null encoding lets the parser detect it from the stream or the XML declaration.
    parser.setInput(instream, null)
    // Moves to the root start tag, so readFile iterates over the root's children.
    parser.nextTag()
    parser.readFile()
}

private fun XmlPullParser.readFile(): PostVisualiserContratServicePromoRecurrenteResponse {
    var codeEtatService: String? = null
    var services = listOf<PostVisualiserContratServicePromoRecurrenteResponse.RawService>()
    while (next() != XmlPullParser.END_TAG) {
        // Text, whitespace and other events between children are ignored; only start tags are
        // dispatched.
        if (eventType != XmlPullParser.START_TAG) continue
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        when (name) {
            "EtatService" -> codeEtatService = readStringTag("CodeEtatService")
            "DonneesRetour" -> services = readDonneesRetour()
            else -> skip()
        }
    }
    // Without a DonneesRetour element, services stays the empty list it started as.
    return PostVisualiserContratServicePromoRecurrenteResponse(codeEtatService, services)
}

private fun XmlPullParser.readDonneesRetour(): List<PostVisualiserContratServicePromoRecurrenteResponse.RawService> {
    var services = listOf<PostVisualiserContratServicePromoRecurrenteResponse.RawService>()
    // Only listeContratsService is read; if it appears twice, the second list replaces the first.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "listeContratsService" -> services = readListeContratsService()
            else -> skip()
        }
    }
    return services
}

private fun XmlPullParser.readListeContratsService(): List<PostVisualiserContratServicePromoRecurrenteResponse.RawService> {
    // Items are appended in document order, and the list is empty when the element has no item
    // children.
    val services = arrayListOf<PostVisualiserContratServicePromoRecurrenteResponse.RawService>()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "item" -> services.add(readItem())
            else -> skip()
        }
    }
    return services
}

/**
 * Collects one item's fields from two separate child elements into locals, then builds one
 * RawService at the end, so the order of those children does not matter.
 */
private fun XmlPullParser.readItem(): PostVisualiserContratServicePromoRecurrenteResponse.RawService {
    var subscriptionDate: String? = null
    var status: String? = null
    var serviceName: String? = null
    var monthlyCompensation: Double? = null
    var estimateBill: Double? = null
    var monthlyCost: Double? = null
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "vieDuContrat" -> {
                // Only two fields are copied from this holder; the rest of it stays null and is
                // discarded.
                with (readVieDuContrat()) {
                    subscriptionDate = this.subscriptionDate
                    status = this.status
                }
            }
            "serviceSouscrit" -> {
                // A second serviceSouscrit in the same item overwrites all four values, including
                // with null when its tag lacks one.
                with (readServiceSouscrit()) {
                    serviceName = this.serviceName
                    monthlyCompensation = this.monthlyCompensation
                    estimateBill = this.estimateBill
                    monthlyCost = this.monthlyCost
                }
            }
            else -> skip()
        }
    }
    return PostVisualiserContratServicePromoRecurrenteResponse.RawService(
        subscriptionDate,
        status,
        serviceName,
        monthlyCompensation,
        estimateBill,
        monthlyCost
    )
}

/**
 * Reuses RawService as a mutable holder for the four service fields, leaving the date and status
 * null.
 */
private fun XmlPullParser.readServiceSouscrit(): PostVisualiserContratServicePromoRecurrenteResponse.RawService {
    val service = PostVisualiserContratServicePromoRecurrenteResponse.RawService()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "nomService" -> service.serviceName = readText()
            "indemnisationMensuelle" -> service.monthlyCompensation = readDouble()
            "montantMensualiteTTC" -> service.monthlyCost = readDouble()
            "estimationFacture" -> service.estimateBill = readDouble()
            else -> skip()
        }
    }
    return service
}

/**
 * Fills only the date and status fields of a holder, which readItem then copies out.
 */
private fun XmlPullParser.readVieDuContrat(): PostVisualiserContratServicePromoRecurrenteResponse.RawService {
    val service = PostVisualiserContratServicePromoRecurrenteResponse.RawService()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "dateSouscription" -> service.subscriptionDate = readText()
            "statut" -> service.status = readText()
            else -> skip()
        }
    }
    return service
}

/**
 * The service state code and the subscribed recurring-promotion services; the list is empty when
 * the answer holds none.
 */
data class PostVisualiserContratServicePromoRecurrenteResponse(
    var codeEtatService: String? = null,
    var services: List<RawService> = listOf()
) {

    /**
     * One subscribed service; every field stays null when its tag is absent.
     */
    data class RawService(
        var subscriptionDate: String? = null,
        var status: String? = null,
        var serviceName: String? = null,
        var monthlyCompensation: Double? = null,
        var estimateBill: Double? = null,
        var monthlyCost: Double? = null
    )
}
