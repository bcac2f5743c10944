package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.YearlyElec
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.domain.data.conso.BcElecYearlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.DeprecatedMonthlyElecConsumption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar

/**
 * The yearly electricity energies of a contract for the euro graph, built from the stored compat
 * rows (the yearly counterpart of [BuildBcElecMonthlyElecEnergyUseCase]). Dates are "yyyy/MM/dd";
 * the tariff maps are keyed by tariff. Null when nothing is stored for the contract.
 */
open class BuildBcElecYearlyElecEnergyUseCase : KoinComponent {

    private val compatYearlyElecConsumptionUseCase: GetCompatYearlyElecConsumptionUseCase by inject()

    operator fun invoke(accordCoId: String): List<BcElecYearlyElecEnergy>? =
        compatYearlyElecConsumptionUseCase.execute(accordCoId)
            ?.filterIsInstance<YearlyElec>()
            ?.map { it.consumptions }
            ?.map { consumption ->
                val elecConsumption = consumption.elecConsumption
                BcElecYearlyElecEnergy(
                    beginDay = consumption.beginDay?.let { formatDate(DATE_FORMAT, it) },
                    endDay = consumption.endDay?.let { formatDate(DATE_FORMAT, it) },
                    standingCharge = consumption.standingCharge?.toDouble(),
                    totalCost = consumption.totalCost?.toDouble(),
                    consumption = DeprecatedMonthlyElecConsumption(
                        cost = consumption.totalCost,
                        costsByTariffHeading = elecConsumption?.costByTariffHeading
                            ?.associate { it.tariff.toString() to (it.cost.toDoubleOrNull()?.toInt() ?: 0) },
                        energiesByTariffHeading = elecConsumption?.energiesByTariffHeading
                            ?.associate { it.tariff.toString() to (it.energy.toDoubleOrNull()?.toInt() ?: 0) },
                        energy = elecConsumption?.energy?.toLong()
                    ),
                    year = consumption.beginDay?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR) }
                )
            }

    companion object {
        private const val DATE_FORMAT = "yyyy/MM/dd"
    }
}

/** [BuildBcElecYearlyElecEnergyUseCase] as the Koin start-up module builds it. */
class BuildBcElecYearlyElecEnergyUseCaseImpl : BuildBcElecYearlyElecEnergyUseCase()
