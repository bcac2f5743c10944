package com.zalvonex.edfetmoi.domain.usecase.informations

import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCookiesViewUseCase

/**
 * Whether the legal screen hides the host's loader itself once its text is shown: it does when it
 * is the only tab (neither the cookies tab nor the accessibility tab shows beside it).
 */
class ShouldHideLoaderForLegalInformationUseCase(
    private val shouldShowCookiesViewUseCase: ShouldShowCookiesViewUseCase,
    private val isAccessibilityEnablerActiveUseCase: IsAccessibilityEnablerActiveUseCase
) {

    fun execute(): Boolean =
        !shouldShowCookiesViewUseCase.shouldShowCookiesView() && !isAccessibilityEnablerActiveUseCase.execute()
}
