/*
 * Serializes an address-change request into an XML RequestBody by streaming
 * PostModifierPartenaireAdresseBody through an XmlSerializer into a StringWriter. The tree is
 * msgRequete, with enteteEntree holding the token and corpsEntree holding numeroBp and
 * adressePartenaire, which wraps adresse and an optional lieuDit. Unlike the partner-data body,
 * every element here carries an explicit namespace, so each is written with the n1 prefix except
 * jeton, which uses ent. Each start tag is closed in reverse order before endDocument, and every
 * call builds a fresh serializer and writer.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostModifierPartenaireAdresseBody.createXMLBody(): RequestBody {

    val xmlSerializer = Xml.newSerializer()
    val writer = StringWriter()

    xmlSerializer.setOutput(writer)
    xmlSerializer.startDocument("UTF-8", null)
    // Both prefixes must be bound before msgRequete is started, since setPrefix takes effect on
    // the next startTag. The declarations then sit on the root element.
    xmlSerializer.setPrefix("ent", "http://www.edf.fr/commerce/passerelle/commun/v2/entete")

    xmlSerializer.setPrefix("n1","http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1")
    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "msgRequete")

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "enteteEntree")
    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.text(token)
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "enteteEntree")

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "corpsEntree")

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "numeroBp")
    xmlSerializer.text(bpNumber)
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "numeroBp")

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "adressePartenaire")
    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "adresse")

    // Optional parts are tested only for null, so an empty string still produces an empty element.
    // streetName and city are non-null in the model, so they always appear.
    partnerAddress.streetNum?.let { streetNum ->
        xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "numRue")
        xmlSerializer.text(streetNum.toString())
        xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "numRue")
    }

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "nomRue")
    // Only the street name is trimmed; the other values are written as given. For example,
    // streetNum null, streetName " A " and city "B" give an adresse holding just nomRue "A" and
    // ville "B".
    xmlSerializer.text(partnerAddress.streetName.trim())
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "nomRue")

    partnerAddress.complement?.let { complement ->
        xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "complement")
        xmlSerializer.text(complement)
        xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "complement")
    }

    partnerAddress.zipCode?.let { zipCode ->
        xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "codePostal")
        xmlSerializer.text(zipCode.toString())
        xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "codePostal")
    }

    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "ville")
    xmlSerializer.text(partnerAddress.city)
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "ville")

    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "adresse")

    // lieuDit is written after adresse is closed, so it is a sibling of adresse inside
    // adressePartenaire, not part of it.
    partnerAddress.place?.let { place ->
        xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "lieuDit")
        xmlSerializer.text(place)
        xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "lieuDit")
    }

    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "adressePartenaire")

    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "corpsEntree")
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierPartenaireAdresse/service/v1", "msgRequete")
    xmlSerializer.endDocument()

    val result = writer.toString()
    // The text/xml UTF-8 media type matches the encoding given to startDocument.
    return result.toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
