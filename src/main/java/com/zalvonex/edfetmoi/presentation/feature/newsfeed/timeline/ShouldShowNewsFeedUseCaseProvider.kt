/*
 * Resolves ShouldShowNewsFeedUseCase from the component's Koin container on every invoke, with no
 * qualifier or parameters, and returns it typed as Any?, so callers must cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import org.koin.core.component.KoinComponent

class ShouldShowNewsFeedUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(ShouldShowNewsFeedUseCase::class,
                    null, null)
}
