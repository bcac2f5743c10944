package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.domain.data.document.XmlData
import java.util.Base64

/**
 * Built without dependencies: the XML is written by [SerializeXmlDataUseCaseImpl].
 */
class GenerateXlmDataUseCaseImpl : GenerateXlmDataUseCase {

    override fun execute(xmlData: XmlData): String =
        Base64.getEncoder().encodeToString(
            SerializeXmlDataUseCaseImpl().execute(xmlData).toByteArray(Charsets.UTF_8)
        )
}
