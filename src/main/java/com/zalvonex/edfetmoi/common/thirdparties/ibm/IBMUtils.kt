package com.zalvonex.edfetmoi.common.thirdparties.ibm

/**
 * The app's side of the IBM notification service: whether the user agreed to be notified (the
 * profile's "notify me" box). The screen writes it here and keeps the same choice in its
 * preferences under NOTIFY_ME, which is read back when the screen opens; it starts as checked,
 * the preference's default.
 */
object IBMUtils {
    @Volatile
    var notifyMe: Boolean = true
}
