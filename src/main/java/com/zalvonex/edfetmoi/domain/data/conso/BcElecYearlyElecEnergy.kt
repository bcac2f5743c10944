/*
 * Models a yearly electricity record. It adds a consumption breakdown and a year to the period and
 * cost values passed up to MonthlyEnergy. As a plain class it gets no generated members, so
 * equality, hashing and text form are written out by hand over the same seven values, which keeps
 * equal objects on equal hashes.
 */
package com.zalvonex.edfetmoi.domain.data.conso

class BcElecYearlyElecEnergy(
    beginDay: String? = null,
    endDay: String? = null,
    month: String? = null,
    standingCharge: Double? = null,
    totalCost: Double? = null,
    var consumption: DeprecatedMonthlyElecConsumption? = null,
    var year: Int? = null
) : MonthlyEnergy(beginDay, endDay, month, standingCharge, totalCost) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also accepts subclasses. Consumption is compared through the equals of
        // DeprecatedMonthlyElecConsumption.
        if (other !is BcElecYearlyElecEnergy) return false
        if (beginDay != other.beginDay) return false
        if (endDay != other.endDay) return false
        if (month != other.month) return false
        if (standingCharge != other.standingCharge) return false
        if (totalCost != other.totalCost) return false
        if (consumption != other.consumption) return false
        if (year != other.year ) return false

        return true
    }

    override fun hashCode(): Int {
        // Calls on nullable values use Kotlin's hashCode extension, which gives 0 for null, so an
        // instance with every field null hashes to 0.
        var result = beginDay.hashCode()
        result = 31 * result + endDay.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + standingCharge.hashCode()
        result = 31 * result + totalCost.hashCode()
        result = 31 * result + consumption.hashCode()
        result = 31 * result + year.hashCode()

        return result
    }

    override fun toString(): String {
        return "BcElecYearlyElecEnergy(beginDay=$beginDay, endDay=$endDay, month=$month, standingCharge=$standingCharge, totalCost=$totalCost, consumption=$consumption, year=$year)"
    }
}
