/*
 * Keeps indoor temperature readings in Realm: a live query filtered by date range and contract id,
 * a list save in one transaction, and a delete of every stored reading regardless of contract.
 * Save and clear failures are caught and logged, never rethrown, so callers cannot detect them.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.local

import android.os.Looper

import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.getRealmInstance
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.isRealmThread
import com.vicpin.krealmextensions.onLooperThread
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction

import io.reactivex.Flowable
import io.realm.Realm

import java.util.Date

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class IndoorTemperaturesDataStore : IClearableDataStore {

    override fun clearAll() {
        // A throwaway instance used only to get the model class for the Realm lookup, the query
        // and the log messages.
        val indoorTemperaturesRO= IndoorTemperaturesRO()
        try {
            Timber.e("deleteAll() on [${indoorTemperaturesRO.javaClass}]")
            onLooperThread {
                val realm = indoorTemperaturesRO.javaClass.getRealmInstance()
                // The realm is closed in finally, so it is released even when the delete
                // transaction throws.
                try {
                    realm.transaction { it.where(indoorTemperaturesRO.javaClass).findAll().deleteAllFromRealm() }
                } finally {
                    realm.close()
                }
                if (isRealmThread()) {
                    // With no looper on the current thread the null checks skip the interrupt.
                    Looper.myLooper()?.thread?.interrupt()
                }
            }
        } catch (e: Exception) {
            Timber.e("deleteAll() on [${indoorTemperaturesRO.javaClass}] : ${e.localizedMessage}")
            CrashlyticsUtils.log("[${indoorTemperaturesRO.javaClass}] deleteAll() ${e.localizedMessage}")
        }
    }

    fun observeIndoorTemperatures(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<IndoorTemperaturesRO>> =
        IndoorTemperaturesRO()
            .queryAsFlowable {
                // Both bounds are inclusive on full timestamps: with endDate 7 Jan 00:00, a
                // reading at 7 Jan 12:00 is excluded.
                greaterThanOrEqualTo("date", beginDate)
                lessThanOrEqualTo("date", endDate)
                equalTo("accordContractId", accordContractId)
            }

    fun saveIndoorTemperatures(indoorTemperaturesRO: List<IndoorTemperaturesRO>) {
        try {
            Timber.e("saveAll() on [${indoorTemperaturesRO.firstOrNull()?.javaClass}]")
            // An empty list opens no realm and writes nothing.
            if (indoorTemperaturesRO.isNotEmpty()) {
                // Uses the configuration registered for this model, falling back to the default Realm
                val realm = RealmConfigStore.fetchConfiguration(IndoorTemperaturesRO::class.java)?.realm() ?: Realm.getDefaultInstance()
                realm.transaction {
                    // Only the first element is checked, and initPk assigns keys to the whole list
                    // before any copy.
                    if (indoorTemperaturesRO.first().isAutoIncrementPK()) {
                        indoorTemperaturesRO.initPk(it)
                    }
                    indoorTemperaturesRO.forEach { model ->
                        if (model.hasPrimaryKey(it)) {
                            it.copyToRealmOrUpdate(model)
                        } else {
                            it.copyToRealm(model)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("saveAll() on [${indoorTemperaturesRO.firstOrNull()?.javaClass}] : ${e.localizedMessage}")
            CrashlyticsUtils.log("[${indoorTemperaturesRO.firstOrNull()?.javaClass}] saveAll() ${e.localizedMessage}")
        }
    }
}
