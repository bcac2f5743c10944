package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.domain.data.document.XmlData

/**
 * The data field of a document request: the XML of the data, Base64-encoded.
 */
interface GenerateXlmDataUseCase {
    fun execute(xmlData: XmlData): String
}
