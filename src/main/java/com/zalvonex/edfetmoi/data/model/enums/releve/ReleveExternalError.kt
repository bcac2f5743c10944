package com.zalvonex.edfetmoi.data.model.enums.releve

/**
 * Error types of a meter reading, identified by their key
 */
enum class ReleveExternalError(val key: String) {
    INDEX_LOWER_THAN_LAST_REAL_INDEX("INDEX_LOWER_THAN_LAST_REAL_INDEX"),
    CONSUMPTION_GREATER_THAN_MAX_THEORETICAL_CONSUMPTION("CONSUMPTION_GREATER_THAN_MAX_THEORETICAL_CONSUMPTION"),
    CONSUMPTION_GREATER_THAN_REASONABLE_CONSUMPTION("CONSUMPTION_GREATER_THAN_REASONABLE_CONSUMPTION");

    companion object {

        /**
         * Return the ReleveExternalError whose key matches the given error param, or null
         */
        @JvmStatic
        fun getReleveExternalError(error: String): ReleveExternalError? {

            // Exact, case-sensitive match on key; an unknown or differently cased error string
            // returns null.
            for (releveHistoErrorType in values())
                if (releveHistoErrorType.key == error)
                    return releveHistoErrorType

            return null
        }
    }
}
