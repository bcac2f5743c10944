/*
 * Supplies Koin with the season-search content mapper, created with no arguments.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.ejp.mapper.TransformSeasonSearchContentROtoEntityUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformSeasonSearchContentROtoEntityUseCaseDefinition : Function2<Scope, ParametersHolder, TransformSeasonSearchContentROtoEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformSeasonSearchContentROtoEntityUseCase {
        // The module binds this as a single, so this constructor runs at most once per Koin
        // application and every lookup shares that instance.
        return TransformSeasonSearchContentROtoEntityUseCase()
    }

}
