/*
 * Supplies a Koin definition that builds GetConsentPopupViewStateUseCaseImpl from three
 * collaborators resolved out of the calling scope. The function object holds no state and is
 * shared through its companion instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentStateFromElecAndGazUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentStateUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaGetConsentPopupViewStateUseCase : Lambda<GetConsentPopupViewStateUseCase>(2), Function2<Scope, ParametersHolder, GetConsentPopupViewStateUseCase> {
    /**
     * Each scope.get() infers its type from the matching constructor parameter. Kotlin evaluates
     * arguments left to right, so the three lookups run in parameter order. If any of those types
     * has no definition in the scope, Koin throws and no instance is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GetConsentPopupViewStateUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetConsentPopupViewStateUseCaseImpl(scope.get(), scope.get(), scope.get())
    }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetConsentPopupViewStateUseCase()
    }
}
