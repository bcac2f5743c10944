/*
 * Forwards Timber logs to Firebase Crashlytics: any attached throwable is recorded as a non-fatal
 * exception along with its message, and messages at WARN or above join the Crashlytics log.
 */
package com.zalvonex.edfetmoi.common.tagging

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    fun f() {

    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        throwable?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.message?.let { msg -> FirebaseCrashlytics.getInstance().log(msg) }
        }
        if (priority >= Log.WARN) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }
}
