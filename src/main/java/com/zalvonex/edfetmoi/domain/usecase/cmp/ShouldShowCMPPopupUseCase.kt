package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zentatix.lib.consent.TCConsent

/**
 * Whether the cookie-consent pop-up must be shown before signing in: the consent module is on and
 * the user has not chosen yet (no category's consent is saved).
 */
class ShouldShowCMPPopupUseCase(
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
) {

    fun execute(): Boolean =
        isConsentCookiesModuleCmpActiveUseCase.execute() &&
            TCConsent.getInstance().getConsent().keys.none { it.startsWith(GetCookieItemsUseCase.CATEGORY_PREFIX) }

    operator fun invoke(): Boolean = execute()
}
