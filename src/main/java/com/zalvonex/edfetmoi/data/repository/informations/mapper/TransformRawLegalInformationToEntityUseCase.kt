package com.zalvonex.edfetmoi.data.repository.informations.mapper

import com.zalvonex.edfetmoi.data.model.cms.RawLegalInformation

/**
 * The legal notices of the CMS document as one HTML fragment: the text fields of its entries, in
 * order.
 */
class TransformRawLegalInformationToEntityUseCase {

    fun execute(raw: RawLegalInformation): String =
        raw.contents.orEmpty()
            .mapNotNull { it.data }
            .flatMap { data ->
                data.entrySet().mapNotNull { (_, value) ->
                    if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else null
                }
            }
            .joinToString("")
}
