/*
 * Serializes a PostAjouterModifierIbanBody into the ajouterModifierIban XML request and wraps it
 * as an OkHttp text/xml body. startXmlDocument supplies the writer and receives the service
 * namespace with the ns1 prefix. The apply block writes the token, the BP and agreement numbers
 * and then the bank data, in that order. closeXmlDocument ends the tags still open before the
 * writer is read.
 */
@file:JvmName("PostAjouterModifierIbanBodyKt")

package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostAjouterModifierIbanBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = serializer.startXmlDocument("UTF-8", null, "ns1", "http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1")
    serializer.startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "msgRequete")
        .apply {
            // Unlike the adjustment request, every element here, children included, is qualified
            // with the service namespace.
            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "jeton")
            text(ssoToken)
            endTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "jeton")

            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "numeroBp")
            text(idBp)
            endTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "numeroBp")

            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "numeroAcc")
            text(idAgreement)
            endTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "numeroAcc")

            // donneesBancaires is opened but not ended inside apply. closeXmlDocument receives its
            // namespace and name first and msgRequete's second, so the bank data closes before the
            // root.
            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "donneesBancaires")

            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "titulaire")
            text(bankData.owner)
            endTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "titulaire")

            startTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "iban")
            text(bankData.iban)
            endTag("http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1", "iban")
        }
        .closeXmlDocument(
            "http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1",
            "donneesBancaires",
            "http://www.edf.fr/commerce/passerelle/pas185/ajouterModifierIban/service/v1",
            "msgRequete"
        )

    // The writer is read only after closeXmlDocument, so the string holds the complete document,
    // and the charset in the media type matches the UTF-8 passed at the start.
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
