/*
 * Gives Koin a definition function for BuildConsentMainPopupForEnergyUseCase that builds it from
 * three dependencies looked up in the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentMainPopupForEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentMainPopupForEnergyUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class BuildConsentMainPopupForEnergyUseCaseFactory : Function2<Scope, ParametersHolder, BuildConsentMainPopupForEnergyUseCase> {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so all three types
     * must be registered in Koin; the ParametersHolder is not read.
     */
    override fun invoke(scope: Scope, p2: ParametersHolder): BuildConsentMainPopupForEnergyUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildConsentMainPopupForEnergyUseCaseImpl(scope.get(), scope.get(), scope.get())
    }

    companion object {
        val instance = BuildConsentMainPopupForEnergyUseCaseFactory()
    }
}
