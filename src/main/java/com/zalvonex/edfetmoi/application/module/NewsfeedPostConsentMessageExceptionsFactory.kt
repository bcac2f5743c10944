/*
 * Builds GetNewsfeedPostConsentMessageExceptionsUseCase for Koin by creating its implementation
 * class from three dependencies resolved in the calling scope and returning it as the interface
 * type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetNewsfeedPostConsentMessageExceptionsUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsBiEnergyConsentedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NewsfeedPostConsentMessageExceptionsFactory : Function2<Scope, ParametersHolder, GetNewsfeedPostConsentMessageExceptionsUseCase> {
    /**
     * Each scope.get() takes its type from the constructor parameter in the same position, so the
     * argument order must follow the constructor; Koin throws if any of the three has no
     * definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetNewsfeedPostConsentMessageExceptionsUseCase =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetNewsfeedPostConsentMessageExceptionsUseCaseImpl(scope.get(), scope.get(), scope.get())

    companion object {
        val instance: NewsfeedPostConsentMessageExceptionsFactory = NewsfeedPostConsentMessageExceptionsFactory()
    }
}
