/*
 * Supplies Koin with the OPM labels raw-to-entity mapper through its no-argument constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.opmlabels.mapper.TransformRawOpmLabelsToEntityUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawOpmLabelsToEntityUseCaseDefinition : Function2<Scope, ParametersHolder, TransformRawOpmLabelsToEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawOpmLabelsToEntityUseCase {
        // As a factory binding, it makes a new mapper for each GetOpmLabelsFromRequest that asks
        // for one.
        return TransformRawOpmLabelsToEntityUseCase()
    }

}
