package com.zalvonex.edfdata.repository.profile.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.profile.model.DeleteCustomerAreaLabelsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stores each customer-area deletion label of the CMS under its key in a private preferences
 * file.
 */
object DeleteCustomerAreaLabelsDataStore : KoinComponent {

    private const val DELETE_CUSTOMER_AREA_LABELS_REPO = "DELETE_CUSTOMER_AREA_LABELS_REPOSITORY"

    private val context: Context by inject()

    /**
     * Resolved when the object is first used, so the Koin context must already be started by then.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(DELETE_CUSTOMER_AREA_LABELS_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Null for a key that was never saved (the screen then shows its own text).
     */
    fun getDeleteCustomerAreaLabelsEntity(key: String) = sharedPref.getString(key, null)

    fun saveDeleteCustomerAreaLabelsEntity(remoteLabels: List<DeleteCustomerAreaLabelsEntity>) {
        with(sharedPref.edit()) {
            remoteLabels.forEach { putString(it.key, it.value) }
            commit()
        }
    }
}
