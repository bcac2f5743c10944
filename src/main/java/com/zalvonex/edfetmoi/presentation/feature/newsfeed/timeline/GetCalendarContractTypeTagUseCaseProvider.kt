/*
 * Resolves GetCalendarContractTypeTagUseCase from the component's Koin container on every invoke,
 * with no qualifier or parameters, and returns it typed as Any?, so callers must cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase
import org.koin.core.component.KoinComponent

class GetCalendarContractTypeTagUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetCalendarContractTypeTagUseCase::class,
                    null, null)
}
