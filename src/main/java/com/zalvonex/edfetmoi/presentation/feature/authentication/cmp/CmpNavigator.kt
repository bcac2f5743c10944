/*
 * Opens EditCookiesConsentFragment from the consent dialog flow, with a null first argument and
 * the authenticate source as its origin.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment

class CmpNavigator: BaseNavigator(), ICmpContract.ViewNavigation {

    override fun navigateToCookiesConsent(activity: FragmentActivity) {
        navigateTo(
                activity,
                EditCookiesConsentFragment.newInstance(
                        null,
                        EditCookiesConsentFragment.EditCookiesConsentSource.EDIT_COOKIES_SOURCE_AUTHENTICATE))
    }
}
