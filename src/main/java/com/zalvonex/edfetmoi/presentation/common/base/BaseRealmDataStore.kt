package com.zalvonex.edfetmoi.presentation.common.base

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Base of the data stores that keep one Realm model class in the default Realm: query, delete and
 * save it. Each call takes the thread's Realm and lets go of it: deleteByQuery opens no transaction,
 * so it is called inside a running transaction on that Realm and deletes within it; saveToRealm opens
 * its own.
 */
abstract class BaseRealmDataStore<T : RealmModel> {

    /** The model class this store keeps. */
    abstract val realmObjectClass: Class<T>

    /** The first stored object that [query] matches, detached from the Realm, or null. */
    fun queryFirst(query: RealmQuery<T>.() -> Unit): T? =
        Realm.getDefaultInstance().use { realm ->
            realm.where(realmObjectClass).apply(query).findFirst()?.let { realm.copyFromRealm(it) }
        }

    /** Deletes every stored object that [query] matches. */
    fun deleteByQuery(query: RealmQuery<T>.() -> Unit) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(realmObjectClass).apply(query).findAll().deleteAllFromRealm()
        }
    }

    /** Stores [model], replacing the stored object with the same primary key. */
    fun saveToRealm(model: T) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(model) }
        }
    }
}
