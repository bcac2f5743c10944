/*
 * Resolves GetEnergyConsentTypeUseCase from the component's Koin container each time it is
 * invoked, with no qualifier or parameters, and returns it as Any?, leaving the cast to callers.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import org.koin.core.component.KoinComponent

class GetEnergyConsentTypeUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetEnergyConsentTypeUseCase::class,
                    null, null)
}
