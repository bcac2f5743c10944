/*
 * Looks up GetHelpfulChallengesSubscriptionStatesUseCase in the component's Koin container on
 * every invoke, with null qualifier and null parameters, and returns it typed as Any?, so the
 * caller casts it to use it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesSubscriptionStatesUseCase
import org.koin.core.component.KoinComponent

class GetHelpfulChallengesSubscriptionStatesUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(
            GetHelpfulChallengesSubscriptionStatesUseCase::class,
            null, null
        )
}
