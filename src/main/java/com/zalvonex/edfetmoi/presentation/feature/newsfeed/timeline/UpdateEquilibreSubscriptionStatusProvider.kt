/*
 * Resolves UpdateEquilibreSubscriptionStatus from the component's Koin container every time it is
 * invoked, passing no qualifier or parameters, and returns it typed as Any? for callers to cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.equilibre.UpdateEquilibreSubscriptionStatus
import org.koin.core.component.KoinComponent

class UpdateEquilibreSubscriptionStatusProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(
            UpdateEquilibreSubscriptionStatus::class,
            null, null
        )
}
