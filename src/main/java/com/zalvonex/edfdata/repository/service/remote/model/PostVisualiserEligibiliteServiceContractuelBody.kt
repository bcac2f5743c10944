/*
 * Serializes a request object into a namespaced XML document and wraps it as an HTTP request body.
 * All elements are written in a fixed order under the ns1 prefix. The token defaults to empty and
 * the calling application has a default value; the three identifiers must be supplied.
 */
package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import java.io.StringWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class PostVisualiserEligibiliteServiceContractuelBody(
    var token: String = "",
    var applicationAppelante: String = "EXAMPLEAPP",
    var idAgreement: String,
    var idBp: String,
    var numeroPDL: String
)

/**
 * The serializer escapes markup characters in each text value, so the field values need no
 * escaping here.
 */
fun PostVisualiserEligibiliteServiceContractuelBody.createXMLBody(): RequestBody {
    val serializer = Xml.newSerializer()
    val writer = StringWriter()
    serializer.setOutput(writer)
    serializer.startDocument("UTF-8", null)
    /**
     * The prefix must be bound before the first startTag so that the namespace declaration goes on
     * the root element and every child is written with ns1.
     */
    serializer.setPrefix("ns1", "http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel")
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "visualiserEligibiliteServiceContractuelRequest")
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "jeton")
    serializer.text(token)
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "jeton")
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "applicationAppelante")
    serializer.text(applicationAppelante)
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "applicationAppelante")
    /**
     * idAgreement is sent under the numeroAcc tag, and idBp under numeroBp.
     */
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroAcc")
    serializer.text(idAgreement)
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroAcc")
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroBp")
    serializer.text(idBp)
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroBp")
    serializer.startTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroPDL")
    serializer.text(numeroPDL)
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "numeroPDL")
    serializer.endTag("http://www.provider.example/psc/0125/v4/visualiserEligibiliteServiceContractuel", "visualiserEligibiliteServiceContractuelRequest")
    serializer.endDocument()
    /**
     * The charset in the media type makes OkHttp encode the string as UTF-8, which matches the
     * encoding declared at startDocument.
     */
    return writer.toString().toRequestBody("text/xml; charset=utf-8".toMediaTypeOrNull())
}
