package com.zalvonex.edfetmoi.domain.usecase.sowee

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps the Sowee labels of the CMS, each under its key, in a private preferences file.
 */
object SoweeLabelsDataStore : KoinComponent {

    private const val SOWEE_LABELS_REPO = "SOWEE_LABELS_REPOSITORY"

    private val context: Context by inject()

    /**
     * Opened on first use, so the Koin context must already be started by then.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(SOWEE_LABELS_REPO, Context.MODE_PRIVATE)
    }
}
