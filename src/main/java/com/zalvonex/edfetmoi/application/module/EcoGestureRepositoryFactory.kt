package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepository
import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepositoryImpl
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EcoGestureRepositoryFactory : (Scope, ParametersHolder) -> EcoGestureRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EcoGestureRepository {
        // Top of the eco-gesture chain; resolving the repository pulls in the request, transform
        // and CMS base URL definitions.
        return EcoGestureRepositoryImpl(scope.get(), scope.get())
    }

    companion object {
        val instance: EcoGestureRepositoryFactory = EcoGestureRepositoryFactory()
    }
}
