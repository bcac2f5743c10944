package com.zalvonex.edfetmoi.domain.data.conso

import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard

/**
 * The electricity of one month for the euro graph: costs and energies by tariff heading, and the
 * total energy.
 */
class MonthlyElecConsumption(
    val costByTariffHeading: List<TariffHeading>? = null,
    val energiesByTariffHeading: List<TariffHeading>? = null,
    val energy: Int? = null
) {

    /**
     * The month's energy by tariff heading, as boards keyed by the heading's tariff; a value that
     * is not a number is left out.
     */
    /** The month's tariff headings (the energies by heading), as the euro graph's popup reads them. */
    val tariffHeadings: List<TariffHeading>?
        get() = energiesByTariffHeading

    val boards: List<ConsoByBoard>?
        get() = energiesByTariffHeading?.mapNotNull { heading ->
            heading.value.toFloatOrNull()?.let { ConsoByBoard(it, heading.tariff.toString(), null) }
        }
}
