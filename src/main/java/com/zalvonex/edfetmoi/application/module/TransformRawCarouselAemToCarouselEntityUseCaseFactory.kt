package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.carousel.mapper.BuildImageOfCarouselUseCase
import com.zalvonex.edfdata.repository.carousel.mapper.TransformRawCarouselAemToCarouselEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawCarouselAemToCarouselEntityUseCaseFactory : (Scope, ParametersHolder) -> TransformRawCarouselAemToCarouselEntityUseCase {
    /**
     * Needs BuildImageOfCarouselUseCase, which in turn needs GetCmsBaseUrlUseCase when built by
     * BuildImageOfCarouselUseCaseFactory; both must be resolvable.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): TransformRawCarouselAemToCarouselEntityUseCase = TransformRawCarouselAemToCarouselEntityUseCase(
		buildImageOfCarouselUseCase = _scope.get(BuildImageOfCarouselUseCase::class,null,null)
	)
    companion object {
        val instance = TransformRawCarouselAemToCarouselEntityUseCaseFactory()
    }
}
