/*
 * Reads a partner-data update response stream into a PostModifierDonneesPartenaireResponse,
 * keeping only the return code and label found under ns:enteteSortie. The stream is closed once
 * parsing ends.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skip
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostModifierDonneesPartenaireResponse(inputStream: InputStream) :  PostModifierDonneesPartenaireResponse{

    inputStream.use {
        val parser: XmlPullParser = Xml.newPullParser()
        // With namespace processing off, names keep their prefixes, so the matches below depend on
        // the literal ns: and ent: prefixes in the response. Any other prefix causes the element
        // to be skipped and leaves a default response.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(inputStream, null)
        parser.nextTag()
        return parser.readFile()
    }

}

private fun XmlPullParser.readEnteteSortie(): PostModifierDonneesPartenaireResponse {
    val response = PostModifierDonneesPartenaireResponse()
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when(name) {
            "ent:codeRetour" -> response.returnCode = readText()
            "ent:libelleRetour" -> response.textReturn = readText()
            else -> skip()
        }
    }
    return response
}

private fun XmlPullParser.readFile(): PostModifierDonneesPartenaireResponse {
    var response = PostModifierDonneesPartenaireResponse()

    // Walks the root's children until the root's end tag. A later enteteSortie replaces an earlier
    // one.
    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) {
            continue
        }
        when(name) {
            "ns:enteteSortie" -> response = this.readEnteteSortie()
            else -> skip()
        }
    }
    return response
}
