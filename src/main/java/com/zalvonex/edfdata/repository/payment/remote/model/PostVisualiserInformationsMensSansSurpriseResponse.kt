/*
 * Turns an XML response stream into a PostVisualiserInformationsMensSansSurpriseResponse using a
 * pull parser. The public entry point opens the parser and moves it onto the root element.
 * readFile then walks the root's direct children and sends each known tag to a small reader that
 * fills one nested data class. Every reader follows the same pattern: create an instance with
 * defaults, loop until the first END_TAG, assign fields from matching child tags, and pass
 * anything else to skipCurrent. All readers share one parser, so each must return with the parser
 * on its own element's closing tag for the caller's loop to resume correctly.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readNumber
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipCurrent
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Holds the parsed result. serviceState always has a value, while each other section stays null
 * when its element is absent from the document.
 */
data class PostVisualiserInformationsMensSansSurpriseResponse(
	 var serviceState: ServiceState,
	 var globalData: GlobalData?,
	 var commonDataElec: CommonData?,
	 var commonDataGaz: CommonData?,
	 var businessCaseDPBElec: CommonBusinessCaseDPB?,
	 var businessCaseDPBGaz: CommonBusinessCaseDPB?,
	 var elecBound: BoundCommon?,
	 var gazBound: BoundCommon?,
) {
	data class ServiceState(
		var statusCode: String,
		var statusName: String,
	)

	data class GlobalData(
		var bbpNumber: String?,
		var contractType: String?,
		var businessCase: String?,
	)

	data class CommonData(
		var dueDateNotCollected: String,
		var numberTemAdjust: String,
	)

	/**
	 * amountAdjust and estimateImpact default to 0.0 rather than null, so a missing or unreadable
	 * number cannot be told apart from a real zero.
	 */
	data class CommonBusinessCaseDPB(
		var contractNumber: String?,
		var energyType: String?,
		var amountAdjust: Double,
		var estimateImpact: Double,
		var percentageAmountExceeded: String?,
		var numberPropositionAdjusted: String?,
		var counterStatus: String?,
	)

	data class BoundCommon(
		var lowerBound: String?,
		var upperBound: String?,
	)
}

/**
 * Parses the whole stream and closes it through use, including when parsing throws.
 */
fun parsePostVisualiserInformationsMensSansSurpriseResponse(inputStream: InputStream): PostVisualiserInformationsMensSansSurpriseResponse {
    return inputStream.use {
    val parser = Xml.newPullParser()
        // With namespace processing off, parser.name returns the prefixed name, which is why every
        // match below includes "tns:". A document using any other prefix would match nothing and
        // fall through to skipCurrent.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        // A null encoding lets the parser detect the encoding itself from the XML declaration or
        // byte order mark.
        parser.setInput(inputStream, null)
        // Moves past the prolog and whitespace onto the root start tag; this throws if the first
        // significant event is not a tag. readFile then reads that root's children.
        parser.nextTag()
        readFile(parser)
    }
}

/**
 * Reads the children of the current element. If an element repeats, the later one overwrites the
 * earlier, so the last occurrence wins.
 */
private fun readFile(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse {
    // Empty strings give the result a non-null serviceState even when no EtatService element is
    // present.
    var serviceState = PostVisualiserInformationsMensSansSurpriseResponse.ServiceState("", "")
    var generalData: PostVisualiserInformationsMensSansSurpriseResponse.GlobalData? = null
    var communDataElec: PostVisualiserInformationsMensSansSurpriseResponse.CommonData? = null
    var commonDataGas: PostVisualiserInformationsMensSansSurpriseResponse.CommonData? = null
    var commonBusinessCaseDPBElec: PostVisualiserInformationsMensSansSurpriseResponse.CommonBusinessCaseDPB? = null
    var commonBusinessCaseDPBGaz: PostVisualiserInformationsMensSansSurpriseResponse.CommonBusinessCaseDPB? = null
    var elecBound: PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon? = null
    var gazBoundCommon: PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon? = null

    // The first END_TAG reached here is the root's own closing tag, but only if each branch below
    // consumed its child through that child's closing tag. Text and other events are passed over
    // by the check that follows.
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:donneesGenerales" -> generalData = readGlobalData(parser)
            "tns:BornesElec" -> elecBound = readElecBound(parser)
            "tns:BornesGaz" -> gazBoundCommon = readGazBound(parser)
            "tns:donneesCommunesElec" -> communDataElec = readCommonData(parser)
            "tns:casMetierDPBElec" -> commonBusinessCaseDPBElec = readBusinessCaseDPB(parser)
            "tns:donneesCommunesGaz" -> commonDataGas = readCommonData(parser)
            "tns:casMetierDPBGaz" -> commonBusinessCaseDPBGaz = readBusinessCaseDPB(parser)
            "tns:EtatService" -> serviceState = readServiceState(parser)
            else -> skipCurrent(parser)
        }
    }
    return PostVisualiserInformationsMensSansSurpriseResponse(
        serviceState = serviceState,
        globalData = generalData,
        commonDataElec = communDataElec,
        commonDataGaz = commonDataGas,
        businessCaseDPBElec = commonBusinessCaseDPBElec,
        businessCaseDPBGaz =  commonBusinessCaseDPBGaz,
        elecBound =  elecBound,
        gazBound = gazBoundCommon
    )
}

