/*
 * Parses an XML payment-schedule response into PostVisualiserCalendrierPaiementResponse. The
 * public entry point opens a pull parser, moves to the root tag and hands off to readFile.
 * readFile sends the ns:enteteSortie header to readEnteteSortie and the ns:corpsSortie body down
 * through readCorpsSortie and readCalendrierDePaiementList to readCalendrierDePaiement, which
 * reads one instalment. Each reader is entered on its own start tag and loops until its end tag,
 * so every nested call must consume its whole element before returning, or the caller's loop stops
 * at the wrong end tag.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readNumber
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.IOException
import java.io.InputStream
import kotlin.io.use
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Modélise la réponse à l'appel de l'API visualiserCalendrierPaiement
 *
 * @property returnCode le code retour
 * @property returnLabel le libellé retour
 * @property calendrierDePaiement la liste des échéances de paiement
 */
data class PostVisualiserCalendrierPaiementResponse(
  var returnCode: String? = null,
  var returnLabel: String? = null,
  var calendrierDePaiement: List<CalendrierDePaiement> = arrayListOf()
) {

  /**
   * Décrit les informations relatives à une échéance de paiement.
   *
   * @property numeroEcheance le numéro de l'échéance
   * @property dateEcheance la date d'échéance
   * @property numeroFacture le numéro de facture
   * @property montantElec le montant du paiement pour l'électricité
   * @property montantGaz le montant du paiement pour le gaz
   * @property dateEncaissement la date d'encaissement
   * @property paiement le paiement
   */
  data class CalendrierDePaiement @JvmOverloads constructor(
    var numeroEcheance: String = "",
    var dateEcheance: String? = null,
    var numeroFacture: String? = "",
    var montantElec: Float = 0F,
    var montantGaz: Float = 0F,
    var dateEncaissement: String? = null,
    var paiement: String = ""
  )

  /**
   * Modélise l'entête de la réponse.
   *
   * @property returnCode le code retour
   * @property returnLabel le libellé retour
   */
  data class EnteteSortie(
    val returnCode: String? = null,
    val returnLabel: String? = null
  )
}

/**
 * The stream is closed by use whether parsing succeeds or throws. Parser exceptions are not caught
 * here and reach the caller, so a non-null result is returned only when parsing completes.
 */
fun parsePostVisualiserCalendrierPaiementResponse(inputStream: InputStream): PostVisualiserCalendrierPaiementResponse? =
  inputStream.use {
    val parser:XmlPullParser = Xml.newPullParser()
    // With namespace processing off, names keep their prefixes, so the matches on "ns:" and "ent:"
    // only work if the response uses exactly those prefixes.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    parser.setInput(inputStream, null)
    // Moves onto the root start tag, which readFile expects as its starting position.
    parser.nextTag()
    readFile(parser)
  }

@Throws(XmlPullParserException::class, IOException::class)
private fun readCalendrierDePaiement(parser: XmlPullParser): PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement {
  val calendrierDePaiement = PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement()

  // Stops at the end tag of this instalment element. This only holds if each read call below
  // leaves the parser on the end tag of the child it read.
  while (parser.next() != XmlPullParser.END_TAG) {
    if (parser.eventType != XmlPullParser.START_TAG) {
      continue
    }

    val name = parser.name
    // A tag that appears more than once overwrites the earlier value. A tag that is absent keeps
    // the constructor default, for example montantElec stays 0F.
    when (name) {
      "ns:numeroEcheance" -> calendrierDePaiement.numeroEcheance = parser.readText()
      "ns:paiement" -> calendrierDePaiement.paiement = parser.readText()
      "ns:montantElec" -> parser.readNumber()?.let { calendrierDePaiement.montantElec = it.toFloat() }
      "ns:montantGaz" -> parser.readNumber()?.let { calendrierDePaiement.montantGaz = it.toFloat() }
      "ns:numeroFacture" -> calendrierDePaiement.numeroFacture = parser.readText()
      "ns:DateEcheance" -> calendrierDePaiement.dateEcheance = parser.readText()
      "ns:dateEncaissement" -> calendrierDePaiement.dateEncaissement = parser.readText()
      else -> skipElement(parser)
    }
  }

  return calendrierDePaiement
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCalendrierDePaiementList(parser: XmlPullParser): List<PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement> {
  val calendrierDePaiement = ArrayList<PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement>()

  while (parser.next() != XmlPullParser.END_TAG) {
    if (parser.eventType != XmlPullParser.START_TAG) {
      continue
    }

    // Each ns:listeEcheances child becomes one entry, in document order. With no such child, the
    // list is empty.
    when (parser.name) {
      "ns:listeEcheances" -> calendrierDePaiement.add(readCalendrierDePaiement(parser))
      else -> skipElement(parser)
    }
  }

  return calendrierDePaiement
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readCorpsSortie(parser: XmlPullParser): List<PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement> {
  var calendrier: List<PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement> = ArrayList()

  while (parser.next() != XmlPullParser.END_TAG) {
    if (parser.eventType != XmlPullParser.START_TAG) {
      continue
    }

    // If several ns:calendrierDePaiement elements appear, only the last one is kept.
    when (parser.name) {
      "ns:calendrierDePaiement" -> calendrier = readCalendrierDePaiementList(parser)
      else -> skipElement(parser)
    }
  }

  return calendrier
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readEnteteSortie(
  parser: XmlPullParser
): PostVisualiserCalendrierPaiementResponse.EnteteSortie {
  var codeRetour: String? = null
  var libelleRetour: String? = null

  while (parser.next() != XmlPullParser.END_TAG) {
    if (parser.eventType != XmlPullParser.START_TAG) {
      continue
    }

    // If either tag is missing, its value stays null in the returned header.
    when (parser.name) {
      "ent:codeRetour" -> codeRetour = parser.readText()
      "ent:libelleRetour" -> libelleRetour = parser.readText()
      else -> skipElement(parser)
    }
  }

  return PostVisualiserCalendrierPaiementResponse.EnteteSortie(codeRetour, libelleRetour)
}

@Throws(XmlPullParserException::class, IOException::class)
private fun readFile(parser: XmlPullParser): PostVisualiserCalendrierPaiementResponse {
  var calendrier: List<PostVisualiserCalendrierPaiementResponse.CalendrierDePaiement> = arrayListOf()
  var codeRetour: String? = null
  var libelleRetour: String? = null

  while (parser.next() != XmlPullParser.END_TAG) {
    if (parser.eventType != XmlPullParser.START_TAG) {
      continue
    }

    // If the header is absent, the return code and label stay null. If the body is absent, the
    // schedule stays an empty list.
    when (parser.name) {
      "ns:enteteSortie" -> {
        with(readEnteteSortie(parser)) {
          codeRetour = returnCode
          libelleRetour = returnLabel
        }
      }
      "ns:corpsSortie" -> calendrier = readCorpsSortie(parser)
      else -> skipElement(parser)
    }
  }

  // The header's two values are copied into the top-level response, so the EnteteSortie object is
  // not kept.
  return PostVisualiserCalendrierPaiementResponse(codeRetour, libelleRetour, calendrier)
}
