package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase

/**
 * The title of the legal screen and of its entry: accessibility and legal terms when the
 * accessibility statement is on, else cookies and legal terms when the cookies view shows, else
 * the legal terms alone. The DI factory sets the two use cases; a bare instance builds its own.
 */
class GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase {

    @JvmField
    var isAccessibilityEnablerActiveUseCase: IsAccessibilityEnablerActiveUseCase = IsAccessibilityEnablerActiveUseCase()

    /** The cookies use case (the screens name it both ways). */
    @JvmField
    var isCookiesEnabledUseCase: ShouldShowCookiesViewUseCase = ShouldShowCookiesViewUseCase()

    var shouldShowCookiesViewUseCase: ShouldShowCookiesViewUseCase
        get() = isCookiesEnabledUseCase
        set(value) {
            isCookiesEnabledUseCase = value
        }

    val isCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
        get() = isCookiesEnabledUseCase.isConsentCookiesModuleCmpActiveUseCase

    fun execute(): Int = when {
        isAccessibilityEnablerActiveUseCase.execute() -> R.string.terms_accessibility_and_legal_terms
        isCookiesEnabledUseCase.shouldShowCookiesView() -> R.string.terms_cookies_and_legal_terms
        else -> R.string.terms_generic_legal_terms
    }
}
