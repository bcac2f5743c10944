package com.zalvonex.edfetmoi.domain.usecase.cookies

import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository

/**
 * The mandatory texts of the cookie screens, read from the CMS cookie content. Registered in the
 * Koin start-up module; none of its callers in this code calls a member of it yet.
 */
open class GetCookiesMandatoryContentUseCase() {

    constructor(cookiesContentRepository: CookiesContentRepository) : this() {
        this.cookiesContentRepository = cookiesContentRepository
    }

    lateinit var cookiesContentRepository: CookiesContentRepository
}

/** [GetCookiesMandatoryContentUseCase] with the content repository taken from Koin. */
class GetCookiesMandatoryContentUseCaseImpl : GetCookiesMandatoryContentUseCase(), org.koin.core.component.KoinComponent {

    init {
        cookiesContentRepository = getKoin().get()
    }
}
