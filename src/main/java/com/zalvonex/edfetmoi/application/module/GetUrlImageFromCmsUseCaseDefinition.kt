/*
 * Supplies GetUrlImageFromCmsUseCase to Koin as GetUrlImageFromCmsUseCaseImpl, built from one
 * dependency resolved from the calling scope. TransformRawToRelocationEntityUseCase consumes this
 * type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetUrlImageFromCmsUseCaseDefinition : Function2<Scope, ParametersHolder, GetUrlImageFromCmsUseCase> {

    /**
     * scope.get() names no type, so Kotlin infers it from the Impl constructor's parameter.
     * Changing that parameter's type changes which binding Koin looks up, with no edit here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetUrlImageFromCmsUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetUrlImageFromCmsUseCaseImpl(scope.get())
    }

    companion object {
        @JvmField val definition = GetUrlImageFromCmsUseCaseDefinition()
    }
}
