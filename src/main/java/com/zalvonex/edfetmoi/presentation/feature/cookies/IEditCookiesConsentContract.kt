package com.zalvonex.edfetmoi.presentation.feature.cookies

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem

/**
 * The cookie-consent editing screen's contract: the keys its fragment binds (view model,
 * navigator) and the row events the list hands back to the fragment.
 */
interface IEditCookiesConsentContract {

    /**
     * The screen's view model: the consent items shown (categories and header), the screen state,
     * and the saving of the consents.
     */
    interface ViewModel {
        val viewState: MutableLiveData<CookiesConsentsViewState>

        /** Whether the tracking SDKs are to be started (true) or stopped once consents are saved. */
        val shouldInitSdks: MutableLiveData<Boolean>

        val cookieItems: List<ICookieItem>

        fun updateCookieItems(items: List<ICookieItem>)

        /** Whether the edited items hold a consent the customer can save (one editable accepted). */
        fun canSaveConsents(items: List<ICookieItem>): Boolean

        fun updateEditedConsent(consent: CookieConsent?)

        fun notifyConsentEdited(consent: CookieConsent?)

        fun saveConsents(items: List<ICookieItem>)

        fun acceptAllConsents()

        fun onConsentSaved()
    }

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
