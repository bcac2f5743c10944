/*
 * Koin definition creating ConsentPreferences over the application context from Koin's registered
 * Android application, which must be set before this runs.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.ConsentPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConsentPreferencesDefinition: Scope.(parametersHolder: ParametersHolder) -> ConsentPreferences = {
    ConsentPreferences(context = androidApplication().applicationContext)
}
