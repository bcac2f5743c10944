/*
 * Pairs a required description with an optional subDescription and compares instances by both
 * values.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentFooterInformations(val description: String, val subDescription: String?) {
    override fun toString(): String {
        return "ConsentFooterInformations(description=$description, subDescription=$subDescription)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentFooterInformations) return false
        if (description != o.description) return false
        return if (subDescription != o.subDescription) false else true
    }

    /**
     * A null subDescription adds 0. For description "a", whose String hash is 97, the result is 31
     * * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + (subDescription?.hashCode() ?: 0)
        return result
    }
}
