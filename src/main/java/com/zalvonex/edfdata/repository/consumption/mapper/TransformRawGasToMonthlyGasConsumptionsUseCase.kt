/*
 * Builds one SqliteMonthlyGasConsumptions row from a raw month entry whose dates the caller has
 * already parsed. The row key comes from the contract id and parsed begin date, and the
 * consumption identifier comes from the raw energy value plus the unparsed begin-date string.
 * Standing charge, total cost and every consumption figure are copied unchanged, so a missing
 * consumption block gives a GasConsumption holding nulls.
 */
package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfdata.repository.consumption.remote.model.RawGasMonthConsumptions
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions

import java.util.Date

open class TransformRawGasToMonthlyGasConsumptionsUseCase(
    private val getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase,
    private val getConsumptionROIdentifierUseCase: GetConsumptionIdentifierUseCase
) {
    /**
     * The parameters run month, beginDate, rawConsumption, endDate, so callers passing them by
     * position must keep that order.
     */
    fun execute(month: Date,
                beginDate: Date,
                rawConsumption: RawGasMonthConsumptions,
                endDate: Date,
                accordContractId: String): SqliteMonthlyGasConsumptions {
        val uniqueIdentifierLinky =
            getUniquePrimaryKeyIdUseCase.execute(accordContractId, beginDate)
        // This takes the raw begin-date string, not the parsed beginDate, and a nullable energy
        // value when the consumption block is absent.
        val consumptionIdentifier = getConsumptionROIdentifierUseCase.execute(
            rawConsumption.consumption?.energy, rawConsumption.beginDate)
        return SqliteMonthlyGasConsumptions(
            uniqueIdentifierLinky,
            month,
            beginDate,
            endDate,
            rawConsumption.standingCharge,
            rawConsumption.totalCost,
            GasConsumption(
                consumptionIdentifier,
                rawConsumption.consumption?.energy,
                rawConsumption.consumption?.energyM3,
                rawConsumption.consumption?.conversionFactor,
                rawConsumption.consumption?.cost,
            ),
            accordContractId
        )
    }
}
