/*
 * Registers a Koin factory that builds the cookies and legal notices title use case empty, then
 * fills its two use-case properties from the container.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCookiesViewUseCase

import org.koin.core.module.Module

fun Module.getAccessibilityCookiesAndLegalNoticesTitleIdUseCaseFactory() {
    factory {
        val isAccessibilityEnablerActiveUseCase: IsAccessibilityEnablerActiveUseCase = get()
        val shouldShowCookiesViewUseCase: ShouldShowCookiesViewUseCase = get()
        // apply sets both properties before the lambda returns the instance, so no caller receives
        // it with them unset.
        GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase().apply {
            this.isAccessibilityEnablerActiveUseCase = isAccessibilityEnablerActiveUseCase
            this.shouldShowCookiesViewUseCase = shouldShowCookiesViewUseCase
        }
    }

}
