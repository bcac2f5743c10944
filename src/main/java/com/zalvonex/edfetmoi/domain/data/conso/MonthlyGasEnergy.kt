/*
 * Models one month of gas usage. It adds a GasConsumption to the period and cost values passed up
 * to MonthlyEnergy. Equality, hashing and text form are written by hand over the same six values,
 * so equal objects hash alike and both methods must change together when a field is added.
 */
package com.zalvonex.edfetmoi.domain.data.conso

import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption

class MonthlyGasEnergy(
    beginDay: String? = null,
    endDay: String? = null,
    month: String? = null,
    standingCharge: Double? = null,
    totalCost: Double? = null,
    var consumption: GasConsumption? = null
) : MonthlyEnergy(beginDay, endDay, month, standingCharge, totalCost) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses pass this is check. Consumption then relies on the equals of GasConsumption.
        if (other !is MonthlyGasEnergy) return false
        if (beginDay != other.beginDay) return false
        if (endDay != other.endDay) return false
        if (month != other.month) return false
        if (standingCharge != other.standingCharge) return false
        if (totalCost != other.totalCost) return false
        if (consumption != other.consumption) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable value hashes to 0 when null, so an empty instance hashes to 0.
        var result = beginDay.hashCode()
        result = 31 * result + endDay.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + standingCharge.hashCode()
        result = 31 * result + totalCost.hashCode()
        // With no year field, six values feed the hash, against seven in BcElecYearlyElecEnergy.
        result = 31 * result + consumption.hashCode()

        return result
    }

    override fun toString(): String {
        return "MonthlyGasEnergy(beginDay=$beginDay, endDay=$endDay, month=$month, standingCharge=$standingCharge, totalCost=$totalCost, consumption=$consumption)"
    }
}
