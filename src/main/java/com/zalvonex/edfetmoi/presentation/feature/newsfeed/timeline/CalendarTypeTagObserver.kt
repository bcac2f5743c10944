/*
 * Passes each calendar view type, null included, to the view model's contract-type-tag use case
 * and posts its result as calendarContractTypeTag.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType

class CalendarTypeTagObserver(private val viewModel: NewsFeedViewModel) : (CalendarViewType?) -> Unit {

    override fun invoke(it: CalendarViewType?) {
        viewModel.calendarContractTypeTag.postValue(viewModel.getCalendarContractTypeTagUseCase.execute(it))
    }
}
