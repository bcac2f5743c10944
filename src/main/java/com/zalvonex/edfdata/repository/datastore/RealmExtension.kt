/*
 * Extension helpers over krealmextensions that clear every Realm object of the receiver's class or
 * save a list, logging caught exceptions to Timber and Crashlytics instead of rethrowing.
 */
package com.zalvonex.edfdata.repository.datastore

import android.os.Looper
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.vicpin.krealmextensions.getRealmInstance
import com.vicpin.krealmextensions.isRealmThread
import com.vicpin.krealmextensions.onLooperThread
import com.vicpin.krealmextensions.saveAll
import io.realm.Realm
import io.realm.RealmModel
import timber.log.Timber

inline fun <E : RealmModel> E.deleteAllAsync() {
    // The receiver only supplies its class, so any instance selects which table is emptied.
    onLooperThread {
        val realm: Realm = javaClass.getRealmInstance()
        try {
            realm.executeTransaction { it.where(javaClass).findAll().deleteAllFromRealm() }
        } finally {
            // Closed in finally so the instance is released even if the transaction fails.
            realm.close()
        }
        if (isRealmThread()) {
            Looper.myLooper()?.thread?.interrupt()
        }
    }
}


inline fun <E : RealmModel> E.deleteAllOrLog() {
    try {
        Timber.e("deleteAll() on [" + javaClass + "]")
        deleteAllAsync()
    } catch (e: Exception) {
        Timber.e("deleteAll() on [" + javaClass + "] : " + e.localizedMessage)
        CrashlyticsUtils.log("[" + javaClass + "] deleteAll() " + e.localizedMessage)
    }
}

inline fun <reified E : RealmModel> MutableList<out E>.saveAllOrLog() {
    try {
        Timber.e("saveAll() on [" + firstOrNull()?.javaClass + "]")
        // An empty list returns here without touching Realm, though the log line above is still
        // written.
        if (size <= 0) return
        saveAll()
    } catch (e: Exception) {
        Timber.e("saveAll() on [" + firstOrNull()?.javaClass + "] : " + e.localizedMessage)
        CrashlyticsUtils.log("[" + firstOrNull()?.javaClass + "] saveAll() " + e.localizedMessage)
    }
}
