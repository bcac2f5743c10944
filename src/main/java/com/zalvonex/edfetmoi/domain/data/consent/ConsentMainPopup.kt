/*
 * Wraps a single ConsentPopupFilterType and delegates equality and hashing to it, so two popups
 * are equal exactly when their filter types are equal.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentMainPopup(
        val consentPopupType: ConsentPopupFilterType) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentMainPopup) return false
        return consentPopupType == o.consentPopupType
    }

    override fun hashCode(): Int {
        return consentPopupType.hashCode()
    }

    override fun toString(): String {
        return "ConsentMainPopup(consentPopupType=$consentPopupType)"
    }
}
