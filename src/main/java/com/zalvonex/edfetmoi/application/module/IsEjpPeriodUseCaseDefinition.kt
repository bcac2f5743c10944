/*
 * Supplies Koin with an IsEjpPeriodUseCase built with no dependencies;
 * GetEjpTempoViewStateUseCaseDefinition resolves it as one of its inputs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.ejp.IsEjpPeriodUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsEjpPeriodUseCaseDefinition : Function2<Scope, ParametersHolder, IsEjpPeriodUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsEjpPeriodUseCase {
        // It is registered as a factory, so a new instance is made for each lookup.
        return IsEjpPeriodUseCase()
    }

}
