/*
 * Groups a required title with three optional texts and gives the group value equality, so headers
 * built from the same strings are interchangeable in comparisons and hashed collections.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentHeaderInformations(val title: String, val subtitle: String?, val information: String?, val subDescription: String?) {
    override fun toString(): String {
        return "ConsentHeaderInformations(title=$title, subtitle=$subtitle, information=$information, subDescription=$subDescription)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentHeaderInformations) return false
        if (title != o.title) return false
        if (subtitle != o.subtitle) return false
        if (information != o.information) return false
        return if (subDescription != o.subDescription) false else true
    }

    /**
     * Each null optional field adds 0. A header with only a title therefore hashes to
     * title.hashCode() * 29791 (31 cubed), with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (information?.hashCode() ?: 0)
        result = 31 * result + (subDescription?.hashCode() ?: 0)
        return result
    }
}
