/*
 * Saves one month of load curve data for a contract: it parses the selected date as yyyy-MM-dd and
 * passes it to the repository with the month index and the current-month flag.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import io.reactivex.Completable

class UpdateLoadCurveDBUseCase {

    lateinit var loadCurveRepository: LoadCurveRepository

    fun saveCurrentMonth(monthIndex: Int, isCurrentMonth: Boolean, selectedDate: String, accordContractId: String): Completable {
        return loadCurveRepository.saveTheCurrentMonthOfLoadCurveData(selectedDate.parseDate("yyyy-MM-dd"), monthIndex, isCurrentMonth, accordContractId)
    }
}
