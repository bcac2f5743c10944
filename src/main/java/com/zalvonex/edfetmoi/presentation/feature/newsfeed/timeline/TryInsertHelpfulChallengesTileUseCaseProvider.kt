/*
 * Looks up TryInsertHelpfulChallengesTileUseCase in the component's Koin container on each call,
 * with null qualifier and null parameters, and returns it as Any?, so the caller must cast it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.TryInsertHelpfulChallengesTileUseCase
import org.koin.core.component.KoinComponent

class TryInsertHelpfulChallengesTileUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(
            TryInsertHelpfulChallengesTileUseCase::class,
            null, null
        )
}
