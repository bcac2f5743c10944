/*
 * Maps each raw day to a DailyElecConsumptionRO tagged with the contract. Its identifier is built
 * from the prefix, the parsed end date and the contract id. The list is built eagerly when execute
 * runs and is then wrapped in a Single.
 */
package com.zalvonex.edfdata.repository.elec.mapper

import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.elec.model.RawSmartDailyElecConsumption
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

import io.reactivex.Single

/**
 * Turns the raw daily electricity consumptions into stored rows of one contract, in the answer's
 * order; a day without a readable end date makes the whole answer a ParsingException.
 */
class TransformRawConsumptionsListToDailyElecConsumptionROUseCase {

    private val getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()

    fun execute(
        raw: List<RawSmartDailyElecConsumption>,
        accordContractId: String
    ): Single<List<DailyElecConsumptionRO>> {
        // map is inline, so the return inside its lambda leaves execute itself. The first day
        // whose endDate is null, or which parseDate yields null for, makes the whole result that
        // error, and the rows built so far are dropped.
        val rows = raw.map { consumption ->
            val endDate = consumption.endDate?.parseDate(DATE_FORMAT)
                ?: return Single.error(ParsingException("smart-daily-elec-consumptions", "endDate is missing"))
            DailyElecConsumptionRO().apply {
                identifier = getUniquePrimaryKeyIdUseCase.execute(identifierPrefix, endDate, accordContractId)
                this.accordContractId = accordContractId
                this.endDate = endDate
                // day and endDate hold the same parsed instant.
                day = endDate
                energy = consumption.energy
                totalCost = consumption.totalCost
            }
        }
        return Single.just(rows)
    }

    companion object {
        /**
         * Expects a time and a numeric zone offset after the seconds, unlike the day-only format
         * the request sends.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
