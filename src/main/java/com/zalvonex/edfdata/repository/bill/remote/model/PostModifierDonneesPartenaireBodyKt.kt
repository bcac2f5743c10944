/*
 * Serializes a partner-data update request into an XML request body. The fields of
 * PostModifierDonneesPartenaireBody and its contactInformations are streamed into one
 * XmlSerializer that writes to a StringWriter, and the finished text is wrapped as an OkHttp
 * RequestBody. The tree is msgRequete, holding enteteEntree with the token, then corpsEntree with
 * numeroBp, Coordonnees and the optional identitePART and complPart groups. Each startTag is
 * matched by an endTag in reverse order, so any new branch must open and close under the same
 * condition.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun PostModifierDonneesPartenaireBody.createXMLBody() : RequestBody {

    // Output goes to an in-memory writer, so the document exists only as a string once endDocument
    // has flushed it.
    val xmlSerializer = Xml.newSerializer()
    val writer = StringWriter()

    xmlSerializer.setOutput(writer)
    xmlSerializer.startDocument("UTF-8", null)
    // setPrefix binds namespaces only on the next startTag, so both bindings must come before
    // msgRequete is opened. The empty prefix makes the service namespace the default, and tags
    // started below with a null namespace are written without a prefix, so in the text they fall
    // under that default.
    xmlSerializer.setPrefix("", "http://www.edf.fr/commerce/passerelle/css/modifierDonneesPartenaire/service/v1")

    xmlSerializer.setPrefix("ent","http://www.edf.fr/commerce/passerelle/commun/v2/entete")
    // "msgRequete" +
    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/css/modifierDonneesPartenaire/service/v1", "msgRequete")

    // "enteteEntree" +
    xmlSerializer.startTag(null, "enteteEntree")
    // Only jeton is placed in the entete namespace, so it is the one element written with the ent
    // prefix bound above.
    xmlSerializer.startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.text(this.token)
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.endTag(null, "enteteEntree")

    // "corpsEntree" +
    xmlSerializer.startTag(null, "corpsEntree")

    // "numeroBp" +
    xmlSerializer.startTag(null, "numeroBp")
    xmlSerializer.text(this.bpNumber)
    xmlSerializer.endTag(null, "numeroBp")

    // "Coordonnees" +
    xmlSerializer.startTag(null, "Coordonnees")
    // Phones are tested only against null, so an empty string still yields an empty NumTelFixe or
    // NumTelMobile element. Coordonnees itself is always written, and it is empty when both phones
    // are null.
    if (this.contactInformations.phone != null) {
        xmlSerializer.startTag(null, "NumTelFixe")
        xmlSerializer.text(this.contactInformations.phone)
        xmlSerializer.endTag(null, "NumTelFixe")
    }
    if (this.contactInformations.mobilePhone != null) {
        xmlSerializer.startTag(null, "NumTelMobile")
        xmlSerializer.text(this.contactInformations.mobilePhone)
        xmlSerializer.endTag(null, "NumTelMobile")
    }
    xmlSerializer.endTag(null, "Coordonnees")


    // "identitePART" +
    // On pense bien à mettre les balises uniquement si elles ont une valeur
    val identitePARTExist = !this.contactInformations.civility.isNullOrEmpty()
            || !this.contactInformations.lastNameTitu.isNullOrEmpty()
            || !this.contactInformations.firstNameTitu.isNullOrEmpty()
    // Each wrapper flag is the OR of the same isNullOrEmpty tests that guard its children, so a
    // wrapper is opened exactly when at least one child will be written. For example, civility
    // null, lastNameTitu empty and firstNameTitu set gives an identitePART holding only prenom.
    val complPartExist = !this.contactInformations.birthdate.isNullOrEmpty()
            || !this.contactInformations.coTituLastName.isNullOrEmpty()
            || !this.contactInformations.coTituFirstName.isNullOrEmpty()

    // This open and the matching close after the three children must stay under the same flag, or
    // the serializer's tag nesting goes out of balance.
    if (identitePARTExist) {
        xmlSerializer.startTag(null, "identitePART")
    }

    if (!this.contactInformations.civility.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "civilite")
        xmlSerializer.text(this.contactInformations.civility)
        xmlSerializer.endTag(null, "civilite")
    }
    if (!this.contactInformations.lastNameTitu.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "nom")
        xmlSerializer.text(this.contactInformations.lastNameTitu)
        xmlSerializer.endTag(null, "nom")
    }
    if (!this.contactInformations.firstNameTitu.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "prenom")
        xmlSerializer.text(this.contactInformations.firstNameTitu)
        xmlSerializer.endTag(null, "prenom")
    }

    if (identitePARTExist) {
        xmlSerializer.endTag(null, "identitePART")
    }

    // "complPart" +
    if (complPartExist) {
        // complPart comes after identitePART has been closed, so it is a sibling inside
        // corpsEntree, not nested in it.
        xmlSerializer.startTag(null, "complPart")
    }

    if (!this.contactInformations.birthdate.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "dateNaissance")
        xmlSerializer.text(this.contactInformations.birthdate)
        xmlSerializer.endTag(null, "dateNaissance")
    }
    if (!this.contactInformations.coTituLastName.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "nomCoTitulaire")
        xmlSerializer.text(this.contactInformations.coTituLastName)
        xmlSerializer.endTag(null, "nomCoTitulaire")
    }
    if (!this.contactInformations.coTituFirstName.isNullOrEmpty()) {
        xmlSerializer.startTag(null, "prenomCoTitulaire")
        xmlSerializer.text(this.contactInformations.coTituFirstName)
        xmlSerializer.endTag(null, "prenomCoTitulaire")
    }

    if (complPartExist) {
        xmlSerializer.endTag(null, "complPart")
    }


    // corpsEntree and then msgRequete are closed, each with the same namespace as its start tag,
    // which brings the nesting back to the root before endDocument.
    xmlSerializer.endTag(null, "corpsEntree")
    xmlSerializer.endTag("http://www.edf.fr/commerce/passerelle/css/modifierDonneesPartenaire/service/v1", "msgRequete")
    xmlSerializer.endDocument()

    // The writer is read only after endDocument, which flushes any pending output.
    val result = writer.toString()

    // The body is sent as text/xml with UTF-8, which matches the encoding given to startDocument.
    return result.toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
