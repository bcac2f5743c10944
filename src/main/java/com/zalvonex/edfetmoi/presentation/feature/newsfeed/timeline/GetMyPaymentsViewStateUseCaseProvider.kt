/*
 * Resolves GetMyPaymentsViewStateUseCase through the component's Koin container on each call, with
 * no qualifier or parameters, and returns the result as Any? for callers to cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import org.koin.core.component.KoinComponent

class GetMyPaymentsViewStateUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetMyPaymentsViewStateUseCase::class,
                    null, null)
}
