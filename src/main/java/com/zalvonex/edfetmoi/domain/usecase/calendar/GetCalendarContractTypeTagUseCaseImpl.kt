package com.zalvonex.edfetmoi.domain.usecase.calendar

import android.content.Context

/**
 * [GetCalendarContractTypeTagUseCase] as the Koin migration module builds it: from the context
 * whose strings hold the tracking labels.
 */
class GetCalendarContractTypeTagUseCaseImpl(context: Context) : GetCalendarContractTypeTagUseCase() {

    init {
        this.context = context
    }
}
