/*
 * Holds an electricity consumption figure made of a total cost, a total energy and
 * per-tariff-heading maps of cost and energy, all optional. Equality and hashing cover all four
 * values, so two instances match when their numbers and map contents match.
 */
package com.zalvonex.edfetmoi.domain.data.conso

class DeprecatedMonthlyElecConsumption(
    val cost: Long? = null,
    val costsByTariffHeading: Map<String, Int>? = null,
    val energiesByTariffHeading: Map<String, Int>? = null,
    val energy: Long? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeprecatedMonthlyElecConsumption) return false

        if (cost != other.cost) return false
        if (costsByTariffHeading != other.costsByTariffHeading) return false
        if (energiesByTariffHeading != other.energiesByTariffHeading) return false
        if (energy != other.energy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cost?.hashCode() ?: 0
        // On a null map the hashCode extension gives 0, the same as the ?: 0 fallback used for
        // cost and energy. For example, with cost 1L and the rest null, the result goes 1, 31,
        // 961, 29791.
        result = 31 * result + costsByTariffHeading.hashCode()
        result = 31 * result + energiesByTariffHeading.hashCode()
        result = 31 * result + (energy?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "DeprecatedMonthlyElecConsumption(cost=$cost, costsByTariffHeading=$costsByTariffHeading, energiesByTariffHeading=$energiesByTariffHeading, energy=$energy)"
    }
}
