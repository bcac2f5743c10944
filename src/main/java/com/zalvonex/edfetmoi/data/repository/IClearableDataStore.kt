package com.zalvonex.edfetmoi.data.repository

/**
 * A local data store that can drop everything it keeps (on sign-out).
 */
interface IClearableDataStore {

    fun clearAll()
}
