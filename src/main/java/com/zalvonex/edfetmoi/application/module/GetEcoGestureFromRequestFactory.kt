/*
 * Builds GetEcoGestureFromRequestImpl for Koin and resolves its one dependency from the requesting
 * scope. Callers see the result only as the GetEcoGestureFromRequest interface.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCase
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetEcoGestureFromRequestFactory : (Scope, ParametersHolder) -> GetEcoGestureFromRequest {

    /**
     * The argument's type is inferred from the constructor parameter, and resolution fails at this
     * call if the scope has no matching definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEcoGestureFromRequest {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetEcoGestureFromRequestImpl(scope.get())
    }

    companion object {
        val instance: GetEcoGestureFromRequestFactory = GetEcoGestureFromRequestFactory()
    }
}
