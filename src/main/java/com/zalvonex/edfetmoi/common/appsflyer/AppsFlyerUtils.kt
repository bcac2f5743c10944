package com.zalvonex.edfetmoi.common.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.zalvonex.edfetmoi.domain.data.common.GetAppsFlyerKeyUseCase
import com.zalvonex.edfetmoi.domain.data.common.IsProdUseCase
import timber.log.Timber

/**
 * Sends the app's marketing events to AppsFlyer, once the user accepted the tracking cookies
 * (onOptIn starts the SDK with the app's key; onOptOut stops it). Events are named by a label and
 * carry the event name as their one value.
 */
class AppsFlyerUtils {

    @JvmField
    var application: Application? = null

    @JvmField
    var isProdUseCase: IsProdUseCase? = null

    @JvmField
    var getAppsFlyerKeyUseCase: GetAppsFlyerKeyUseCase? = null

    fun logEvent(label: String, eventName: String) {
        val context = application ?: return
        try {
            AppsFlyerLib.getInstance().logEvent(context, label, mapOf<String, Any>(EVENT_NAME to eventName))
        } catch (e: Exception) {
            Timber.e(e, "AppsFlyer event %s", label)
        }
    }

    /** Same as logEvent. */
    fun trackEvent(label: String, eventName: String) = logEvent(label, eventName)

    fun onOptIn() {
        val context = application ?: return
        AppsFlyerLib.getInstance().start(context)
    }

    fun onOptOut() {
        val context = application ?: return
        AppsFlyerLib.getInstance().stop(true, context)
    }

    /** Same as onOptIn: the user accepted the tracking cookies. */
    fun enable() = onOptIn()

    /** Same as onOptOut: the user refused the tracking cookies. */
    fun disable() = onOptOut()

    private companion object {
        const val EVENT_NAME = "af_event_name"
    }
}
