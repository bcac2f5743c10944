/*
 * Supplies Koin with a GetPdlNumberUseCase built through its no-argument constructor, needing
 * nothing from the scope or parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.network.domain.common.GetPdlNumberUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetPdlNumberUseCaseDefinition : Function2<Scope, ParametersHolder, GetPdlNumberUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPdlNumberUseCase {
        // It is bound as a factory, so every lookup returns a new instance.
        return GetPdlNumberUseCase()
    }

}
