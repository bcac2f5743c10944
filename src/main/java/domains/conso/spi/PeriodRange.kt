/*
 * Hand-written equivalent of the value semantics a data class would generate: two ranges are equal
 * exactly when both begin and end dates match, and hashing uses the same two fields.
 */
package domains.conso.spi

import kotlinx.datetime.LocalDateTime

class PeriodRange(val beginDate: LocalDateTime, val endDate: LocalDateTime) {
    override fun hashCode(): Int {
        var result = beginDate.hashCode()
        // Multiplying by 31 before adding makes the hash depend on field order, so swapped begin
        // and end dates usually hash differently.
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodRange) return false

        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun toString(): String {
        return "PeriodRange(beginDate=$beginDate, endDate=$endDate)"
    }
}
