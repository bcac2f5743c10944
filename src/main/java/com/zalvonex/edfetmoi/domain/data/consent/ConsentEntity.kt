/*
 * Holds one consent record (its value, an optional eligibility flag, its type and three optional
 * dates) and gives it value equality, so two records with matching fields compare equal and hash
 * alike.
 */
package com.zalvonex.edfetmoi.domain.data.consent

import org.joda.time.DateTime

class ConsentEntity(
        var value: ConsentValue,
        val isEligible: Boolean?,
        val type: ConsentType,
        val updateDate: DateTime?,
        var lastAcceptanceConsentDate: DateTime?,
        val lastTerminationConsentDate: DateTime?) {
    /**
     * Compares every constructor field in order and returns false at the first mismatch. Nullable
     * fields match when both sides are null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentEntity) return false
        if (value != o.value) return false
        if (isEligible != o.isEligible) return false
        if (type != o.type) return false
        if (updateDate != o.updateDate) return false
        if (lastAcceptanceConsentDate != o.lastAcceptanceConsentDate) return false
        return if (lastTerminationConsentDate != o.lastTerminationConsentDate) false else true
    }

    /**
     * value and lastAcceptanceConsentDate are var and feed this hash. Changing either while the
     * entity is a HashSet element or HashMap key makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (isEligible?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (lastAcceptanceConsentDate?.hashCode() ?: 0)
        result = 31 * result + (lastTerminationConsentDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConsentEntity(value=$value, isEligible=$isEligible, type=$type, updateDate=$updateDate, lastAcceptanceConsentDate=$lastAcceptanceConsentDate, lastTerminationConsentDate=$lastTerminationConsentDate)"
    }
}
