/*
 * Provides ExtractUrlInCmsContentUseCase to Koin through a Scope-and-ParametersHolder function
 * that needs no dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.news.ExtractUrlInCmsContentUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.ExtractUrlInCmsContentUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExtractUrlInCmsContentUseCaseFactory : Function2<Scope, ParametersHolder, ExtractUrlInCmsContentUseCase> {
    /**
     * The return type is the interface, so whoever resolves this definition gets the abstraction,
     * not the implementation class.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ExtractUrlInCmsContentUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return ExtractUrlInCmsContentUseCaseImpl()
    }
}
