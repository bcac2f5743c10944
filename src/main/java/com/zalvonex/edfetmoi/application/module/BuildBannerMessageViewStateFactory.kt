package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.BuildBannerMessageViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.BuildBannerMessageViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the newsfeed exceptions use case, so that use case must be declared in a scope reachable
 * from here or resolution fails.
 */
internal class BuildBannerMessageViewStateFactory : Function2<Scope, ParametersHolder, BuildBannerMessageViewStateUseCase> {
    /**
     * No caller parameters are read, so every resolution performs the same two lookups.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildBannerMessageViewStateUseCase =
        BuildBannerMessageViewStateUseCaseImpl(scope.get(), scope.get(), scope.get())

    companion object {
        val instance: BuildBannerMessageViewStateFactory = BuildBannerMessageViewStateFactory()
    }
}
