package com.zalvonex.edfdata.repository.synchronizer.local

import android.content.SharedPreferences

import com.zalvonex.edfdata.repository.synchronizer.local.mapper.ParseCmsWsNeedRefreshToJsonUseCase
import com.zalvonex.edfdata.repository.synchronizer.local.mapper.ParseNeedRefreshListUseCase

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

import io.reactivex.Completable
import io.reactivex.Observable

import timber.log.Timber

/**
 * Stores the ws type keys that need to be refreshed by the Synchronizer operations chain
 */
object SynchronizerCmsDataStore {

    private val sharedPref: SharedPreferences? by lazy {
        ToothpickUtils.getSharedPreferences(
            SYNCHRONIZER_PREFERENCES
        )
    }

    const val SYNCHRONIZER_PREFERENCES = "synchronizer_preferences"
    private const val NEED_REFRESH_KEY = "need_refresh_key"

    /**
     * Return true if specific ws type key (String) provided is in the list and need to be refresh.
     */
    fun observeNeedRefresh(wsKey: String): Observable<Boolean> {
        // The list is read when this method is called, not on subscription, so the emitted value
        // reflects the stored state at call time.
        val list = getCmsWsNeedRefreshHistory()
        return if (list.isNotEmpty()) {
            Observable.just(list)
                .map { rawCmsWs ->
                    rawCmsWs.any {
                        it == wsKey
                    }
                }
        } else {
            // An empty list completes without emitting, rather than emitting false.
            Observable.empty()
        }
    }

    /**
     * Get specific ws type key (String) provided is in the list of CMS need refresh and remove it.
     */
    fun removeRefreshedWs(wsKey: String): Completable {
        val list = getCmsWsNeedRefreshHistory()
        return if (list.isNotEmpty()) {
            Observable.just(list)
                .map { needRefreshList ->
                    val ws = needRefreshList.find { it == wsKey }
                    // Blank keys are never removed, even when present in the list.
                    if (!ws.isNullOrBlank()) {
                        val mutList = needRefreshList.toMutableList()
                        // Only the first occurrence is removed, so a duplicated key remains
                        // stored.
                        mutList.remove(ws)
                        saveCmsWsNeedRefresh(mutList)
                    }
                }.ignoreElements()
        } else {
            // An empty list yields an error, whereas an absent key in a non-empty list completes
            // normally.
            Completable.error(Throwable("needUpdate Synchronizer WS key is null"))
        }
    }

    private fun getCmsWsNeedRefreshHistory(): List<String> {
        val rawCmsWs = sharedPref?.getString(NEED_REFRESH_KEY, null)
        return ParseNeedRefreshListUseCase().execute(rawCmsWs)
    }

    /** SYNCHRONIZER WebServices REFRESH: APPLICATION PREFERENCES MANAGEMENT */

    /**
     * Save CMS ws need to be update in the list.
     */
    private fun saveCmsWsNeedRefresh(list: List<String>) {
        val json = ParseCmsWsNeedRefreshToJsonUseCase().execute(list)
        if (json != null) {
            // If preferences are unavailable, the save is silently skipped.
            sharedPref?.edit().also {
                it?.putString(NEED_REFRESH_KEY, json)
                it?.apply()
            }
        } else {
            Timber.d("saveCmsWsNeedRefresh : json is null")
        }
    }
}
