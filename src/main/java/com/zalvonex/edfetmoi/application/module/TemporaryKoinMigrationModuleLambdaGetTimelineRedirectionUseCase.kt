/*
 * Supplies a Koin definition that creates GetTimelineRedirectionUseCase. Its consent popup view
 * state dependency is set from the scope once construction is done.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.navigation.GetTimelineRedirectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaGetTimelineRedirectionUseCase : Lambda<GetTimelineRedirectionUseCase>(2), Function2<Scope, ParametersHolder, GetTimelineRedirectionUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetTimelineRedirectionUseCase =
        GetTimelineRedirectionUseCase().apply {
            // The type is given as an explicit class rather than inferred. If
            // GetConsentPopupViewStateUseCase has no definition in this scope, Koin throws and the
            // redirection use case is never returned.
            getConsentPopupViewStateUseCase = scope.get(GetConsentPopupViewStateUseCase::class)
        }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaGetTimelineRedirectionUseCase()
    }
}
