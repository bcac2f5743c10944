package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Common ground of the home page preference use cases: the user's choice of the newsfeed as home
 * page, kept with the id of the trade agreement it was made for.
 */
abstract class AbstractHomePagePrefUseCase {

    /** Fetched on first use, then reused. */
    private val sharedPrefLazy = lazy {
        ToothpickUtils.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences? = sharedPrefLazy.value

    /** The trade agreement for which the newsfeed was chosen as home page, if any. */
    fun getNewsfeedHomePageTradeAgreementId(): String? =
        getPreferences()?.getString(KEY_NEWSFEED_HOMEPAGE_TRADE_AGREEMENT_ID, null)

    companion object {
        const val PREFERENCES_NAME = "homepage_preferences"
        const val KEY_NEWSFEED_HOMEPAGE_TRADE_AGREEMENT_ID = "newsfeed_homepage_trade_agreement_id"
    }
}
