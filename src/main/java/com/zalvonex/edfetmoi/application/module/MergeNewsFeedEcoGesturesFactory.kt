/*
 * Koin factory that builds MergeNewsFeedEcoGesturesUseCase from two scope dependencies,
 * GetEcoGesturesUseCase and ShouldShowNewsFeedUseCase, set as properties on a fresh instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.MergeNewsFeedEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MergeNewsFeedEcoGesturesFactory : Function2<Scope, ParametersHolder, MergeNewsFeedEcoGesturesUseCase> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): MergeNewsFeedEcoGesturesUseCase {
        // Resolved by its declared type; GetEcoGesturesFactory is one definition that supplies a
        // GetEcoGesturesUseCaseImpl for it.
        val getEcoGesturesUseCase = scope.get<GetEcoGesturesUseCase>()
        val shouldShowNewsFeedUseCase = scope.get<ShouldShowNewsFeedUseCase>()

        // Both properties are set inside apply, before any caller gets the instance.
        return MergeNewsFeedEcoGesturesUseCase().apply {
            this.getEcoGesturesUseCase = getEcoGesturesUseCase
            this.shouldShowNewsFeedUseCase = shouldShowNewsFeedUseCase
        }
    }
}
