/*
 * Turns a status string into a ReleveConfianceStatus by exact key match; any unmatched string
 * falls back to SAISIE_IMPOSSIBLE_RC_NON_SOUSCRIT, so the lookup never returns null.
 */
package com.zalvonex.edfetmoi.data.model.enums.releve

enum class ReleveConfianceStatus(val key: String) {
    SAISIE_IMPOSSIBLE_RC_NON_SOUSCRIT("SAISIE_IMPOSSIBLE_RC_NON_SOUSCRIT"),
    SAISIE_POSSIBLE("SAISIE_POSSIBLE");

    companion object {
        @JvmStatic
        fun getReleveConfianceStatus(status: String): ReleveConfianceStatus {
            for (releveConfianceStatus in ReleveConfianceStatus.entries) {
                if (releveConfianceStatus.key == status) {
                    return releveConfianceStatus
                }
            }
            return SAISIE_IMPOSSIBLE_RC_NON_SOUSCRIT
        }
    }
}
