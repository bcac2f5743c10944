/*
 * Fetches IsTradeAgreementEntityTerminatedUseCase from the component's Koin container on each
 * invoke, with no qualifier and no parameters, and returns it as Any?, leaving the cast to the
 * caller.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementEntityTerminatedUseCase
import org.koin.core.component.KoinComponent

class IsTradeAgreementEntityTerminatedUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(
            IsTradeAgreementEntityTerminatedUseCase::class,
            null, null
        )
}
