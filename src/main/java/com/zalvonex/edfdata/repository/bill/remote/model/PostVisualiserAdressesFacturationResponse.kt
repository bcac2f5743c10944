/*
 * Turns an XML billing-address response into a PostVisualiserAdressesFacturationResponse with a
 * pull parser. parsePostVisualiserAdressesFacturationResponse positions the parser on the root
 * element. readFile then walks the root's children, handing EtatService to readEtatService and
 * DonneesRetour down the chain readDonneesRetour, readBillingAddress, readAddress. Every reader
 * follows one pattern: advance until the END_TAG that closes its own element, ignore non-start
 * events, read known children and pass the rest to skip.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * returnCode is "" and billingAddress is null when the matching elements are absent from the XML.
 */
data class PostVisualiserAdressesFacturationResponse(
    val returnCode: String,
    val returnMessage: String?,
    val billingAddress: BillingAddress?,
) {
    /**
     * Carries the code and label from readEtatService back to readFile, which copies them into the
     * top-level fields.
     */
    data class EtatService(
        var returnCode: String = "",
        var returnMessage: String? = null,
    )

    /**
     * streetName and city are non-null, and readAddress leaves them as "" when their elements are
     * missing.
     */
    data class BillingAddress(
        val place: String?,
        val region: String?,
        val country: String?,
        val streetNum: String?,
        val streetName: String,
        val complement: String?,
        val zipCode: String?,
        val city: String
    )
}

@Suppress("NestedBlockDepth")
fun parsePostVisualiserAdressesFacturationResponse(inputStream: InputStream): PostVisualiserAdressesFacturationResponse {
    // use closes the stream whether parsing returns or throws.
    inputStream.use { stream ->
        val parser = Xml.newPullParser()
        // With namespace processing off, element names are matched by their literal text, prefix
        // included.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(stream, null)
        // nextTag moves past the prolog to the root start tag, which readFile needs as its
        // starting point.
        parser.nextTag()
        return readFile(parser)
    }
}

@Suppress("CyclomaticComplexMethod", "UseIfInsteadOfWhen")
private fun readAddress(parser: XmlPullParser): PostVisualiserAdressesFacturationResponse.BillingAddress {
    var place: String? = null
    var streetName: String = ""
    var complement: String? = null
    var streetNum: String? = null
    var region: String? = null
    var country: String? = null
    var zipCode: String? = null
    var city: String = ""
    // The loop stops at the first END_TAG it meets, so each branch must consume its child element
    // through that child's end tag, or the loop would exit early.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        // If an element repeats, the later value overwrites the earlier one.
        when (parser.name) {
            "lieuDitBp" -> place = parser.readText()
            "region" -> region = parser.readText()
            "pays" -> country = parser.readText()
            "numRue" -> streetNum = parser.readText()
            "nomRue" -> streetName = parser.readText()
            "complement" -> complement = parser.readText()
            "codePostal" -> zipCode = parser.readText()
            "ville" -> city = parser.readText()
            else -> parser.skip()
        }
    }
    return PostVisualiserAdressesFacturationResponse.BillingAddress(
        place,
        region,
        country,
        streetNum,
        streetName,
        complement,
        zipCode,
        city
    )
}

@Suppress("UseIfInsteadOfWhen")
private fun readBillingAddress(parser: XmlPullParser):
        PostVisualiserAdressesFacturationResponse.BillingAddress? {
    var billingAddress: PostVisualiserAdressesFacturationResponse.BillingAddress? = null
    // Only the adresse child is kept; a later adresse replaces an earlier one, and having none
    // leaves the result null.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "adresse" -> billingAddress = readAddress(parser)
            else -> parser.skip()
        }
    }
    return billingAddress
}

private fun readDonneesRetour(parser: XmlPullParser): PostVisualiserAdressesFacturationResponse.BillingAddress? {
    var billingAddress: PostVisualiserAdressesFacturationResponse.BillingAddress? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "BPAccEtAdresseFacturation" -> billingAddress = readBillingAddress(parser)
            else -> parser.skip()
        }
    }
    return billingAddress
}

private fun readEtatService(parser: XmlPullParser): PostVisualiserAdressesFacturationResponse.EtatService {
    // Starting from "" means a missing CodeEtatService yields an empty code rather than null.
    var returnCode = ""
    var returnMessage: String? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "CodeEtatService" -> returnCode = parser.readText()
            "LibelleEtatService" -> returnMessage = parser.readText()
            else -> parser.skip()
        }
    }
    return PostVisualiserAdressesFacturationResponse.EtatService(returnCode, returnMessage)
}

@Suppress("UseIfInsteadOfWhen")
private fun readFile(parser: XmlPullParser): PostVisualiserAdressesFacturationResponse {
    var returnCode: String = ""
    var returnMessage: String? = null
    // Holds the billing address parsed from DonneesRetour, which is passed as the third
    // constructor argument.
    var returnMessage2: PostVisualiserAdressesFacturationResponse.BillingAddress? = null
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "EtatService" -> {
                val state = readEtatService(parser)
                returnCode = state.returnCode
                returnMessage = state.returnMessage
            }
            "DonneesRetour" -> returnMessage2 = readDonneesRetour(parser)
            else -> parser.skip()
        }
    }
    return PostVisualiserAdressesFacturationResponse(returnCode, returnMessage, returnMessage2)
}
