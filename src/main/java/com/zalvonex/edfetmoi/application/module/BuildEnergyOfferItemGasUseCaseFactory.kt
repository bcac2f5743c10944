/*
 * Supplies BuildEnergyOfferItemGasUseCase through the same Koin definition shape as the
 * electricity factory. Nothing is resolved from the scope, and each call yields a new
 * implementation.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemGasUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemGasUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.news.AddAppTrackInNewsLinkIfNeededUseCase

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being an object rather than a class, this factory needs no instantiation before use, and its
 * lack of fields keeps every invocation independent.
 */
internal object BuildEnergyOfferItemGasUseCaseFactory :
    Function2<Scope, ParametersHolder, BuildEnergyOfferItemGasUseCase> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): BuildEnergyOfferItemGasUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildEnergyOfferItemGasUseCaseImpl()
    }
}
