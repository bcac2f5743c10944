package com.zalvonex.edfetmoi.services.observability.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object LogUtils {
    /**
     * Goes to both the Crashlytics log and Timber, so the message also reaches crash reports.
     */
    @JvmStatic
    fun logError(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
        Timber.e(message)
    }

    @JvmStatic
    fun logDebug(message: String?) {
        // Tag is set on the shared forest, then the message is logged through it
        Timber.tag("DEBUG_LOG")
        Timber.d(message)
    }

    fun logKeyValue(key: String, value: String) {
        logDebug("[$key] : $value")
        // A repeated key replaces its earlier Crashlytics value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    fun logErrorTag(msg: String) {
        Timber.tag("ERROR_LOG")
        Timber.e(msg)
    }
}
