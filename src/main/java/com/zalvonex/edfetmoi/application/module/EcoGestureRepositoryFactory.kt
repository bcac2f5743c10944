/*
 * Builds EcoGestureRepositoryImpl for Koin and fills both of its constructor arguments from the
 * scope that asks for the repository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepository
import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepositoryImpl
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EcoGestureRepositoryFactory : (Scope, ParametersHolder) -> EcoGestureRepository {

    /**
     * Each scope.get() takes its type from the matching constructor parameter, so swapping the two
     * calls would change which definitions are looked up.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EcoGestureRepository {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return EcoGestureRepositoryImpl(scope.get(), scope.get())
    }

    companion object {
        val instance: EcoGestureRepositoryFactory = EcoGestureRepositoryFactory()
    }
}
