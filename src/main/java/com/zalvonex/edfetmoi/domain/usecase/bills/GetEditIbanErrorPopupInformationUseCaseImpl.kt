/*
 * Maps a service error code from a failed IBAN save to the popup's title and text resource ids.
 * The lookup is pure, so the same code always gives the same pair.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfetmoi.android.resources.R

/**
 * Example: "1001" gives the incorrect RIB title with the invalid bank info text, while null or
 * "42" gives the generic save-failure pair.
 */
class GetEditIbanErrorPopupInformationUseCaseImpl : GetEditIbanErrorPopupInformationUseCase {

    // Unlisted codes (and none) fall back to the generic save-failure messages.
    override fun execute(errorCode: String?): Pair<Int, Int> = when (errorCode) {
        "8" -> Pair(R.string.msg_impossible_action_title, R.string.msg_impossible_transaction_please_contact_text)
        "9" -> Pair(R.string.msg_unavailable_service_title, R.string.msg_unavailable_service_description_android)
        "1001" -> Pair(R.string.msg_incorrect_rib_title, R.string.msg_bank_info_invalid_text)
        "1002" -> Pair(R.string.msg_unknown_bank_title, R.string.msg_unknown_bank_text)
        else -> Pair(R.string.iban_save_fail, R.string.iban_save_fail_verbose)
    }
}
