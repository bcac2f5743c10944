/*
 * Bridges Koin to Toothpick: Koin lookups of IsBiEnergyUseCase are answered by Toothpick's root
 * scope, not by a constructor call here.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class IsBiEnergyUseCaseDefinition : Function2<Scope, ParametersHolder, IsBiEnergyUseCase> {
    // Delegates to the instance held by the Toothpick root scope.
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsBiEnergyUseCase {
        // The Koin scope and parameters play no part, and whether the instance that comes back is
        // new or shared is settled by Toothpick's bindings, not by Koin's factory.
        return KTP.openRootScope().getInstance(IsBiEnergyUseCase::class.java)
    }

}
