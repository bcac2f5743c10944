/*
 * Builds BuildBannerMessageViewStateUseCase for Koin by constructing its implementation class with
 * three dependencies, each resolved from the calling scope, and returning it under the interface
 * type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.BuildBannerMessageViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.BuildBannerMessageViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildBannerMessageViewStateFactory : Function2<Scope, ParametersHolder, BuildBannerMessageViewStateUseCase> {
    /**
     * Each scope.get() infers its requested type from the constructor parameter in the same
     * position, so changing the order or types of those parameters changes what Koin resolves; a
     * missing definition makes Koin throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildBannerMessageViewStateUseCase =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        BuildBannerMessageViewStateUseCaseImpl(scope.get(), scope.get(), scope.get())

    companion object {
        val instance: BuildBannerMessageViewStateFactory = BuildBannerMessageViewStateFactory()
    }
}
