/*
 * Parses a visualiserAccordCommercial XML response from a stream into a
 * PostNewVisualiserAccordCommercialResponse, using a pull parser. Each private reader is entered
 * on its element's start tag and loops over that element's direct children until its end tag. It
 * hands known child names to narrower readers and skips the rest, going from the root to
 * DonneesRetour, listeAccordsCommerciaux and item, then to detail, facturation and services.
 * Namespace processing is off, so names are matched as raw tag names. Readers return plain values,
 * or holders that the caller copies into the result.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfdata.repository.bill.remote.model.PostNewVisualiserAccordCommercialResponse.Detail
import com.zalvonex.edfdata.repository.bill.remote.model.PostNewVisualiserAccordCommercialResponse.Facturation
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialResponse.RawPaymentInfo
import com.zalvonex.edfdata.repository.bill.remote.model.PostVisualiserAccordCommercialResponse.RawPaymentInfo.RawPaymentInfoService
import com.zalvonex.edfetmoi.common.utils.extension.readBoolean
import com.zalvonex.edfetmoi.common.utils.extension.readNumber
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.readTextByName
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun InputStream.parsePostNewVisualiserAccordCommercialResponse(): PostNewVisualiserAccordCommercialResponse {
    this.use { // 'use' will automatically close the inputStream
        val parser = Xml.newPullParser().apply {
            // With namespaces off, a prefixed tag such as tns:item keeps its prefix in name and
            // would not match the plain names used below.
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the parser work out the encoding from the input itself.
            setInput(this@parsePostNewVisualiserAccordCommercialResponse, null)
            // nextTag moves to the root start tag, skipping leading whitespace; readFile expects
            // to start from this position.
            nextTag()
        }
        return parser.readFile()
    }
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readFile(): PostNewVisualiserAccordCommercialResponse {
    var items = emptyList<RawPaymentInfo>()
    var statusCode: String? = null

    // The loop stops at the root's end tag. This works only because every branch below consumes
    // its child through the child's own end tag; otherwise a nested END_TAG would end the loop
    // early.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (name) {
            "responseWebService" -> {
                // Only CodeEtatService inside responseWebService is kept; if that element is
                // absent, statusCode stays null.
                statusCode = readTextByName("CodeEtatService")
            }
            "DonneesRetour" -> items = readResponseWebService()
            else -> skipElement()
        }
    }
    // With no DonneesRetour child, the response holds an empty item list; if a child repeats, it
    // replaces the earlier values.
    return PostNewVisualiserAccordCommercialResponse(statusCode, items)
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readBillingPeriodicityAndNextBillDate(): Facturation {
    val facturation = Facturation()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (name) {
            "periodicite" -> facturation.billingPeriodicity = readText()
            "dateProchaineFacture" -> facturation.nextBillDate = readText()
            else -> skipElement()
        }
    }
    return facturation
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readDetail(): Detail {
    // soldeReel starts at 0.0, so a missing soldeReel, or a null from readNumber, leaves 0.0
    // rather than null.
    val detail = Detail(null, null, 0.0)
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (name) {
            "modifIBANAutorisee" -> detail.canEditIban = readBoolean()
            "soldeReel" -> readNumber()?.let { detail.soldeReel = it.toDouble() }
            "numeroEtendu" -> detail.extendedNum = readText()
            else -> skipElement()
        }
    }
    return detail
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readServiceList(): MutableList<RawPaymentInfoService> {
    val services = mutableListOf<RawPaymentInfoService>()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }

        // Only item children become services; with none, the list is empty.
        if (name == "item") {
            services.add(readService())
        } else {
            skipElement()
        }
    }
    return services
}


@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readService(): RawPaymentInfoService {
    val service = RawPaymentInfoService()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        // etat is read as a Boolean into subscribed, while valeurSouscrite is read as text into
        // state.
        when (name) {
            "nomService" -> service.serviceName = readText()
            "etat" -> service.subscribed = readBoolean()
            "valeurSouscrite" -> service.state = readText()
            else -> skipElement()
        }
    }
    return service
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readItem(): RawPaymentInfo {
    // Every field stays null unless its tag appears; a tag repeated within one item overwrites the
    // earlier value.
    var billingPeriodicity: String? = null
    var nextBillDate: String? = null
    var payerDiverges: Boolean? = null
    var payerNumber: String? = null
    var monthlyWithoutSurprise: String? = null
    var canEditIban: Boolean? = null
    var soldeReel: Double? = null
    var extendedNum: String? = null
    var bankIban: String? = null
    var accountHolder: String? = null
    // Initialize services with a mutable list
    var services: MutableList<RawPaymentInfoService> = mutableListOf()
    var accountNumber: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue

        // banque and compte contribute only their nested iban and titulaire values, and numeroAcc
        // becomes the item id.
        when (name) {
            "mensuSansSurprise" -> monthlyWithoutSurprise = readText()
            "payeurDivergent" -> payerDiverges = readBoolean()
            "numeroPayeur" -> payerNumber = readText()
            "banque" -> bankIban = readTextByName("iban")
            "compte" -> accountHolder = readTextByName("titulaire")
            "detail" -> {
                val detail = readDetail()
                canEditIban = detail.canEditIban
                // soldeReel is 0.0, not null, whenever a detail element exists, even one with no
                // soldeReel child; it is null only when detail is missing.
                soldeReel = detail.soldeReel
                extendedNum = detail.extendedNum
            }
            "facturation" -> {
                // Only periodicite and dateProchaineFacture are copied; other facturation children
                // are skipped.
                val facturation = readBillingPeriodicityAndNextBillDate()
                billingPeriodicity = facturation.billingPeriodicity
                nextBillDate = facturation.nextBillDate
            }
            "services" -> services = readServiceList()
            "numeroAcc" -> accountNumber = readText()
            else -> skipElement()
        }
    }
    
    return RawPaymentInfo(
        id = accountNumber,
        bankIban = bankIban,
        accountHolder = accountHolder,
        billingPeriodicity = billingPeriodicity,
        canEditIban = canEditIban,
        soldeReel = soldeReel,
        extendedNum = extendedNum,
        nextBillDate = nextBillDate,
        payerDiverges = payerDiverges,
        payerNumber = payerNumber,
        monthlyWithoutSurprise = monthlyWithoutSurprise,
        services = services
    )
}



@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readListeAccordsCommerciaux(): MutableList<RawPaymentInfo> {
    val paymentInfos = mutableListOf<RawPaymentInfo>()

    // Each item child yields one RawPaymentInfo, appended in document order, so two items give a
    // two-element list.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue

        when (name) {
            "item" -> paymentInfos.add(readItem())
            else -> skipElement()
        }
    }
    return paymentInfos
}

@Throws(IOException::class, XmlPullParserException::class)
private fun XmlPullParser.readResponseWebService(): List<RawPaymentInfo> {
    // If no listeAccordsCommerciaux child appears, the result is empty; if it repeats, the last
    // list wins.
    var paymentInfos = emptyList<RawPaymentInfo>()

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue

        when (name) {
            "listeAccordsCommerciaux" -> {
                paymentInfos = readListeAccordsCommerciaux()
            }

            else -> skipElement()
        }
    }
    return paymentInfos
}
