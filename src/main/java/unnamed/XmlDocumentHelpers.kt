/*
 * Two XmlSerializer extensions that bracket a document. startXmlDocument sends the output to a new
 * StringWriter, starts the document and binds a prefix. closeXmlDocument ends two tags, inner
 * first, then the document. Call start before any tag and close last.
 */
package unnamed

import java.io.IOException
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

@Throws(IOException::class)
public fun XmlSerializer.startXmlDocument(
    defaultEncoding: String?, defaultVersion: Boolean?, defaultPrefix: String?, namespace: String?
): StringWriter {
    val writer = StringWriter()
    setOutput(writer)
    startDocument(defaultEncoding, defaultVersion)
    setPrefix(defaultPrefix, namespace)
    return writer
}

@Throws(IOException::class)
public fun XmlSerializer.closeXmlDocument(
    namespace: String?,
    name: String?,
    outerNamespace: String?,
    outerName: String?
) {
    endTag(namespace, name)
    endTag(outerNamespace, outerName)
    endDocument()
}
