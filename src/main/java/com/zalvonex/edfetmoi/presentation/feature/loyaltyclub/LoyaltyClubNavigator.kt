package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.agent.Dynatrace

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import timber.log.Timber

/**
 * Both lateinit properties must be assigned before first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class LoyaltyClubNavigator : BaseNavigator(), ILoyaltyClubContract.ViewNavigation {

    lateinit var homeViewNavigation: IHomeViewContract.ViewNavigation
    override lateinit var activity: FragmentActivity

    /**
     * Opens an address the club's page leads out of the web view in the app that handles it (the
     * browser), timed as a Dynatrace action named after its key, as the in-web-view loads are.
     */
    fun openExternalUrl(uri: Uri, activity: FragmentActivity, urlKey: String?) {
        val action = urlKey?.let { Dynatrace.enterAction("ext_$it") }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        } finally {
            action?.leaveAction()
        }
    }
}