/**
 * Fills lower and upper from BorneInferieure and BorneSuperieure; either stays null if its tag is
 * missing. The readers for the electricity and gas bounds read identical tags and differ only in
 * which result field receives them.
 */
private fun readElecBound(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon {
    val elecBound = PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon(null, null)
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "tns:BorneInferieure" -> elecBound.lowerBound = parser.readText()
            "tns:BorneSuperieure" -> elecBound.upperBound = parser.readText()
            else -> skipCurrent(parser)
        }
    }
    return elecBound
}

private fun readCommonData(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.CommonData {
    // Both fields start as empty strings, so a missing NbEcheanceAjust or echeanceNonPreleve
    // yields "" rather than null, unlike the nullable sections.
    val commonData = PostVisualiserInformationsMensSansSurpriseResponse.CommonData("", "")
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:NbEcheanceAjust" -> commonData.numberTemAdjust = parser.readText()
            "tns:echeanceNonPreleve" -> commonData.dueDateNotCollected = parser.readText()
            else -> skipCurrent(parser)
        }
    }
    return commonData
}

/**
 * Each of BBP, CasMetier and TypeContrat is optional; any that is absent leaves its field null.
 */
private fun readGlobalData(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.GlobalData {
    val globalData = PostVisualiserInformationsMensSansSurpriseResponse.GlobalData(null, null, null)
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:BBP" -> globalData.bbpNumber = parser.readText()
            "tns:CasMetier" -> globalData.businessCase = parser.readText()
            "tns:TypeContrat" -> globalData.contractType = parser.readText()
            else -> skipCurrent(parser)
        }
    }
    return globalData
}

/**
 * Returns statusCode and statusName, each left as "" when its tag is absent.
 */
private fun readServiceState(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.ServiceState {
    val serviceState = PostVisualiserInformationsMensSansSurpriseResponse.ServiceState("", "")
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:CodeEtatService" -> serviceState.statusCode = parser.readText()
            "tns:LibelleEtatService" -> serviceState.statusName = parser.readText()
            else -> skipCurrent(parser)
        }
    }
    return serviceState
}

private fun readBusinessCaseDPB(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.CommonBusinessCaseDPB {
    val commonBusinessCaseDPB = PostVisualiserInformationsMensSansSurpriseResponse.CommonBusinessCaseDPB(null, null, 0.0, 0.0, null, null, null)
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "tns:NbPropositionAjust" -> commonBusinessCaseDPB.numberPropositionAdjusted = parser.readText()
            "tns:Numerocontrat" -> commonBusinessCaseDPB.contractNumber = parser.readText()
            "tns:TypeEnergie" -> commonBusinessCaseDPB.energyType = parser.readText()
            "tns:PourcentageMontantDepasse" -> commonBusinessCaseDPB.percentageAmountExceeded = parser.readText()
            "tns:MontantAjust" -> parser.readNumber()?.let { commonBusinessCaseDPB.amountAdjust = it.toDouble() }
            "tns:StatutCompteur" -> commonBusinessCaseDPB.counterStatus = parser.readText()
            "tns:EstimationImpact" -> parser.readNumber()?.let { commonBusinessCaseDPB.estimateImpact = it.toDouble() }
            else -> skipCurrent(parser)
        }
    }
    return commonBusinessCaseDPB
}

/**
 * Same shape as readElecBound, applied to the BornesGaz element; the result ends up in gazBound.
 */
private fun readGazBound(parser: XmlPullParser): PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon {
    val gazBoundCommon = PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon(null, null)
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "tns:BorneInferieure" -> gazBoundCommon.lowerBound = parser.readText()
            "tns:BorneSuperieure" -> gazBoundCommon.upperBound = parser.readText()
            else -> skipCurrent(parser)
        }
    }
    return gazBoundCommon
}
