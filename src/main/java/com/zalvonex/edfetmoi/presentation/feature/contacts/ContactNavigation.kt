/*
 * Routes the contacts screen to claim and request forms, an external page, Facebook, or a raw
 * intent. Both form routes follow one order: derive the view type from the contract flag, pick the
 * matching contact URL, fetch the end URL, then open them through openCpWithTimeout from
 * BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppViewTypeFromVanneUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCpUrlWithExternalParamUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpContactEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpContactUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetCpContactUrlUseCase.CpContactUrl
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetFacebookUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ContactNavigation : BaseNavigator(), KoinComponent {
    /**
     * Koin's inject() resolves each use case lazily on first access, so the Koin module must
     * provide them before any form route runs.
     */
    val getCpContactEndUrlUseCase: GetCpContactEndUrlUseCase by inject()
    val getCpContactUrlUseCase: GetCpContactUrlUseCase by inject()

    fun navigateToClaim(activity: FragmentActivity, backToMenu: Boolean, changeContract: Boolean) {
        // Only a back-to-menu flow gets the CONTACTS redirection; otherwise null is passed.
        val customRedirection = if (backToMenu) WebViewRedirection.CONTACTS else null

        // The view type derived from changeContract both selects the URL and is passed on to the
        // opener.
        val appViewType = GetAppViewTypeFromVanneUseCase().run(changeContract)
        val cpContactUrl = getCpContactUrlUseCase.run(appViewType, CpContactUrl.CP_CONTACT_URL_CLAIM)
        val cpContactEndUrl = getCpContactEndUrlUseCase.invoke()
        openCpWithTimeout(activity, cpContactUrl, cpContactEndUrl, R.string.contacts_claim_title, backToMenu, appViewType,
            customRedirection = customRedirection)
    }

    fun navigateToRequest(activity: FragmentActivity, backToMenu: Boolean, changeContract: Boolean) {
        val customRedirection = if (backToMenu) WebViewRedirection.CONTACTS else null

        val appViewType = GetAppViewTypeFromVanneUseCase().run(changeContract)
        // Same as navigateToClaim except for the REQUEST URL kind and the title string.
        val cpContactUrl = getCpContactUrlUseCase.run(appViewType, CpContactUrl.CP_CONTACT_URL_REQUEST)
        val cpContactEndUrl = getCpContactEndUrlUseCase.invoke()
        openCpWithTimeout(activity, cpContactUrl, cpContactEndUrl, R.string.contacts_request_title, backToMenu, appViewType, customRedirection = customRedirection)
    }

    fun openExternalUrl(activity: FragmentActivity, cpUrl: String) {
        // The URL returned by the external-parameter use case, not cpUrl itself, is what gets
        // opened.
        val mobileUri = GetCpUrlWithExternalParamUseCase().execute(cpUrl)
        ContactNavigation.openUri(mobileUri, activity)
    }

    fun openFacebook(activity: FragmentActivity) {
        val facebookUri = GetFacebookUriUseCase().run()
        ContactNavigation.openExternalUri(facebookUri, activity)
    }

    fun startIntent(intent: Intent, activity: Activity) {
        // If no activity can handle the intent, startActivity throws ActivityNotFoundException to
        // the caller.
        activity.startActivity(intent)
    }
}
