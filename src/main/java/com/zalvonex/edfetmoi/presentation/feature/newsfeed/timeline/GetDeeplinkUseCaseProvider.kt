/*
 * Fetches GetDeeplinkUseCase from the component's Koin container on each invoke, without qualifier
 * or parameters, returning it as Any? that callers must cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.deeplink.GetDeeplinkUseCase
import org.koin.core.component.KoinComponent

class GetDeeplinkUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetDeeplinkUseCase::class,
                    null, null)
}
