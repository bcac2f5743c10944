/*
 * Looks up GetCalendarTypeUseCase in the component's Koin container on each call, passing no
 * qualifier and no parameters, and hands it back as Any? for the caller to cast.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import org.koin.core.component.KoinComponent

class GetCalendarTypeUseCaseProvider(private val component: KoinComponent) : () -> Any? {

    override fun invoke(): Any? =
            component.getKoin().get(GetCalendarTypeUseCase::class,
                    null, null)
}
