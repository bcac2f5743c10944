package com.zalvonex.edfetmoi.data.model.enums.releve.billestimation

/**
 * Codes d'erreurs de ReleveConfiance.
 */
enum class BillEstimationExternalError(val errorCode: String) {
    /**
     * Codes are compared as strings, so "6202" matches but " 6202" or "06202" does not.
     */
    SHOULD_BE_GREATER_THAN_LAST("6202");

    companion object {
        /**
         * @param errorCode une chaine contenant un code d'erreur
         * @return l'erreur correspondant au code, ou null si aucune ne correspond
         */
        @JvmStatic
        fun getBillEstimationExternalError(errorCode: String): BillEstimationExternalError? {
            // Any other code yields null for the caller to handle.
            return BillEstimationExternalError.entries.find { it.errorCode == errorCode }
        }
    }
}
