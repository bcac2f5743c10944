/*
 * Fetches the first and last days of a contract's daily electricity consumption from the
 * repository and reformats both as yyyy-MM-dd strings.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption

import com.zalvonex.edfdata.repository.elec.ElecConsumptionRepository
import com.zalvonex.edfetmoi.common.utils.extension.formatDate

import io.reactivex.Flowable

import kotlin.Pair

class GetFirstDayAndLastDayDailyElecConsumptionUseCase {

    /**
     * Must be assigned before execute runs, otherwise reading it throws.
     */
    lateinit var elecConsumptionRepository: ElecConsumptionRepository

    fun execute(accordContractId: String): Flowable<Pair<String?, String?>> {
        // Each day is formatted on its own, so a null first or last day stays null in the emitted
        // pair.
        return elecConsumptionRepository.getFirstDayAndLastDayDailyElecConsumption(accordContractId)
            .map { (firstDay, lastDay) ->
                firstDay?.formatDate("yyyy-MM-dd") to lastDay?.formatDate("yyyy-MM-dd")
            }
    }
}
