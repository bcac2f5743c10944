/*
 * Supplies BuildImageOfCarouselUseCaseImpl wherever Koin asks for the BuildImageOfCarouselUseCase
 * interface, creating a new object on each call with no scope lookups.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.carousel.mapper.BuildImageOfCarouselUseCase
import com.zalvonex.edfdata.repository.carousel.mapper.BuildImageOfCarouselUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildImageOfCarouselUseCaseFactory : (Scope, ParametersHolder) -> BuildImageOfCarouselUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): BuildImageOfCarouselUseCase = BuildImageOfCarouselUseCaseImpl()
    companion object {
        // A single factory object; it keeps no state, so reusing it across calls changes nothing.
        val instance = BuildImageOfCarouselUseCaseFactory()
    }
}
