package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAllCookiesAcceptedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsAllCookiesRefusedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase

/**
 * The cookie cell of the profile's consents: the profile view state reads through it whether the
 * cookie-consent module is on, the context of the consent module, and the accepted/refused rules.
 */
open class GetCookieConsentCellUseCase {

    lateinit var isCmpEnabledUseCase: IsConsentCookiesModuleCmpActiveUseCase
    lateinit var context: Context
    lateinit var isAllCookiesAcceptedUseCase: IsAllCookiesAcceptedUseCase
    lateinit var isAllCookiesRefusedUseCase: IsAllCookiesRefusedUseCase
}

/** [GetCookieConsentCellUseCase] with its collaborators taken from Koin. */
class GetCookieConsentCellUseCaseImpl : GetCookieConsentCellUseCase(), org.koin.core.component.KoinComponent {

    init {
        isCmpEnabledUseCase = getKoin().get()
        context = getKoin().get()
        isAllCookiesAcceptedUseCase = getKoin().get()
        isAllCookiesRefusedUseCase = getKoin().get()
    }
}
