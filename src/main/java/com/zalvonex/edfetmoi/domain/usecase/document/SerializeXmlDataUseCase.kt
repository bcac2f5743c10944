package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.domain.data.document.XmlData

/**
 * The XML text (UTF-8 declaration, escaped values) of the data.
 */
interface SerializeXmlDataUseCase {
    fun execute(xmlData: XmlData): String
}
