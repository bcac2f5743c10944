package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.closeXmlDocument
import unnamed.startXmlDocument

/**
 * The body of a service's subscription/termination ([service] "FE" or "RC" names the operation's
 * namespace): the token defaults to empty, the BP and account numbers must be given, and
 * [effetImmediat] asks for the change to apply at once.
 */
data class PostSouscrireResilierBody(
    val service: String,
    var ssoToken: String = "",
    var bpNumber: String,
    var numAccCo: String,
    var effetImmediat: Boolean
)

fun PostSouscrireResilierBody.createXMLBody(): RequestBody {
	val namespace = "http://www.edf.fr/commerce/passerelle/souscrireResilier$service/service/v1"
	val xml = Xml.newSerializer()
	val writer = xml.startXmlDocument("UTF-8", null, "", namespace)
	xml.setPrefix("ent", "http://www.edf.fr/commerce/passerelle/commun/v2/entete")
	xml.startTag(namespace, "msgRequete")

	xml.startTag(null, "enteteEntree")
	xml.startTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton").text(ssoToken).endTag("http://www.edf.fr/commerce/passerelle/commun/v2/entete", "jeton")
	xml.endTag(null, "enteteEntree")

	xml.startTag(null, "corpsEntree")
	xml.startTag(null, "numeroBP").text(bpNumber).endTag(null, "numeroBP")
	xml.startTag(null, "numeroAcc").text(numAccCo).endTag(null, "numeroAcc")
	xml.startTag(null, "effetImmediat").text(effetImmediat.toString()).endTag(null, "effetImmediat")

	// Closes "corpsEntree" and "msgRequete" and ends the document
	xml.closeXmlDocument(null, "corpsEntree", namespace, "msgRequete")
	return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
