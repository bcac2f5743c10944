/*
 * Holds a legend and a total cost for one monthly entry, with equality and hashing by value.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.consumption

/**
 * Both properties are var, so change them only while the object is not a key in a hash set or map.
 * A change alters the hash.
 */
class ElectricityMonthlyEnergyEntity(
    var legend: String,
    var totalCost: Double,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectricityMonthlyEnergyEntity) return false
        if (legend != other.legend) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality in step with Double.hashCode.
        if (totalCost.compareTo(other.totalCost) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = legend.hashCode()
        result = 31 * result + totalCost.hashCode()
        return result
    }

    override fun toString(): String = "ElectricityMonthlyEnergyEntity(legend=$legend, totalCost=$totalCost)"
}
