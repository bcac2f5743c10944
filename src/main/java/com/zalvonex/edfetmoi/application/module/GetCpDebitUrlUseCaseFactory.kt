/*
 * Creates a GetCpDebitUrlUseCase for Koin by calling its no-argument constructor and then setting
 * two properties from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetCpDebitUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Facory for the get Cp Debit Url use case.
 */
internal class GetCpDebitUrlUseCaseFactory : Function2<Scope, ParametersHolder, GetCpDebitUrlUseCase> {
    companion object {
        val instance =
            GetCpDebitUrlUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCpDebitUrlUseCase {
        // Both properties are assigned in apply before the object is returned, and each
        // scope.get() infers its lookup type from the property it fills.
        return GetCpDebitUrlUseCase()
            .apply {
                addCpTagParametersToUriUseCase = scope.get()
                hybridQueryFromCmsUseCase = scope.get()
            }
    }
}
