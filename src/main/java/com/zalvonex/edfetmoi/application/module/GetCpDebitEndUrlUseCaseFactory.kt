/*
 * Creates a GetCpDebitEndUrlUseCase for Koin with its no-argument constructor, then assigns its
 * hybridQueryFromCmsUseCase property from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetCpDebitEndUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Facory for the get Cp Debit End Url use case.
 */
internal class GetCpDebitEndUrlUseCaseFactory : Function2<Scope, ParametersHolder, GetCpDebitEndUrlUseCase> {
    companion object {
        val instance =
            GetCpDebitEndUrlUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCpDebitEndUrlUseCase {
        // The property is set inside apply, so the returned object already holds it.
        return GetCpDebitEndUrlUseCase()
            .apply { hybridQueryFromCmsUseCase = scope.get() }
    }
}
