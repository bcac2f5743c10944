/*
 * Keeps accessibility label texts as key/value strings in a private SharedPreferences file.
 * saveAccessibilityLabelsEntity writes each entity's key and value, and
 * getAccessibilityLabelsEntity reads one back by key, returning null when nothing was stored under
 * it. The public constants are the keys that callers read with. The Context comes from Koin, so it
 * must be registered before the object is first used.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.accessibilitylabels.model.AccessibilityLabelsEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AccessibilityLabelsDataStore : KoinComponent {

    /**
     * Const values are inlined at compile time, so reading these keys neither initializes the
     * object nor touches Koin.
     */
    const val assureEnergyPlusDeclarationTimeKey = "assureEnergyPlusDeclarationTime"
    const val kwhSavedAccessibility = "kwhSavedAccessibility"
    const val numberOfEcoDaysAccessibility = "numberOfEcoDaysAccessibility"
    const val numberOfSobrietyDayAccessibility = "numberOfSobrietyDayAccessibility"
    const val infoOfBonusDaysAccessibility = "infoOfBonusDaysAccessibility"
    const val consoReviewInfoAccessibility = "consoReviewInfoAccessibility"
    const val tariffOptioOpmPeriodAccessibility = "tariffOptioOpmPeriodAccessibility"
    const val tariffOptionOpmHpAccessibility = "tariffOptionOpmHpAccessibility"
    const val tariffOptionOpmHcAccessibility = "tariffOptionOpmHcAccessibility"
    const val tariffOptionOpmRedirectionToBrowserAccessibility = "tariffOptionOpmRedirectionToBrowserAccessibility"

    private const val ACCESSIBILITY_LABELS_REPO = "ACCESSIBILITY_LABELS_REPOSITORY"

    private val context: Context by inject()

    /**
     * Opened once, when the object initializes; this reads the injected context, so a missing Koin
     * Context binding fails here.
     */
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
        ACCESSIBILITY_LABELS_REPO,
        Context.MODE_PRIVATE
    )

    fun getAccessibilityLabelsEntity(key: String) = sharedPref.getString(key, null)

    fun saveAccessibilityLabelsEntity(remoteAccessibilityLabels: List<AccessibilityLabelsEntity>) {
        remoteAccessibilityLabels.map {
            with(sharedPref.edit()) {
                putString(
                    it.key,
                    it.value
                )
                // Each entry gets its own synchronous commit, so entries written before a failure
                // stay stored, and a repeated key keeps the last value in the list.
                commit()
            }
        }
    }
}
