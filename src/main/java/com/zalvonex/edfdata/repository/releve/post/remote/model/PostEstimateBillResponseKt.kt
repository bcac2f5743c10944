/*
 * Parses the XML reply of the bill-estimate call into a PostEstimateBillResponse with one
 * XmlPullParser, using one reader per element level: the entry function hands the root to
 * readFile, which reads the response element, whose reader calls the header and estimation
 * readers, and the estimation reader calls the promotion and service-contract readers. Every
 * reader shares the parser and loops until the END_TAG closing its own element, so each handler
 * must leave the parser on the end tag of the element it consumed. Elements no reader knows are
 * passed to skipTag.
 */
package com.zalvonex.edfdata.repository.releve.post.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readChildText
import com.zalvonex.edfetmoi.common.utils.extension.readDoubleValue
import com.zalvonex.edfetmoi.common.utils.extension.readTextValue
import com.zalvonex.edfetmoi.common.utils.extension.skipTag
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

@Throws
fun parsePostEstimateBillResponse(inputStream: InputStream): PostEstimateBillResponse? {
    // use closes the stream once parsing ends, whether it returns or throws.
    return inputStream.use {
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, parser.name keeps the prefix, so every reader matches
        // literal names such as cft:MtElecTTC; a reply that binds the same namespace to another
        // prefix would have those elements skipped.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        // nextTag moves to the root start tag, so readFile starts inside the root and reads its
        // children.
        parser.nextTag()
        return@use readFile(parser)
    }
}

private fun readBillEstimation(parser: XmlPullParser): PostEstimateBillResponse.EstimationBill {

    // Each cft:PromotionRecurrenteListe or cft:ContratDeServiceListe element adds exactly one
    // entry, so two such elements give a list of two.
    val promotionRecurrenteListe = arrayListOf<PostEstimateBillResponse.PromoRecurrenteType>()
    val contratDeServiceListe = arrayListOf<PostEstimateBillResponse.ContratDeServiceType>()

    // Amounts and texts stay null when their element is absent; a repeated element overwrites the
    // earlier value, so the last one wins.
    var mtElecTtc: Double? = null
    var mtGazTtc: Double? = null
    var mensuPrelevees: Double? = null
    var mtElecHt: Double? = null
    var mtGazHt: Double? = null
    var mtCsPerHt: Double? = null
    var mtTotalHt: Double? = null
    var mtTotalTva: Double? = null
    var mtTotalTtcNet: Double? = null
    var mtTotalTtcBrut: Double? = null
    var contexteSimmEf: String? = null
    var contexteSimmCspr: String? = null
    var mtCSperTtc: Double? = null
    var baseSap: String? = null
    var mtCSperTva: Double? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        // Text and whitespace events between child elements are ignored.
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "cft:MtElecTTC" -> mtElecTtc = readDoubleValue(parser)
            "cft:MensuPrelevees" -> mensuPrelevees = readDoubleValue(parser)
            "cft:MtTotalHT" -> mtTotalHt = readDoubleValue(parser)
            "cft:PromotionRecurrenteListe" -> promotionRecurrenteListe.add(
                readPromotionRecurrenteList(
                    parser
                )
            )
            "cft:BaseSap" -> baseSap = readTextValue(parser)
            "cft:MtTotalTVA" -> mtTotalTva = readDoubleValue(parser)
            "cft:ContratDeServiceListe" -> contratDeServiceListe.add(
                readContratDeServiceListe(
                    parser
                )
            )
            "cft:ContexteSimmCSPR" -> contexteSimmCspr = readTextValue(parser)
            "cft:MtCSperHT" -> mtCsPerHt = readDoubleValue(parser)
            "cft:MtElecHT" -> mtElecHt = readDoubleValue(parser)
            "cft:MtGazTTC" -> mtGazTtc = readDoubleValue(parser)
            "cft:MtGazHT" -> mtGazHt = readDoubleValue(parser)
            "cft:MtCSperTTC" -> mtCSperTtc = readDoubleValue(parser)
            "cft:MtCSperTVA" -> mtCSperTva = readDoubleValue(parser)
            "cft:MtTotalTTCNet" -> mtTotalTtcNet = readDoubleValue(parser)
            "cft:ContexteSimmEF" -> contexteSimmEf = readTextValue(parser)
            "cft:MtTotalTTCBrut" -> mtTotalTtcBrut = readDoubleValue(parser)

            else -> parser.skipTag()
        }
    }



    return PostEstimateBillResponse.EstimationBill(
        contextSimEF = contexteSimmEf,
        contextSimCSPR = contexteSimmCspr,
        baseSap = baseSap,
        mensuPrelevees = mensuPrelevees,
        amountElecTTC = mtElecTtc,
        amountElecHT = mtElecHt,
        amountGazTTC = mtGazTtc,
        amountGazHT = mtGazHt,
        amountCSperHT = mtCsPerHt,
        amountCSperTVA = mtCSperTva,
        amountCSperTTC = mtCSperTtc,
        amountTotalHT = mtTotalHt,
        amountTotalTVA = mtTotalTva,
        amountTotalTTCBrut = mtTotalTtcBrut,
        amountTotalTTCNet = mtTotalTtcNet,
        promotionRecurrenteList = promotionRecurrenteListe,
        contratDeServiceListe = contratDeServiceListe

    )
}


