/*
 * Holds six non-null strings and gives them value equality. key is compared like every other
 * field, so two entries that share a key but differ in asterisk are unequal.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentListEntity(
        val key: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val subDescription: String,
        val asterisk: String) {
    /**
     * Folds the six String hashes in declaration order, multiplying the running result by 31 at
     * each step. No field is nullable, so there is no null branch, and Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + subDescription.hashCode()
        result = 31 * result + asterisk.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsentListEntity(key=$key, title=$title, subtitle=$subtitle, description=$description, subDescription=$subDescription, asterisk=$asterisk)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentListEntity) return false
        if (key != o.key) return false
        if (title != o.title) return false
        if (subtitle != o.subtitle) return false
        if (description != o.description) return false
        if (subDescription != o.subDescription) return false
        return if (asterisk != o.asterisk) false else true
    }
}
