/*
 * Creates ShouldShowCookiesViewUseCase with its no-argument constructor, then sets its
 * IsConsentCookiesModuleCmpActiveUseCase property from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.ShouldShowCookiesViewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ShouldShowCookiesViewFactory : (Scope, ParametersHolder) -> ShouldShowCookiesViewUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder) =
        ShouldShowCookiesViewUseCase().apply {
            isConsentCookiesModuleCmpActiveUseCase = scope.get()
        }

    companion object {
        val instance = ShouldShowCookiesViewFactory()
    }
}
