/*
 * Resolves GetPaymentBlocStateUseCase from the component's Koin container on every invoke, with no
 * qualifier or parameters, returning it typed as Any? for the caller to cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentBlocStateUseCase
import org.koin.core.component.KoinComponent

class GetPaymentBlocStateUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(GetPaymentBlocStateUseCase::class,
            null, null)
}
