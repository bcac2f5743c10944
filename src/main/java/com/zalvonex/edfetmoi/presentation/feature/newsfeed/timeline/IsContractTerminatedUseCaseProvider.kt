/*
 * Looks up IsContractTerminatedUseCase in the component's Koin container on each call, with null
 * qualifier and null parameters, and returns it as Any?, so callers must cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import org.koin.core.component.KoinComponent

class IsContractTerminatedUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
        component.getKoin().get(
            IsContractTerminatedUseCase::class,
            null, null
        )
}
