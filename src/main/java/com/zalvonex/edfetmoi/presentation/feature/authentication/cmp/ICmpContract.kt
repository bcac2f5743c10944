package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.cookies.model.CookiesContentEntity

/**
 * The sign-in's cookie-consent step (Toothpick): whether the pop-up is shown, its content, and the
 * user's choice of all cookies accepted or refused.
 */
interface ICmpContract {

    interface ViewModel {

        fun getShouldShowPopup(): LiveData<Boolean>

        /** True once the choice is saved. */
        fun getSaveDone(): LiveData<Boolean>

        fun loadCookiesPopupContent()

        fun getCookiesContent(): LiveData<CookiesContentEntity>

        fun loadConsentState()

        fun markSaveDone()

        fun refuseAllCookies()

        fun acceptAllCookies()

        /** The pop-up's HTML text as plain text. */
        fun cleanCookiesText(cookiesContent: String): String
    }

    interface ViewNavigation {

        /** Opens the detailed cookie choices, from the sign-in. */
        fun navigateToCookiesConsent(activity: FragmentActivity)
    }
}
