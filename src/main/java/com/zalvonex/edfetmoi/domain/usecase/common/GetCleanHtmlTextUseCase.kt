package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Prepares a CMS text for display as HTML.
 */
interface GetCleanHtmlTextUseCase {
    fun execute(text: String): String

    operator fun invoke(text: String): String = execute(text)
}
