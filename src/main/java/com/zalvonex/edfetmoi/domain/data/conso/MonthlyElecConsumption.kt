package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The electricity of one month for the euro graph: costs and energies by tariff heading, and the
 * total energy.
 */
class MonthlyElecConsumption(
    val costByTariffHeading: List<TariffHeading>? = null,
    val energiesByTariffHeading: List<TariffHeading>? = null,
    val energy: Int? = null
)
