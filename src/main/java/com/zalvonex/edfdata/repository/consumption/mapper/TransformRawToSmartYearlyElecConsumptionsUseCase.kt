/*
 * Builds one storable yearly electricity consumption record from a raw monthly details response,
 * for the given contract and date range. The primary key comes from the contract id and begin
 * date, and the consumption identifier comes from the raw meter total and the raw period's begin
 * date. Costs and energy are rounded to whole numbers, and each per-tariff map becomes a list of
 * entries.
 */
package com.zalvonex.edfdata.repository.consumption.mapper

import com.zalvonex.edfdata.repository.consumption.remote.model.RawDetailsMonthlyConsumptions
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.common.models.CostByTariff
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.EnergiesByTariff
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models.SqliteYearlyElecConsumptions
import java.util.Date
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class TransformRawToSmartYearlyElecConsumptionsUseCase(
        private var getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase,
        private var getConsumptionROIdentifierUseCase: GetConsumptionIdentifierUseCase
) {
    /**
     * Does no date or amount checks; beginDate and endDate are stored as given.
     */
    fun execute(beginDate: Date,
                rawConsumption: RawDetailsMonthlyConsumptions,
                endDate: Date,
                accordContractId: String
    ): SqliteYearlyElecConsumptions {

        // Standing charge and total cost stay null when the raw value is null; otherwise they
        // round to the nearest Long, so 12.5 becomes 13, and roundToLong throws on NaN.
        return SqliteYearlyElecConsumptions(
                getUniquePrimaryKeyIdUseCase.execute(accordContractId = accordContractId, beginDate = beginDate),
                beginDate,
                endDate,
                rawConsumption.cost.standingCharge?.roundToLong(),
                rawConsumption.cost.total?.roundToLong(),
                ElecConsumption(
                        getConsumptionROIdentifierUseCase.execute(rawStartIndex = rawConsumption.energyMeter.total, rawEndDate = rawConsumption.period.beginDate),
                        rawConsumption.energyMeter.total.roundToInt(),
                        ArrayList<EnergiesByTariff>()
                                .apply {
                                    // A null map yields an empty list, and one entry is added per
                                    // map key in the map's iteration order.
                                    rawConsumption.energyMeter.byTariffHeading?.forEach {
                                        // The map key fills both identifier and energy, and only
                                        // the numeric value, rounded to a Long, fills tariff.
                                        add(EnergiesByTariff(
                                                identifier = it.key,
                                                energy = it.key,
                                                tariff = it.value.roundToLong()))
                                    }
                                },
                        ArrayList<CostByTariff>()
                                .apply {
                                    // Same mapping as the energy list: a null cost map gives an
                                    // empty list, and each key fills identifier and cost.
                                    rawConsumption.cost.byTariffHeading?.forEach {
                                        add(CostByTariff(
                                                identifier = it.key,
                                                cost = it.key,
                                                tariff = it.value.roundToLong()))
                                    }
                                }
                ),
                null,
                accordContractId = accordContractId)
    }
}
