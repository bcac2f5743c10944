package unnamed

import java.io.IOException
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

/**
 * Opens an XML document on a serializer: its output, the document start and the prefix of the
 * request's namespace.
 */
object XmlWriterUtils {

    /**
     * The writer that receives what [serializer] writes. Callers read the body with toString once
     * the tags are written, without ending the document: toString flushes the serializer first,
     * so nothing it still buffers is left out.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createSerializerWriter(
        serializer: XmlSerializer,
        encoding: String?,
        standalone: Boolean?,
        prefix: String?,
        namespace: String?
    ): StringWriter {
        val writer = SerializerStringWriter(serializer)
        serializer.setOutput(writer)
        serializer.startDocument(encoding, standalone)
        serializer.setPrefix(prefix, namespace)
        return writer
    }

    private class SerializerStringWriter(private val serializer: XmlSerializer) : StringWriter() {
        override fun toString(): String {
            serializer.flush()
            return super.toString()
        }
    }
}
