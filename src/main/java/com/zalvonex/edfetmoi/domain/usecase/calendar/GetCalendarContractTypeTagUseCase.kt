package com.zalvonex.edfetmoi.domain.usecase.calendar

import android.content.Context
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType

/**
 * The contract-type label sent with the calendar's tracking: bi-energy, mono electricity or mono
 * gas, from the calendar type shown. A calendar without data (or no type yet) has no label.
 */
open class GetCalendarContractTypeTagUseCase {

    lateinit var context: Context

    open fun execute(calendarViewType: CalendarViewType?): String =
        when (calendarViewType) {
            CalendarViewType.BI_ENERGY -> context.getString(R.string.Users_userTypeContrat_biEnergie_TC_PAGE)
            CalendarViewType.MONO_ELEC -> context.getString(R.string.Users_userTypeContrat_monoEnergieElec_TC_PAGE)
            CalendarViewType.MONO_GAS -> context.getString(R.string.Users_userTypeContrat_monoEnergieGaz_TC_PAGE)
            CalendarViewType.NO_DATA, null -> ""
        }
}
