/*
 * Turns a PostCalculerCleTelefactBody into an XML request body. startXmlDocument prepares the
 * serializer and returns the writer whose text becomes the body. Elements are then written in a
 * fixed order, with the header token first and the customer fields after it. closeXmlDocument is
 * given the two elements still open, and the resulting text is wrapped as a text/xml OkHttp
 * RequestBody.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

import android.util.Xml

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody

import org.xmlpull.v1.XmlSerializer

import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostCalculerCleTelefactBody.createXMLBody(): RequestBody {
    val xmlSerializer: XmlSerializer = Xml.newSerializer()
    val xmlBodyWriter =
            xmlSerializer.startXmlDocument(
                    "UTF-8",
                    null,
                    "",
                    "http://www.provider.example/commerce/passerelle/pas014/calculerCleTelefact/service/v2"
            )
    // The prefix binds on the next startTag, so it must come before msgRequete for the jeton
    // element below to be written as ent:jeton.
    xmlSerializer.setPrefix("ent", "http://www.provider.example/commerce/passerelle/commun/v2/entete")

    xmlSerializer.startTag("http://www.provider.example/commerce/passerelle/pas014/calculerCleTelefact/service/v2", "msgRequete")

    // Elements given a null namespace are written without a prefix; only msgRequete and jeton are
    // namespace-qualified.
    xmlSerializer.startTag(null, "enteteEntree")
    xmlSerializer.startTag("http://www.provider.example/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.text(token)
    xmlSerializer.endTag("http://www.provider.example/commerce/passerelle/commun/v2/entete", "jeton")
    xmlSerializer.endTag(null, "enteteEntree")

    xmlSerializer.startTag(null, "corpsEntree")

    xmlSerializer.startTag(null, "numeroBp")
    xmlSerializer.text(bpNumber)
    xmlSerializer.endTag(null, "numeroBp")

    xmlSerializer.startTag(null, "refClient")
    xmlSerializer.text(numAccorCo)
    xmlSerializer.endTag(null, "refClient")

    xmlSerializer.startTag(null, "langue")
    xmlSerializer.text(language)
    xmlSerializer.endTag(null, "langue")

    xmlSerializer.startTag(null, "nom")
    xmlSerializer.text(name)
    xmlSerializer.endTag(null, "nom")

    xmlSerializer.startTag(null, "titulaire")
    xmlSerializer.text(holder)
    xmlSerializer.endTag(null, "titulaire")

    xmlSerializer.startTag(null, "adresse1")
    xmlSerializer.text(address)
    xmlSerializer.endTag(null, "adresse1")

    xmlSerializer.startTag(null, "cPostal")
    xmlSerializer.text(postCode)
    xmlSerializer.endTag(null, "cPostal")

    xmlSerializer.startTag(null, "ville")
    xmlSerializer.text(city)
    xmlSerializer.endTag(null, "ville")

    xmlSerializer.startTag(null, "montant")
    // Sent as plain decimal digits, so 1250 becomes "1250".
    xmlSerializer.text(amount.toString())
    xmlSerializer.endTag(null, "montant")

    xmlSerializer.startTag(null, "email")
    xmlSerializer.text(email)
    xmlSerializer.endTag(null, "email")

    // adresse2 is written last, after email, and only when non-null; an empty string still
    // produces an empty element.
    addressWithComplement?.let {
        xmlSerializer.startTag(null, "adresse2")
        xmlSerializer.text(it)
        xmlSerializer.endTag(null, "adresse2")
    }

    // corpsEntree and msgRequete are still open here, innermost first, matching the namespace and
    // name pairs passed in.
    xmlSerializer.closeXmlDocument(
            null,
            "corpsEntree",
            "http://www.provider.example/commerce/passerelle/pas014/calculerCleTelefact/service/v2",
            "msgRequete"
    )

    return xmlBodyWriter.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
