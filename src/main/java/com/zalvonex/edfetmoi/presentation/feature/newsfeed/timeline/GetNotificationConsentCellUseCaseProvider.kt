/*
 * Fetches GetNotificationConsentCellUseCase from the component's Koin container each time it is
 * invoked, passing no qualifier and no parameters, and returns it as Any?, which callers must
 * cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import org.koin.core.component.KoinComponent

class GetNotificationConsentCellUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetNotificationConsentCellUseCase::class,
                    null, null)
}
