package com.zalvonex.edfdata.repository.profile.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.profile.model.ResetPasswordLabelsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Stores each password-change label of the CMS under its key in a private preferences file.
 */
object ResetPasswordLabelsDataStore : KoinComponent {

    private const val RESET_PASSWORD_LABELS_REPO = "RESET_PASSWORD_LABELS_REPOSITORY"

    private val context: Context by inject()

    /**
     * Resolved when the object is first used, so the Koin context must already be started by then.
     */
    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(RESET_PASSWORD_LABELS_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Null for a key that was never saved.
     */
    fun getResetPasswordLabelsEntity(key: String): String? = sharedPref.getString(key, null)

    fun saveResetPasswordLabelsEntity(remoteLabels: List<ResetPasswordLabelsEntity>) {
        with(sharedPref.edit()) {
            remoteLabels.forEach { putString(it.key, it.value) }
            commit()
        }
    }
}
