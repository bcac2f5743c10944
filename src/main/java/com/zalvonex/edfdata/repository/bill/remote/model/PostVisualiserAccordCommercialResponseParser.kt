/*
 * Parses the commercial-agreement XML reply into a PostVisualiserAccordCommercialResponse with a
 * hand-written pull parser. The entry function places the parser on the root element and hands off
 * to readFile. readFile descends into tns:responseWebService, then the agreement list, each item,
 * and each item's detail, billing and service blocks. Every reader starts on its own START_TAG and
 * loops next() until the matching END_TAG, handling known children by name and skipping the rest.
 * As a result, unknown elements are ignored, absent ones leave fields null, and a repeated child
 * overwrites the earlier value.
 */
@file:JvmName("PostVisualiserAccordCommercialResponseKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml

import com.zalvonex.edfetmoi.common.utils.extension.readBoolean
import com.zalvonex.edfetmoi.common.utils.extension.readDouble
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.readTextOf
import com.zalvonex.edfetmoi.common.utils.extension.skipTag

import java.io.InputStream

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG

/*
 * parsePostVisualiserAccordCommercialResponse
 * reads the XML response and converts it to PostVisualiserAccordCommercialResponse
 */
fun parsePostVisualiserAccordCommercialResponse(inputStream: InputStream): PostVisualiserAccordCommercialResponse? {
    // use closes the stream when parsing ends, including when the parser throws.
    return inputStream.use {
        val parser = Xml.newPullParser()
        // With namespace processing off, element names keep their prefix, so every match below
        // compares literal strings such as "tns:item"; a reply using another prefix would match
        // nothing.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        // nextTag moves to the root element's start tag, which is the position readFile expects.
        parser.nextTag()
        return@use readFile(parser)
    }
}

/**
 * Scans only the direct children of the root. It returns null when no tns:responseWebService child
 * exists, and if several exist the last one wins.
 */
private fun readFile(parser: XmlPullParser): PostVisualiserAccordCommercialResponse? {
    var result: PostVisualiserAccordCommercialResponse? = null
    // The loop stops at the root's END_TAG, which relies on child readers and skipTag consuming
    // the end tags of nested elements.
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) {
            continue
        }
        if (parser.name == "tns:responseWebService") {
            result = readResponseWebService(parser)
        } else {
            parser.skipTag()
        }
    }
    return result
}

/**
 * Collects the service status code and the agreement list; the list stays empty rather than null
 * when tns:listeAccordsCommerciaux is absent.
 */
private fun readResponseWebService(parser: XmlPullParser): PostVisualiserAccordCommercialResponse {
    var codeEtatService: String? = null
    var listeAccordsCommerciaux: List<PostVisualiserAccordCommercialResponse.RawPaymentInfo> = emptyList()
    while (parser.next() != END_TAG) {
        if (parser.eventType != START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:CodeEtatService" -> {
                codeEtatService = parser.readText()
            }
            "tns:listeAccordsCommerciaux" -> {
                listeAccordsCommerciaux = parser.readListeAccordsCommerciaux()
            }
            else -> parser.skipTag()
        }
    }
    return PostVisualiserAccordCommercialResponse(
        codeEtatService,
        listeAccordsCommerciaux
    )
}

/**
 * Builds one RawPaymentInfo per tns:item child, in document order; other children are skipped, so
 * an element with no items yields an empty list.
 */
private fun XmlPullParser.readListeAccordsCommerciaux(): List<PostVisualiserAccordCommercialResponse.RawPaymentInfo> {
    val result = mutableListOf<PostVisualiserAccordCommercialResponse.RawPaymentInfo>()
    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        if (name == "tns:item") {
            result.add(readItem())
        } else {
            skipTag()
        }
    }
    return result
}

/**
 * Flattens one agreement item. The nested tns:detail and tns:facturation blocks are read into
 * intermediate objects and then copied into local fields for a single constructor call.
 */
