// Stand-in for krealmextensions (Kotlin extensions over Realm): the store of per-model
// Realm configurations. Works on the in-memory Realm of stubs/libs/io/realm.
package com.vicpin.krealmextensions

import io.realm.RealmConfiguration
import io.realm.RealmModel
import java.util.concurrent.ConcurrentHashMap

object RealmConfigStore {

    private val configurations = ConcurrentHashMap<Class<*>, RealmConfiguration>()

    /** Model class [modelClass] is stored under [configuration] instead of the default one. */
    fun <T : RealmModel> init(modelClass: Class<T>, configuration: RealmConfiguration) {
        configurations[modelClass] = configuration
    }

    /** The configuration registered for [modelClass], or null for the default one. */
    fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? =
        configurations[modelClass]
}
