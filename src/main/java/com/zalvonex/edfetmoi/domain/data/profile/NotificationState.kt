package com.zalvonex.edfetmoi.domain.data.profile

/**
 * State of the push notifications: accepted, refused in the app, refused through the cookies
 * consent (CMP) or refused in the system settings.
 */
enum class NotificationState : ProfileConsentState {
    ACCEPTED,
    REFUSED,
    REFUSED_CMP,
    REFUSED_NOTIFICATION_SYSTEM;

    /** The notification cell shows no status wording. */
    override val wordingRes: Int?
        get() = null
}
