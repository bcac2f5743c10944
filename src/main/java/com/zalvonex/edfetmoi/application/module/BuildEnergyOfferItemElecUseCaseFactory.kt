/*
 * Supplies BuildEnergyOfferItemElecUseCase as a Koin definition function of Scope and
 * ParametersHolder. It fetches nothing from the scope and returns a fresh implementation on every
 * call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemElecUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemElecUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.news.AddAppTrackInNewsLinkIfNeededUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Kotlin object, the factory is itself the one shared instance. It keeps no state, so
 * repeated or concurrent calls cannot affect each other.
 */
internal object BuildEnergyOfferItemElecUseCaseFactory :
    Function2<Scope, ParametersHolder, BuildEnergyOfferItemElecUseCase> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): BuildEnergyOfferItemElecUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildEnergyOfferItemElecUseCaseImpl()
    }
}
