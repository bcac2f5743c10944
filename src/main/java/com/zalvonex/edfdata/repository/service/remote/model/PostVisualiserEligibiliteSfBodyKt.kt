/*
 * Serialises a PostVisualiserEligibiliteSfBody into the XML request for the SF eligibility call.
 * The root is a msgRequete element in the service namespace. It holds an enteteEntree header
 * carrying the SSO token in jeton, then a corpsEntree body with the BP number and the contract
 * number. The finished text is wrapped as an OkHttp RequestBody typed text/xml in UTF-8.
 */
package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.closeXmlDocument
import unnamed.startXmlDocument

fun PostVisualiserEligibiliteSfBody.createXMLBody(): RequestBody {
	val xml = Xml.newSerializer()
	val writer = xml.startXmlDocument("UTF-8", null, "", "http://www.edf.fr/commerce/passerelle/visualiserEligibiliteSF/service/v1")
	// Binds the ent prefix to the header namespace before the next start tag, so jeton is written
	// with that prefix.
	xml.setPrefix("ent", "http://www.edf.fr/commerce/passerelle/commun/v2/entete")
	xml.startTag("http://www.edf.fr/commerce/passerelle/visualiserEligibiliteSF/service/v1", "msgRequete")

	xml.startTag(null, "enteteEntree")
	// text() escapes markup characters in the token; with the default empty ssoToken, jeton is
	// written empty.
	xml.startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton").text(ssoToken).endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
	xml.endTag(null, "enteteEntree")

	xml.startTag(null, "corpsEntree")
	xml.startTag(null, "numeroBP").text(bpNumber).endTag(null, "numeroBP")
	xml.startTag(null, "numeroAcc").text(numAccCo).endTag(null, "numeroAcc")

	// Closes "corpsEntree" and "msgRequete" and ends the document
	xml.closeXmlDocument(null, "corpsEntree", "http://www.edf.fr/commerce/passerelle/visualiserEligibiliteSF/service/v1", "msgRequete")
	// The declared charset matches the UTF-8 encoding passed to startXmlDocument.
	return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
