package com.zalvonex.edfdata.repository.loadcurve.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the load curve shows the indoor temperatures. Built bare by its Toothpick factory, so it
 * reads the application context when asked; off until the customer turns it on.
 */
class LoadCurveIndoorTemperaturesDataStore {
    private val sharedPref: SharedPreferences
        get() = ToothpickUtils.getContext().getSharedPreferences(LOAD_CURVE_PREFERENCE_REPO, Context.MODE_PRIVATE)

    fun getIsLoadCurveIndoorTemperaturesActivated(): Boolean =
        sharedPref.getBoolean(LOAD_CURVE_INDOOR_TEMPERATURES_ACTIVATED, false)

    fun saveLoadCurveIndoorTemperaturesActivated(activated: Boolean) {
        sharedPref.edit().putBoolean(LOAD_CURVE_INDOOR_TEMPERATURES_ACTIVATED, activated).apply()
    }

    companion object {
        const val LOAD_CURVE_PREFERENCE_REPO = "load_curve_indoor_temperatures_preferences"
        const val LOAD_CURVE_INDOOR_TEMPERATURES_ACTIVATED = "load_curve_indoor_temperatures_activated"
    }
}
