package com.zalvonex.edfetmoi.domain.usecase.interstitial

import android.content.Context
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import javax.inject.Inject

/**
 * Records that the user has seen the campaign page (business operation) of the given code: the
 * codes seen are kept in the app's preferences.
 */
class HasSeeBusinessOperationUseCase @Inject constructor() {

    fun execute(code: Int) {
        val preferences = ToothpickUtils.getAppContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val seen = preferences.getStringSet(KEY_SEEN_CODES, emptySet()).orEmpty()
        preferences.edit().putStringSet(KEY_SEEN_CODES, seen + code.toString()).apply()
    }

    /** Whether the campaign page of [code] was seen already (the main shell shows the others). */
    fun hasSeen(code: Int): Boolean =
        ToothpickUtils.getAppContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getStringSet(KEY_SEEN_CODES, emptySet()).orEmpty()
            .contains(code.toString())

    companion object {
        private const val PREFERENCES_NAME = "business_operations"
        private const val KEY_SEEN_CODES = "seen_campaign_codes"
    }
}
