package com.zalvonex.edfetmoi.domain.usecase.cms

import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum

/**
 * The introduction shown at the head of the cookie settings: the CMS's text, else the app's own.
 */
class GetCookieHeaderUseCase(
    private val cookiesContentRepository: CookiesContentRepository
) {

    fun execute(): String =
        cookiesContentRepository.getContent(ContentCookiesDefaultValueEnum.CMP_COOKIES_TAB_TEXT)

    operator fun invoke(): String = execute()
}
