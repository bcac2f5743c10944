package com.zalvonex.edfetmoi.domain.usecase.news

/**
 * The link of a CMS content: the target of its first anchor.
 */
interface ExtractUrlInCmsContentUseCase {
    fun execute(content: String): String?
}
