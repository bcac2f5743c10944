/*
 * Loads the smart-meter daily electricity consumptions between two "yyyy-MM-dd" dates from the
 * electricity consumption repository and returns them as a single list. The repository stream is
 * cut down to its first emission, so later updates are not delivered.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfdata.database.IDailyConsumption
import com.zalvonex.edfdata.repository.elec.ElecConsumptionRepository
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import io.reactivex.Single

class RefreshSmartDailyElecConsumptionsUseCase {

    lateinit var elecConsumptionRepository: ElecConsumptionRepository

    fun observeSmartDailyElecConsumptions(beginDate: String, endDate: String, forceRefresh: Boolean): Single<List<IDailyConsumption>> {
        // If parseDate gives null for either date, the !! throws straight away, before any Single
        // exists. The map only widens the element type to IDailyConsumption.
        // take(1).firstOrError() turns the stream into a Single of its first list, or an error if
        // the stream ends without emitting.
        return elecConsumptionRepository.observeSmartDailyElecConsumptions(beginDate.parseDate("yyyy-MM-dd")!!, endDate.parseDate("yyyy-MM-dd")!!, forceRefresh)
                .map<List<IDailyConsumption>> { dailyElecConsumptionROs -> dailyElecConsumptionROs }
                .take(1)
                .firstOrError()
    }

}
