package com.zalvonex.edfdata.repository.opmlabels.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.opmlabels.model.OpmLabelsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stores each tariff-option label of the CMS under its key in a private preferences file.
 */
object OpmLabelsDataStore : KoinComponent {

    private const val OPM_LABELS_REPO = "OPM_LABELS_REPOSITORY"

    private val context: Context by inject()

    /**
     * Resolved when the object is first used, so the Koin context must already be started by then.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(OPM_LABELS_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Null for a key that was never saved.
     */
    fun getOpmLabelsEntity(key: String): String? = sharedPref.getString(key, null)

    fun saveOpmLabelsEntity(remoteOpmLabels: List<OpmLabelsEntity>) {
        with(sharedPref.edit()) {
            remoteOpmLabels.forEach { putString(it.key, it.value) }
            commit()
        }
    }
}
