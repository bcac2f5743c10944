package com.zalvonex.edfetmoi.domain.data.document

/**
 * One element of the data sent to compose a document: a text value, or child elements.
 */
data class XmlData(
    val name: String,
    val value: String? = null,
    val children: List<XmlData> = emptyList()
)
