/*
 * Writes an XmlData tree as XML text after a UTF-8 declaration. Each element is written
 * recursively as its opening tag, its escaped value, its children in order, then its closing tag.
 */
package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.domain.data.document.XmlData

class SerializeXmlDataUseCaseImpl : SerializeXmlDataUseCase {

    override fun execute(xmlData: XmlData): String =
        StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
            .also { append(it, xmlData) }
            .toString()

    private fun append(builder: StringBuilder, element: XmlData) {
        builder.append('<').append(element.name).append('>')
        element.value?.let { builder.append(escape(it)) }
        element.children.forEach { append(builder, it) }
        builder.append("</").append(element.name).append('>')
    }

    /**
     * The ampersand is replaced first so that the entities added by the later replacements are not
     * escaped again; "a<b" becomes "a&lt;b".
     */
    private fun escape(text: String): String =
        text.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")
}
