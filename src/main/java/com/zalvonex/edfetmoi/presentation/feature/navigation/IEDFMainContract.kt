package com.zalvonex.edfetmoi.presentation.feature.navigation

import androidx.annotation.ArrayRes
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCommonViewModel

/**
 * The main shell's contract: what its view model offers the shell, the menu and the screens
 * ([ViewModel], bound in the main activity's scope), what the shell does for its screens
 * ([ViewCapabilities]) and the menu's tagging ([ViewTag]).
 */
interface IEDFMainContract {

    /**
     * The shell's view model (EDFMainActivityViewModel). It is also the common view model of the
     * main activity.
     */
    interface ViewModel : IEDFCommonViewModel {

        /** The disconnection in progress, posted once the user is disconnected. */
        val disconnectionEvent: LiveData<AuthenticationEvent>

        /** A stored deep link to open. */
        val redirectionUrl: LiveData<EDFRedirectionUrl>

        /** Whether the app-rating popup is to be shown. */
        val appRatingPopup: LiveData<Boolean>

        /** Whether the general consent popup is to be shown. */
        val consentPopupVisible: LiveData<Boolean>

        /** The rows of the menu (MenuItemType). */
        val menuItems: LiveData<List<Any>>

        /** Back to the telepayment screen (EDFMainActivityViewModel.BackToTelefactEvent). */
        val telefactEvents: LiveData<out Any>

        fun requestAppRatingPopup()

        /** The consent popup may show once this is called. */
        fun enableConsentPopup()

        /** Disconnects the user; [disconnectionEvent] tells when it is done. */
        fun doDisconnection(event: AuthenticationEvent)

        /** Fetches the campaign pages (business operations) of the selected contract. */
        fun getBusinessOperations()

        /** Works out where the newsfeed menu item leads. */
        fun getTimelineRedirection()

        fun isProfileValidated(tradeAgreementId: String): Boolean
    }

    interface ViewCapabilities {

        /** A disconnection or an expired session seen by a screen. */
        fun onAuthenticationEvent(event: AuthenticationEvent)
    }

    interface ViewTag {

        /** Tags a click on a menu item with the given tagging array. */
        fun trackMenuClick(@ArrayRes tagArrayId: Int)
    }
}
