package com.zalvonex.edfetmoi.domain.usecase.calendar

import android.content.Context
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType

/**
 * The contract-type label sent with the calendar's tracking: bi-energy, mono electricity or mono
 * gas, from the calendar type shown. A calendar without data (or no type yet) has no label. The
 * labels are read from [context], or from the application's when none is set.
 */
open class GetCalendarContractTypeTagUseCase {

    var context: Context? = null

    open fun execute(calendarViewType: CalendarViewType?): String {
        val context = this.context ?: ToothpickUtils.getAppContext()
        return when (calendarViewType) {
            CalendarViewType.BI_ENERGY -> context.getString(R.string.Users_userTypeContrat_biEnergie_TC_PAGE)
            CalendarViewType.MONO_ELEC -> context.getString(R.string.Users_userTypeContrat_monoEnergieElec_TC_PAGE)
            CalendarViewType.MONO_GAS -> context.getString(R.string.Users_userTypeContrat_monoEnergieGaz_TC_PAGE)
            CalendarViewType.NO_DATA, null -> ""
        }
    }
}
