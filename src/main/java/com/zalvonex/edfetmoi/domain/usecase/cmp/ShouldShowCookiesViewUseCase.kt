package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfdata.repository.cookies.CmpRepository

/**
 * Whether the cookies view (the cookies tab of the legal screen, the cookies entries) shows: it
 * does when the cookie-consent module is on. Built bare, it asks a bare
 * [IsConsentCookiesModuleCmpActiveUseCase]; the DI factory sets the injected one.
 */
open class ShouldShowCookiesViewUseCase() {

    constructor(isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase) : this() {
        this.isConsentCookiesModuleCmpActiveUseCase = isConsentCookiesModuleCmpActiveUseCase
    }

    /** The repository of the use case below (the screens name it both ways). */
    @JvmField
    var cookiesRepository: CmpRepository = CmpRepository()

    val cmpRepository: CmpRepository
        get() = cookiesRepository

    var isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase = IsConsentCookiesModuleCmpActiveUseCase()
        set(value) {
            field = value
            cookiesRepository = value.cmpRepository
        }

    fun shouldShowCookiesView(): Boolean = isConsentCookiesModuleCmpActiveUseCase.execute()

    fun execute(): Boolean = shouldShowCookiesView()
}
