/*
 * Ties one service code to its header, detail, available-option and covered-situation entries plus
 * a legal-mentions string resource, and resolves a code back to its entry.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.R

enum class SubscriptionService(val code: String,
                               val header: SubscriptionServiceHeader,
                               val detail: SubscriptionServiceDetail,
                               val availableOption: SubscriptionServiceAvailableOption,
                               val coveredSituations: NewSubscriptionServiceCoveredSituations,
                               @StringRes val legalMentionsRes: Int) {
    ASSURENERGY_PLUS("ASS_FACT_NRJSER_F1",
        SubscriptionServiceHeader.ASSURENERGY_PLUS,
        SubscriptionServiceDetail.ASSURENERGY_PLUS,
        SubscriptionServiceAvailableOption.ASSURENERGY_PLUS,
        NewSubscriptionServiceCoveredSituations.ASSURENERGY_PLUS,
        R.string.service_assurenergieplus_legal_mentions);

    companion object {
        /**
         * Returns null for a null code or one matching no entry rather than throwing; case is
         * ignored, so "ass_fact_nrjser_f1" still resolves to ASSURENERGY_PLUS.
         */
        fun fromCode(code: String?): SubscriptionService? {
            return values().firstOrNull {
                it.code.equals(code, ignoreCase = true)
            }
        }
    }
}
