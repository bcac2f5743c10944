package com.zalvonex.edfdata.repository.cookies.mapper

import com.zalvonex.edfdata.repository.cookies.RawCookiesItems
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum

/**
 * Reads the cookie-consent texts of the CMS document by their keys
 * ([ContentCookiesDefaultValueEnum]); a later entry's text wins over an earlier one's, and a text
 * the document lacks is left out.
 */
class TransformRawCookiesItemsToContentCookiesUseCase {

    fun execute(raw: RawCookiesItems): Map<String, String> {
        val contents = HashMap<String, String>()
        raw.contents.orEmpty().mapNotNull { it?.data }.forEach { data ->
            ContentCookiesDefaultValueEnum.values().forEach { content ->
                data.get(content.key)?.takeIf { it.isJsonPrimitive }?.let { contents[content.key] = it.asString }
            }
        }
        return contents
    }
}
