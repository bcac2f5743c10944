/*
 * Koin definition that returns the consent refresh use case held by Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.RefreshConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class RefreshConsentFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin only delegates here. Whether the instance is shared depends on Toothpick's bindings.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): RefreshConsentUseCase =
        KTP.openRootScope().getInstance(RefreshConsentUseCase::class.java)

    companion object {
        val instance: RefreshConsentFactory =
            RefreshConsentFactory()
    }
}
