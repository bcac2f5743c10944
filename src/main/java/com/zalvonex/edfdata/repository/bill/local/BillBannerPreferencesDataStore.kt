package com.zalvonex.edfdata.repository.bill.local

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the dashboard still shows the banner about a balance to pay: it does until the
 * customer closes it once.
 */
class BillBannerPreferencesDataStore(context: Context) {
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
        BILL_PREFERENCE_REPO, Context.MODE_PRIVATE
    )

    val needToShowBanner: Boolean
        get() = sharedPref.getBoolean(NEED_TO_SHOW_BILL_BANNER, true)

    fun setNeedToShowBannerAlreadyShown() {
        sharedPref.edit().putBoolean(NEED_TO_SHOW_BILL_BANNER, false).apply()
    }

    companion object {
        const val BILL_PREFERENCE_REPO = "bill_preferences"
        const val NEED_TO_SHOW_BILL_BANNER = "need_to_show_bill_banner"
    }
}
