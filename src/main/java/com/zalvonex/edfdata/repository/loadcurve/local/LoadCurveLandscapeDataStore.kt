package com.zalvonex.edfdata.repository.loadcurve.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the load curve's landscape-mode help was closed. Built bare by its Toothpick factory, so
 * it reads the application context when asked; shown until the customer closes it.
 */
class LoadCurveLandscapeDataStore {
    private val sharedPref: SharedPreferences
        get() = ToothpickUtils.getContext().getSharedPreferences(LOAD_CURVE_LANDSCAPE_PREFERENCE_REPO, Context.MODE_PRIVATE)

    fun isLoadCurveLandscapeModeHidden(): Boolean =
        sharedPref.getBoolean(LOAD_CURVE_LANDSCAPE_MODE_HIDDEN, false)

    fun saveLoadCurveLandscapeModeHidden() {
        sharedPref.edit().putBoolean(LOAD_CURVE_LANDSCAPE_MODE_HIDDEN, true).apply()
    }

    companion object {
        const val LOAD_CURVE_LANDSCAPE_PREFERENCE_REPO = "load_curve_landscape_preferences"
        const val LOAD_CURVE_LANDSCAPE_MODE_HIDDEN = "load_curve_landscape_mode_hidden"
    }
}
