/*
 * Lets Koin obtain the GetCarouselBannersFromRequest interface as
 * GetCarouselBannersFromRequestImpl, whose single constructor argument comes from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.carousel.mapper.TransformRawCarouselAemToCarouselEntityUseCase
import com.zalvonex.edfdata.repository.carousel.remote.GetCarouselBannersFromRequest
import com.zalvonex.edfdata.repository.carousel.remote.GetCarouselBannersFromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The argument-free _scope.get() takes its type from the Impl constructor parameter, so changing
 * that parameter's type changes which definition is looked up.
 */
internal class GetCarouselBannersFromRequestFactory : (Scope, ParametersHolder) -> GetCarouselBannersFromRequest {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetCarouselBannersFromRequest = GetCarouselBannersFromRequestImpl(_scope.get())
    companion object {
        val instance = GetCarouselBannersFromRequestFactory()
    }
}
