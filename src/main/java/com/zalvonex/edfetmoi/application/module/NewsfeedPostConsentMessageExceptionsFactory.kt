package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsBiEnergyConsentedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature (scope plus parameters), so this object can be registered
 * where a definition lambda is expected. The parameters holder is never read.
 */
internal class NewsfeedPostConsentMessageExceptionsFactory : Function2<Scope, ParametersHolder, GetNewsfeedPostConsentMessageExceptionsUseCase> {
    /**
     * Both dependencies come from the calling scope. A missing definition makes get throw when
     * this use case is resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetNewsfeedPostConsentMessageExceptionsUseCase =
        GetNewsfeedPostConsentMessageExceptionsUseCaseImpl(scope.get(), scope.get(), scope.get())

    companion object {
        val instance: NewsfeedPostConsentMessageExceptionsFactory = NewsfeedPostConsentMessageExceptionsFactory()
    }
}
