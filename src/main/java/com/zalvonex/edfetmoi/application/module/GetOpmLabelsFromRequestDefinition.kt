/*
 * Builds a GetOpmLabelsFromRequest for Koin, handing it the OPM labels raw-to-entity mapper from
 * the invoking scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.opmlabels.mapper.TransformRawOpmLabelsToEntityUseCase
import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetOpmLabelsFromRequestDefinition : Function2<Scope, ParametersHolder, GetOpmLabelsFromRequest> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOpmLabelsFromRequest {
        // That mapper is registered as a factory, so each request built here receives its own new
        // mapper instance.
        return GetOpmLabelsFromRequest(
            scope.get<TransformRawOpmLabelsToEntityUseCase>())
    }

}