private fun XmlPullParser.readItem(): PostVisualiserAccordCommercialResponse.RawPaymentInfo {
    var banqueIban: String? = null
    var compteTitulaire: String? = null

    var canEditIban: Boolean? = null
    var soldeValue: Double? = null
    var numeroEtendu: String? = null

    var billingPeriodicity: String? = null
    var nextBillDate: String? = null

    var payeurDivergent: Boolean? = null
    var biannualMonthly: String? = null
    var numeroPayeur: String? = null
    var numeroAccCo: String? = null

    // Defaults to an empty list so an item without tns:services still gets a non-null list.
    var services: List<PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService> = mutableListOf()

    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        // For tns:banque and tns:compte, readTextOf is given the nested tag names tns:iban and
        // tns:titulaire; only those values are kept from the two blocks.
        when (name) {
            "tns:payeurDivergent" -> payeurDivergent = readBoolean()
            "tns:mensuSansSurprise" -> biannualMonthly = readText()
            "tns:banque" -> banqueIban = readTextOf("tns:iban")
            "tns:compte" -> compteTitulaire = readTextOf("tns:titulaire")
            "tns:detail" -> {
                // Detail is only a temporary holder; its three values are copied out at once.
                val detail = readDetail()
                canEditIban = detail.canEditIban
                soldeValue = detail.balance
                numeroEtendu = detail.extendedNum
            }
            "tns:facturation" -> {
                val facturation = readBillingPeriodicityAndNextBillDate()
                billingPeriodicity = facturation.billingPeriodicity
                nextBillDate = facturation.nextBillDate
            }
            "tns:numeroPayeur" -> numeroPayeur = readText()
            "tns:numeroAcc" -> numeroAccCo = readText()
            "tns:services" -> services = readServiceList()
            else -> skipTag()
        }
    }
    // The arguments are positional, so their order must match the RawPaymentInfo constructor; for
    // example, numeroAccCo from tns:numeroAcc goes first and services goes last.
    return PostVisualiserAccordCommercialResponse.RawPaymentInfo(
        numeroAccCo,
        banqueIban,
        compteTitulaire,
        billingPeriodicity,
        canEditIban,
        soldeValue,
        numeroEtendu,
        nextBillDate,
        payeurDivergent,
        numeroPayeur,
        biannualMonthly,
        services
    )
}

/**
 * Reads the balance as a Double, the extended number as text and the IBAN-edit permission as a
 * Boolean; any missing child gives null.
 */
private fun XmlPullParser.readDetail(): PostVisualiserAccordCommercialResponse.Detail {
    var canEditIban: Boolean? = null
    var solde: Double? = null
    var numeroEtendu: String? = null
    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        when (name) {
            "tns:solde" -> solde = readDouble()
            "tns:numeroEtendu" -> numeroEtendu = readText()
            "tns:modifIBANAutorisee" -> canEditIban = readBoolean()
            else -> skipTag()
        }
    }
    return PostVisualiserAccordCommercialResponse.Detail(
        canEditIban = canEditIban,
        balance = solde,
        extendedNum = numeroEtendu
    )
}

/**
 * Returns the periodicity and the next-bill date as raw strings; no date parsing happens here.
 */
private fun XmlPullParser.readBillingPeriodicityAndNextBillDate(): PostVisualiserAccordCommercialResponse.Facturation {
    var periodicite: String? = null
    var dateProchaineFacture: String? = null
    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        when (name) {
            "tns:periodicite" -> periodicite = readText()
            "tns:dateProchaineFacture" -> dateProchaineFacture = readText()
            else -> skipTag()
        }
    }
    return PostVisualiserAccordCommercialResponse.Facturation(
        billingPeriodicity = periodicite,
        nextBillDate = dateProchaineFacture
    )
}

/**
 * Uses the same item loop as readListeAccordsCommerciaux, but each tns:item becomes a service
 * entry.
 */
private fun XmlPullParser.readServiceList(): List<PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService> {
    val result = mutableListOf<PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService>()
    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        if (name == "tns:item") {
            result.add(readService())
        } else {
            skipTag()
        }
    }
    return result
}

private fun XmlPullParser.readService(): PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService {
    var nomService: String? = null
    var valeurSouscrite: String? = null
    var etat: Boolean? = null
    while (next() != END_TAG) {
        if (eventType != START_TAG) {
            continue
        }
        when (name) {
            "tns:valeurSouscrite" -> valeurSouscrite = readText()
            "tns:etat" -> etat = readBoolean()
            "tns:nomService" -> nomService = readText()
            else -> skipTag()
        }
    }
    // Named arguments map tns:nomService to serviceName, tns:etat to subscribed and
    // tns:valeurSouscrite to state.
    return PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService(
        serviceName = nomService,
        subscribed = etat,
        state = valeurSouscrite
    )
}
