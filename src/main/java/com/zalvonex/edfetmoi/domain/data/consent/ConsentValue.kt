/*
 * Maps consent answers to string values; the case-insensitive lookup turns "oui" into YES and
 * unknown strings into null.
 */
package com.zalvonex.edfetmoi.domain.data.consent

enum class ConsentValue(val value: String) {
    TO_RENEW("A_RENOUVELER"),
    NOT_SPECIFY("NON_RENSEIGNE"),
    YES("OUI"),
    NO("NON");

    companion object {
        fun findByValue(key: String): ConsentValue? {
            return values().find { it.value.equals(key, true) }
        }
    }
}
