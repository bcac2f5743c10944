/*
 * Remembers whether the news-feed on-boarding was shown. The flag reads false until
 * saveOnBoardingShown sets it, and nothing here sets it back to false.
 */
package com.zalvonex.edfdata.repository.onboarding

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether the news-feed on-boarding was already shown on this device, kept in a private
 * preferences file.
 */
class NewsFeedOnBoardingDataStore : KoinComponent {

    private val context: Context by inject()

    /**
     * The preferences file is opened lazily, on the first read or write, not when the object is
     * constructed.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(NEWS_FEED_ON_BOARDING_PREFERENCES, Context.MODE_PRIVATE)
    }

    fun getIsOnBoardingShown(): Boolean = sharedPref.getBoolean(ON_BOARDING_SHOWN_KEY, false)

    fun saveOnBoardingShown() {
        // apply writes to disk in the background, while a read made right after already sees true.
        sharedPref.edit().putBoolean(ON_BOARDING_SHOWN_KEY, true).apply()
    }

    companion object {
        const val NEWS_FEED_ON_BOARDING_PREFERENCES = "news_feed_on_boarding"
        private const val ON_BOARDING_SHOWN_KEY = "news_feed_on_boarding_shown"
    }
}
