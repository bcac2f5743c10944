package com.zalvonex.edfetmoi.presentation.feature.navigation

import androidx.annotation.ArrayRes
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetDeploiementLinkyCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.VisualiserConsentementCallback
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType
import com.zalvonex.edfetmoi.domain.usecase.common.DeepLinkObject
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCommonViewModel
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment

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
            get() = notServedHere()

        /** A stored deep link to open. */
        val redirectionUrl: LiveData<EDFRedirectionUrl>
            get() = notServedHere()

        /** Whether the app-rating popup is to be shown. */
        val appRatingPopup: LiveData<Boolean>
            get() = notServedHere()

        /** Whether the general consent popup is to be shown. */
        val consentPopupVisible: LiveData<Boolean>
            get() = notServedHere()

        /** The rows of the menu (MenuItemType). */
        val menuItems: LiveData<List<Any>>
            get() = notServedHere()

        /** Back to the telepayment screen (EDFMainActivityViewModel.BackToTelefactEvent). */
        val telefactEvents: LiveData<out Any>
            get() = notServedHere()

        fun requestAppRatingPopup()

        /** The consent popup may show once this is called. */
        fun enableConsentPopup(): Unit = notServedHere()

        /** Disconnects the user; [disconnectionEvent] tells when it is done. */
        fun doDisconnection(event: AuthenticationEvent)

        /** Fetches the campaign pages (business operations) of the selected contract. */
        fun getBusinessOperations()

        /** Works out where the newsfeed menu item leads. */
        fun getTimelineRedirection(): Unit = notServedHere()

        fun isProfileValidated(tradeAgreementId: String): Boolean

        /*
         * The requests and states of the older main view model (EDFMainViewModel), which the older
         * first-level screens (FirstLevelFragmentPrivate) create and call through this contract.
         * The shell's view model does not serve them.
         */

        /** The trade agreement the first-level screen shows (the shell's selected one). */
        fun setTradeAgreement(agreement: TradeAgreement?): Unit = notServed()

        fun requestEdeliaProfile(callback: IGetProfileEdeliaCallback): Unit = notServed()

        fun requestConsents(agreement: TradeAgreement?, callback: VisualiserConsentementCallback): Unit = notServed()

        fun requestLinky(agreement: TradeAgreement?, callback: GetDeploiementLinkyCallback): Unit = notServed()

        fun requestPaymentsHistory(agreement: TradeAgreement?, callback: PaymentHistoryCallback): Unit = notServed()

        fun requestBills(agreement: TradeAgreement?, callback: BillsCallback): Unit = notServed()

        fun requestConsentPopupViewState(agreement: TradeAgreement?): Unit = notServed()

        fun checkOnBoardingProfile(agreement: TradeAgreement?): Unit = notServed()

        fun resetHomePagePref(agreement: TradeAgreement?): Unit = notServed()

        fun saveOnBoardingProfileShown(): Unit = notServed()

        fun clearProfile(): Unit = notServed()

        fun handleDeepLink(url: EDFRedirectionUrl): Unit = notServed()

        fun setConsentAccepted(accepted: Boolean): Unit = notServed()

        fun setEditConsentSource(source: AbstractEditConsentFragment.EditConsentSource): Unit = notServed()

        fun getEditConsentSource(): AbstractEditConsentFragment.EditConsentSource = notServed()

        fun getRememberMeState(): RememberMeState = notServed()

        fun getAppVersionString(): String = notServed()

        fun getRatingPopupState(): LiveData<Boolean> = notServed()

        fun getAuthEventLiveData(): LiveData<AuthenticationEvent> = notServed()

        fun getConsentPopupVisibility(): LiveData<Boolean> = notServed()

        fun getOnBoardingProfileVisibility(): LiveData<Boolean> = notServed()

        fun getDeepLinkObject(): LiveData<DeepLinkObject> = notServed()

        fun getConsentPopupState(): ConsentMainPopupViewState? = notServed()

        fun getConsentPopupPageTag(consentMainPopupViewState: ConsentMainPopupViewState): Int? = notServed()

        fun getConsentPopupValidateButtonTag(consentMainPopupViewState: ConsentMainPopupViewState): Int? = notServed()

        fun getConsentPopupCancelButtonTag(consentPopupType: ConsentPopupFilterType): Int? = notServed()

        private fun notServedHere(): Nothing =
            throw UnsupportedOperationException("Served by the shell's view model (EDFMainActivityViewModel)")

        private fun notServed(): Nothing =
            throw UnsupportedOperationException("Served by the older main view model (EDFMainViewModel)")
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
