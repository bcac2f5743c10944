/*
 * Stores a single boolean in private SharedPreferences that says whether a banner should be shown.
 * It reads false until initNeedToShowBanner sets it true, and setNeedToShowBannerAlreadyShown
 * clears it again.
 */
package com.zalvonex.edfdata.repository.ejp.local

import android.content.Context
import android.content.SharedPreferences

class EjpTempoBannerPreferencesDataStore(context: Context) {
    private var sharedPref: SharedPreferences = context.getSharedPreferences(
        EJPTEMPO_PREFERENCE_REPO, Context.MODE_PRIVATE
    )

    fun getNeedToShowBanner(): Boolean {
        return sharedPref.getBoolean(NEED_TO_SHOW_EJP_BANNER, false)
    }

    fun initNeedToShowBanner() {
        // apply() saves in the background, but a later get on these preferences already sees the
        // new value.
        sharedPref.edit().putBoolean(NEED_TO_SHOW_EJP_BANNER, true).apply()
    }

    fun setNeedToShowBannerAlreadyShown() {
        sharedPref.edit().putBoolean(NEED_TO_SHOW_EJP_BANNER, false).apply()
    }

    companion object {
        const val EJPTEMPO_PREFERENCE_REPO = "ejptempo_preferences"
        const val NEED_TO_SHOW_EJP_BANNER = "need_to_show_ejp_banner"
    }

}
