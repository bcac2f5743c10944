/*
 * Supplies TransformRawCarouselAemToCarouselEntityUseCaseImpl wherever Koin resolves the
 * TransformRawCarouselAemToCarouselEntityUseCase interface, and passes the Impl one dependency
 * taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.carousel.mapper.BuildImageOfCarouselUseCase
import com.zalvonex.edfdata.repository.carousel.mapper.TransformRawCarouselAemToCarouselEntityUseCase
import com.zalvonex.edfdata.repository.carousel.mapper.TransformRawCarouselAemToCarouselEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The bare get infers its type from the Impl constructor parameter, and nothing here fixes that
 * type, so changing the parameter's type changes which definition Koin must find.
 */
internal class TransformRawCarouselAemToCarouselEntityUseCaseFactory : (Scope, ParametersHolder) -> TransformRawCarouselAemToCarouselEntityUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): TransformRawCarouselAemToCarouselEntityUseCase = TransformRawCarouselAemToCarouselEntityUseCaseImpl(_scope.get())
    companion object {
        val instance = TransformRawCarouselAemToCarouselEntityUseCaseFactory()
    }
}