/**
 * Missing children keep the defaults: a null text gives an empty name and a null number leaves
 * 0.0, so a promotion with only cft:Nom yields amounts of 0.0 and 0.0.
 */
private fun readPromoRecurrenteType(parser: XmlPullParser): PostEstimateBillResponse.PromoRecurrenteType {
    var nom = ""
    var mtPerTtc = 0.0
    var mtPerHt = 0.0

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "cft:Nom" -> nom = readTextValue(parser) ?: ""
            "cft:MtPerTTC" -> readDoubleValue(parser)?.let { mtPerTtc = it }
            "cft:MtPerHT" -> readDoubleValue(parser)?.let { mtPerHt = it }

            else -> parser.skipTag()
        }
    }


    return PostEstimateBillResponse.PromoRecurrenteType(
        name = nom,
        amountPerTTC = mtPerTtc,
        amountPerHT = mtPerHt
    )
}

/**
 * Returns a single promotion even when the list holds several cft:PromotionRecurrenteType
 * children: each one replaces the previous, so with two children the second is returned; with
 * none, the default with an empty name and zero amounts is returned.
 */
private fun readPromotionRecurrenteList(parser: XmlPullParser): PostEstimateBillResponse.PromoRecurrenteType {
    var promoRecurrenteType = PostEstimateBillResponse.PromoRecurrenteType(
        name = "",
        amountPerTTC = 0.0,
        amountPerHT = 0.0
    )

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "cft:PromotionRecurrenteType" -> promoRecurrenteType =
                readPromoRecurrenteType(parser)

            else -> parser.skipTag()
        }
    }

    return promoRecurrenteType
}

/**
 * Keeps only the cft:Nom of the last cft:ContratDeServiceType child; when readChildText yields
 * null, the name read so far, empty at first, is kept.
 */
private fun readContratDeServiceListe(parser: XmlPullParser): PostEstimateBillResponse.ContratDeServiceType {
    var nom: String = ""

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "cft:ContratDeServiceType" -> parser.readChildText("cft:Nom")?.let { nom = it }
            else -> parser.skipTag()
        }
    }

    return PostEstimateBillResponse.ContratDeServiceType(
        name = nom
    )
}

private fun readEstimationFactureEtLectureCSPromotionsResponse(
    parser: XmlPullParser
): PostEstimateBillResponse {
    // Defaults apply when the header or estimation element is missing: an empty error code with no
    // message, and a null estimation.
    var headerOutputType =
        PostEstimateBillResponse.HeaderOutputType(errorCode = "", errorMsg = null)
    var estimationFacture: PostEstimateBillResponse.EstimationBill? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "msg:estimationFacture" -> estimationFacture = readBillEstimation(parser)
            "msg:headerOutputType" -> headerOutputType = readHeaderOutput(parser)
            else -> parser.skipTag()
        }
    }

    return PostEstimateBillResponse(
        headerOutput = headerOutputType,
        billEstimation = estimationFacture
    )
}

/**
 * Returns null when the root holds no estimationFactureEtLectureCSPromotionsResponse child; this
 * name is matched without a prefix, unlike the nested ones.
 */
private fun readFile(parser: XmlPullParser): PostEstimateBillResponse? {
    var lectureCs: PostEstimateBillResponse? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "estimationFactureEtLectureCSPromotionsResponse" -> lectureCs =
                readEstimationFactureEtLectureCSPromotionsResponse(parser)
            else -> parser.skipTag()
        }
    }

    return lectureCs
}


/**
 * A missing or null com:codeErreur gives an empty code, while the message stays null in that case.
 */
private fun readHeaderOutput(parser: XmlPullParser): PostEstimateBillResponse.HeaderOutputType {
    var codeErreur: String = ""
    var libelleErreur: String? = null

    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        when (parser.name) {
            "com:codeErreur" -> codeErreur = readTextValue(parser) ?: ""
            "com:libelleErreur" -> libelleErreur = readTextValue(parser)
            else -> parser.skipTag()
        }
    }
    return PostEstimateBillResponse.HeaderOutputType(codeErreur, libelleErreur)
}
