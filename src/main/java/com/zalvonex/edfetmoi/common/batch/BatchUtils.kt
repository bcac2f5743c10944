package com.zalvonex.edfetmoi.common.batch

import android.app.Application
import android.content.Context
import com.batch.android.Batch
import toothpick.ktp.KTP

/**
 * The app's hold on the Batch push SDK: opt-in and opt-out follow the user's consent, the custom
 * user id is the encrypted customer id, and the dashboard display is tracked as an event.
 */
object BatchUtils {

    /** The application, as the root Toothpick scope holds it. */
    val appContext: Context
        get() = KTP.openRootScope().getInstance(Application::class.java)

    /** The application context, read when first needed. */
    val context: Lazy<Context> = lazy { appContext }

    /** Starts Batch for the user who accepted it: an earlier opt-out is lifted. */
    fun init(activity: Context) {
        if (Batch.isOptedOut(activity)) {
            Batch.optIn(activity)
        }
    }

    /** Turns Batch back on after consent was given. */
    fun enable(activity: Context) {
        init(activity)
    }

    /** Turns Batch off after consent was withdrawn. */
    fun disable() {
        if (!Batch.isOptedOut(appContext)) {
            Batch.optOut(appContext)
        }
    }

    /** Ties the installation to this (encrypted) customer id. */
    fun setCustomUserId(customUserId: String) {
        Batch.User.editor().setIdentifier(customUserId).save()
    }

    fun trackDashboardDisplayed(activity: Context) {
        if (!Batch.isOptedOut(activity)) {
            Batch.User.trackEvent(DASHBOARD_DISPLAYED_EVENT, null)
        }
    }

    private const val DASHBOARD_DISPLAYED_EVENT = "dashboard_displayed"
}
