/*
 * Parses the partner reply with nested pull loops. readMessage scans the root's children and
 * readPartner scans the partner's children, while readTexts collects the leaf texts; all three
 * walk through forEachChild. Each child handler must leave the parser on that child's end tag, or
 * the enclosing loop would stop early at that tag. The JvmName gives Java callers
 * PostVisualiserPartenaireResponseKt instead of the default PostVisualiserPartenaireResponseKtKt.
 */
@file:JvmName("PostVisualiserPartenaireResponseKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the answer of the partner request: its header (enteteSortie: codeRetour, libelleRetour)
 * and the partner of its body (corpsSortie/partenaire: identite, identitePart, coordonnees,
 * adresse, centreContact). Tags are matched by their local name, whatever their prefix; unknown
 * tags are skipped. The stream is closed whether parsing returns or throws.
 */
fun InputStream.parsePostVisualiserPartenaireResponse(): PostVisualiserPartenaireResponse = use {
    val parser: XmlPullParser = Xml.newPullParser()
    // With namespaces off, names keep their prefix, such as "ns:codeRetour", and localName strips
    // it.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
    // A null encoding lets the parser work out the encoding itself.
    parser.setInput(this, null)
    // Moves to the root's start tag past any whitespace, and throws if the first event is not a
    // tag.
    parser.nextTag()
    // The root's own name is not checked; only its direct children are read.
    parser.readMessage()
}

/**
 * Gives the text after the first colon, or the whole name when there is none: "soap:Body" gives
 * "Body".
 */
private val XmlPullParser.localName: String
    get() = name.substringAfter(':')

/** Calls [onChild] with the local name of each direct child element, until this element ends. */
private inline fun XmlPullParser.forEachChild(onChild: (String) -> Unit) {
    // The loop stops at the first END_TAG it meets. Text and other non-tag events are passed over
    // by the check below.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        onChild(localName)
    }
}

/** The texts of the direct children of this element, by local name. */
private fun XmlPullParser.readTexts(): Map<String, String> {
    // A repeated child name keeps the last text read: two telephone children leave the second
    // one's text.
    val texts = HashMap<String, String>()
    forEachChild { child -> texts[child] = readText() }
    return texts
}

private fun XmlPullParser.readMessage(): PostVisualiserPartenaireResponse {
    // The header starts empty and the partner null, so a reply without enteteSortie or corpsSortie
    // still gives a response. The request then rejects its empty code.
    var header = PostVisualiserPartenaireResponse.HeaderOutput()
    var partner: PostVisualiserPartenaireResponse.Partner? = null
    forEachChild { child ->
        when (child) {
            "enteteSortie" -> readTexts().let {
                // A missing codeRetour or libelleRetour becomes an empty string, never null.
                header = PostVisualiserPartenaireResponse.HeaderOutput(it["codeRetour"].orEmpty(), it["libelleRetour"].orEmpty())
            }
            "corpsSortie" -> forEachChild { bodyChild ->
                if (bodyChild == "partenaire") partner = readPartner() else skipElement()
            }
            else -> skipElement()
        }
    }
    // When corpsSortie holds several partenaire elements, the last one read is returned.
    return PostVisualiserPartenaireResponse(header, partner)
}

private fun XmlPullParser.readPartner(): PostVisualiserPartenaireResponse.Partner {
    // identity starts as an empty Identity, so the partner always has one; the other parts stay
    // null when their element is absent.
    var identity = PostVisualiserPartenaireResponse.Identity()
    var identityPart: PostVisualiserPartenaireResponse.IdentityPart? = null
    var contactInfo: PostVisualiserPartenaireResponse.ContactInfo? = null
    var address: PostVisualiserPartenaireResponse.Address? = null
    var centerContact: PostVisualiserPartenaireResponse.ContactCenter? = null
    forEachChild { child ->
        when (child) {
            "identite" -> readTexts().let {
                // The arguments are passed in the order civility, last name, first name.
                identity = PostVisualiserPartenaireResponse.Identity(it["civilite"], it["nom"], it["prenom"])
            }
            "identitePart" -> readTexts().let {
                // The co-holder's names and the holder's birth date arrive together in
                // identitePart.
                identityPart = PostVisualiserPartenaireResponse.IdentityPart(
                    it["nomCoTitulaire"], it["prenomCoTitulaire"], it["dateNaissanceTitulaire"]
                )
            }
            "coordonnees" -> readTexts().let {
                contactInfo = PostVisualiserPartenaireResponse.ContactInfo(it["email"], it["telephone"], it["mobile"])
            }
            "adresse" -> readTexts().let {
                // streetName, postalCode and city are forced to empty strings, while the other
                // fields stay null when absent.
                address = PostVisualiserPartenaireResponse.Address(
                    streetNum = it["numRue"],
                    streetName = it["nomRue"].orEmpty(),
                    complement = it["complement"],
                    postalCode = it["codePostal"].orEmpty(),
                    city = it["ville"].orEmpty(),
                    place = it["lieuDit"],
                    region = it["region"],
                    country = it["pays"]
                )
            }
            "centreContact" -> readTexts()["telephone"]?.let {
                // A centreContact without a telephone child leaves centerContact null.
                centerContact = PostVisualiserPartenaireResponse.ContactCenter(it)
            }
            else -> skipElement()
        }
    }
    return PostVisualiserPartenaireResponse.Partner(address, centerContact, identity, identityPart, contactInfo)
}
