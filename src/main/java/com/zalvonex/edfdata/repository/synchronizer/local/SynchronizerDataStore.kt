package com.zalvonex.edfdata.repository.synchronizer.local

import android.content.SharedPreferences

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Stores when each synchronised web service was last fetched (epoch milliseconds), so that the
 * start and the sign-in tell whether a new fetch is due.
 */
object SynchronizerDataStore {

    private const val TIMESTAMP_KEY_PREFIX = "timestamp_"

    private val sharedPref: SharedPreferences? by lazy {
        ToothpickUtils.getSharedPreferences(SynchronizerCmsDataStore.SYNCHRONIZER_PREFERENCES)
    }

    /**
     * The synchronised web services, each with its own timestamp.
     */
    enum class SynchronizerWs {
        SYNCHRONIZER,
        MAINTENANCE,
        VERSIONING,
    }

    fun saveTimestamp(timestamp: Long, ws: SynchronizerWs) {
        sharedPref?.edit()?.putLong(TIMESTAMP_KEY_PREFIX + ws.name, timestamp)?.apply()
    }

    /**
     * Null when this web service was never fetched.
     */
    fun getTimestampByWs(ws: SynchronizerWs): Long? {
        val prefs = sharedPref ?: return null
        val key = TIMESTAMP_KEY_PREFIX + ws.name
        return if (prefs.contains(key)) prefs.getLong(key, 0L) else null
    }
}
