package com.zalvonex.edfetmoi.common.tagging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Breadcrumbs for the crash reports: the messages go to the Crashlytics log (sent with the next
 * crash or non-fatal) and to Timber.
 */
object CrashlyticsUtils {

    /** Adds [message] to the Crashlytics log. */
    @JvmStatic
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Timber.d(message)
    }

    /** Adds [message] to the Crashlytics log. */
    @JvmStatic
    fun logMessage(message: String) {
        log(message)
    }

    /** Adds the error [message] to the Crashlytics log and logs it as an error. */
    @JvmStatic
    fun logError(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Timber.e(message)
    }

    /** Sets the Crashlytics custom key [key] to [value] (a repeated key replaces its value). */
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
