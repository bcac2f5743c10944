package com.zalvonex.edfetmoi.domain.usecase.cookies

import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository
import com.zalvonex.edfdata.repository.cookies.model.ContentCookiesDefaultValueEnum
import com.zalvonex.edfdata.repository.cookies.model.CookiesContentEntity
import io.reactivex.Single

/**
 * The title and text of the cookie-consent pop-up, as the CMS gave them (else the app's own).
 */
class GetCookiesPopupContentUseCase(private val cookiesContentRepository: CookiesContentRepository) {

    fun execute(): Single<CookiesContentEntity> = Single.fromCallable {
        CookiesContentEntity(
            cookiesContentRepository.getContent(ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TITLE),
            cookiesContentRepository.getContent(ContentCookiesDefaultValueEnum.CMP_COOKIES_POPUP_TEXT)
        )
    }
}
