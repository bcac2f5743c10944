/*
 * Opens the given entry URL in the app's web view under the contract services title, passing the
 * exit URL and key along.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

class SubscriptionAssistanceDepannageNavigator : BaseNavigator() {

    fun openWebView(
        context: FragmentActivity?,
        entryUrl: String,
        exitUrl: String,
        urlKey: String
    ) {
        // The store is cleared before navigateToUrl runs, so nothing saved earlier is present when
        // the web view opens.
        ServiceDataStore.clear()

        navigateToUrl(
            context,
            Uri.parse(entryUrl),
            exitUrl,
            R.string.menu_contract_services,
            true,
            AppViewType.WEBVIEW,
            null,
            urlKey
        )
    }

}
