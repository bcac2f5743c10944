package com.zalvonex.edfdata.repository.accessibility.mapper

import com.zalvonex.edfdata.repository.accessibility.model.RawAccessibilityContents
import com.zalvonex.edfetmoi.domain.usecase.informations.GetHtmlWithCssUseCase

/**
 * The accessibility statement of the CMS document as one styled HTML page: the text fields of its
 * entries, in order.
 */
class TransformRawAccessibilityToEntityUseCase(private val getHtmlWithCssUseCase: GetHtmlWithCssUseCase) {

    fun execute(raw: RawAccessibilityContents): String {
        val text = raw.contents.orEmpty()
            .mapNotNull { it.data }
            .flatMap { data ->
                data.entrySet().mapNotNull { (_, value) ->
                    if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else null
                }
            }
            .joinToString("")
        return getHtmlWithCssUseCase.execute(text)
    }
}
