/*
 * Keeps label strings in a private SharedPreferences file, written in batches from entity lists
 * and read back one key at a time.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.HelpfulChallengesLabelsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object HelpfulChallengesLabelsDataStore : KoinComponent {
    /**
     * SharedPreferences
     */
    private const val HELPFUL_CHALLENGES_REPO = "HELPFUL_CHALLENGES_REPOSITORY"
    private val context: Context by inject()
    /**
     * Built when the object is first initialized, which resolves the injected Context at once, so
     * Koin must already be started by then.
     */
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
            HELPFUL_CHALLENGES_REPO,
            Context.MODE_PRIVATE
    )

    /**
     * Label keys
     */
    const val eco_challenge_prize_draw_date = "eco_challenge_prize_draw_date"

    fun getHelpfulChallengesLabelsEntity(key: String): String? {
            return sharedPref.getString(key, null)
    }

    /**
     * Save HelpfulChallengesLabelsEntity group
     */
    fun saveHelpfulChallengesLabelsEntity(remoteHelpfulChallengesLabels: List<HelpfulChallengesLabelsEntity>) {
        // Each entity gets its own edit and synchronous commit; an empty list writes nothing, and
        // a repeated key keeps the value of its last entry.
        remoteHelpfulChallengesLabels.map {
            with(sharedPref.edit()) {
                putString(it.key, it.value)
                commit()
            }
        }
    }
}
