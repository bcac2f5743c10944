/*
 * Turns a raw monthly gas response into SqliteMonthlyGasConsumptions rows for one business
 * partner. execute walks monthlyGasEnergies and parses each entry's beginDay, endDay and month
 * strings into Dates. Entries with all three dates go to buildMonthlyGasConsumptionRO, which
 * copies the costs and consumption details into a row. yearlyGasEnergies is never read here.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.monthlyconsumptions.model.RawMonthlyGasConsumptions
import com.zalvonex.edfdata.repository.monthlyconsumptions.model.RawGasConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniqueDbIdentifierForPrimaryKeyUseCase
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import java.util.Date

class TransformRawToMonthlyGasConsumptionsROUseCase {

    private val getUniqueDbIdentifierForPrimaryKeyUseCase = GetUniqueDbIdentifierForPrimaryKeyUseCase()
    private val getConsumptionROIdentifierUseCase = GetConsumptionIdentifierUseCase()

    /**
     * beginDay and endDay are parsed with DATE_FORMAT, while month is parsed with
     * DATE_FORMAT_MONTH, which has no day part.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val DATE_FORMAT_MONTH = "yyyy-MM"
    }

    /**
     * The identifier is the contract id plus beginDay in epoch milliseconds, so two entries of one
     * contract starting on the same day get the same key. A null consumptionDetails still produces a GasConsumption, with every
     * value null.
     */
    private fun buildMonthlyGasConsumptionRO(beginDay: Date, monthlyGasEnergy: RawGasConsumptions, month: Date, endDay: Date, businessPartnerId: String): SqliteMonthlyGasConsumptions {
        // The GasConsumption identifier is built from the raw month string and energy, not from
        // the parsed month Date.
        return SqliteMonthlyGasConsumptions(
            // Primary key derived from the contract id and the begin day's timestamp
            identifier = "${businessPartnerId}_${beginDay.time}",
            month = month,
            beginDay = beginDay,
            endDay = endDay,
            standingCharge = monthlyGasEnergy.standingCharge,
            totalCost = monthlyGasEnergy.totalCost,
            gasConsumption = GasConsumption(
                getConsumptionROIdentifierUseCase.executeWithString(monthlyGasEnergy.consumptionDetails?.energy, monthlyGasEnergy.month),
                monthlyGasEnergy.consumptionDetails?.energy,
                monthlyGasEnergy.consumptionDetails?.energyM3,
                monthlyGasEnergy.consumptionDetails?.conversionFactor,
                monthlyGasEnergy.consumptionDetails?.cost
            ),
            accordContractId = businessPartnerId
        )
    }

    /**
     * Returns one row per entry whose three dates all parse, in input order. Bad entries are
     * dropped silently, but a result with no rows throws ParsingException.
     */
    fun execute(raw: RawMonthlyGasConsumptions, businessPartnerId: String): List<SqliteMonthlyGasConsumptions> {
        // Example: three entries where one lacks endDay give two rows. A null list gives null, and
        // an empty list or all-failing entries give an empty result that takeIf turns into null.
        // In each of these cases the elvis throws.
        return raw.monthlyGasEnergies?.mapNotNull {
            val beginDay = it.beginDay?.parseLocalDate(DATE_FORMAT)?.toDate()
            val endDay = it.endDay?.parseLocalDate(DATE_FORMAT)?.toDate()
            val month = it.month?.parseLocalDate(DATE_FORMAT_MONTH)?.toDate()
            if (beginDay != null && endDay != null && month != null)
                buildMonthlyGasConsumptionRO(beginDay, it, month, endDay, businessPartnerId) else
                null
        }?.takeIf { it.isNotEmpty() } ?: throw ParsingException("monthly-gas-consumptions", "Error while parsing response")
    }
}
