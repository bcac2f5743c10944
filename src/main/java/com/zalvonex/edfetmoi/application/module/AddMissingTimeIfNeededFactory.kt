/*
 * Supplies Koin with a new AddMissingTimeIfNeededUseCase on each call, built with no dependencies
 * taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingTimeIfNeededUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddMissingTimeIfNeededFactory : Function2<Scope, ParametersHolder, AddMissingTimeIfNeededUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddMissingTimeIfNeededUseCase =
        AddMissingTimeIfNeededUseCase()

    /**
     * The factory keeps no state, so this one shared object can serve every resolution.
     */
    companion object {
        val instance: AddMissingTimeIfNeededFactory = AddMissingTimeIfNeededFactory()
    }
}
