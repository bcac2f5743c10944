/*
 * Bundles a title, a description, a ConsentPopupType and an integer validateTextButton, with value
 * equality over all four fields.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentPopupInformations(val title: String, val description: String, val type: ConsentPopupType, val validateTextButton: Int) {
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        // validateTextButton is added as a plain Int in the last step. Two popups differing only
        // there have hashes that differ by exactly the difference of those ints, barring overflow.
        result = 31 * result + validateTextButton
        return result
    }

    override fun toString(): String {
        return "ConsentPopupInformations(title=$title, description=$description, type=$type, validateTextButton=$validateTextButton)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentPopupInformations) return false
        if (title != o.title) return false
        if (description != o.description) return false
        if (type != o.type) return false
        return if (validateTextButton != o.validateTextButton) false else true
    }
}
