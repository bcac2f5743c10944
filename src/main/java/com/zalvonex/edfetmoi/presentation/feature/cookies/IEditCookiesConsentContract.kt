package com.zalvonex.edfetmoi.presentation.feature.cookies

/**
 * The cookie-consent editing screen's contract: the keys its fragment binds (view model,
 * navigator) and the row events the list hands back to the fragment.
 */
interface IEditCookiesConsentContract {

    /** Injection key of the screen's view model. */
    interface ViewModel

    /** Injection key of the screen's navigator. */
    interface ViewNavigator

    interface ViewEvent {

        /** Events of a consent category row. */
        interface CookieConsentListener {

            /** The row at [position] was expanded ([enabled] true) or collapsed. */
            fun onConsentToggled(position: Int, enabled: Boolean)

            /** The switch of the row at [position] now reads [newValue]. */
            fun onConsentChanged(position: Int, newValue: Boolean)
        }

        /** Listener of the list's header row. */
        interface CookieHeaderListener
    }
}
