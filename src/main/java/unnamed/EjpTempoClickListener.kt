/*
 * Turns each click on the EJP/Tempo tariff-option screen into an action picked by eventType,
 * working only through the EjpTempoFragment it was built with. Some branches open an external link
 * through an ACTION_VIEW intent built from the fragment's view model. Others delegate to static
 * page openers on EjpTempoFragment, or record tracking and then navigate inside the app. Branches
 * that need the hosting activity call requireFragmentActivity at click time, so the fragment is
 * expected to be attached when the click arrives.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import toothpick.ktp.KTP

// eventType selects which of the EJP/Tempo screen's click actions runs.
class EjpTempoClickListener(
    val fragment: EjpTempoFragment,
    val eventType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (eventType) {
            0 -> {
                // Tracks the screen view with the redirect URL, switches the home view to tab 0
                // through the navigation contract from the activity's DI sub-scope, and then
                // redirects to the tariff option screen, with the tab switch always coming first.
                val trackingUtils = fragment.trackingUtils.value
                val pageName = fragment.getString(R.string.CouleurJour_EJP_TC_PAGE)
                trackingUtils.trackScreen(pageName, EjpTempoFragment.ejpTempoRedirectUrl)
                KTP.openRootScope().openSubScope(fragment.activity)
                    .getInstance(IHomeViewContract.ViewNavigation::class.java).showTab(0)
                DashboardBlocTariffOptionNavigator.redirectToTariffOption(fragment.requireFragmentActivity())
            }

            1 -> {
                // Indices 1 and 3 open the same primaryLinkUri, just as 4 and 6 both open
                // secondaryLinkUri.
                val context: Context = fragment.requireFragmentActivity()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        fragment.viewModel.primaryLinkUri()
                    )
                )
            }

            2 -> EjpTempoFragment.openTempoHistoryPage(fragment)
            3 -> {
                val context: Context = fragment.requireFragmentActivity()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        fragment.viewModel.primaryLinkUri()
                    )
                )
            }

            4 -> {
                val context: Context = fragment.requireFragmentActivity()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        fragment.viewModel.secondaryLinkUri()
                    )
                )
            }

            5 -> EjpTempoFragment.openTempoDescriptionPage(fragment)
            6 -> {
                val context: Context = fragment.requireFragmentActivity()
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        fragment.viewModel.secondaryLinkUri()
                    )
                )
            }

            7 -> EjpTempoFragment.openGestesUtilesPage(fragment)
            8 -> {
                val trackingUtils = fragment.trackingUtils.value
                trackingUtils.sendClickEventFromResource(
                    R.array.Tariff_option_EJP_activate_notification_TC_Click,
                    EjpTempoFragment.ejpTempoRedirectUrl
                )
                // Sets the fragment's toast flag before leaving the screen. Branch 8 and the
                // default branch share this flag and the tracking call and differ only in where
                // they navigate.
                fragment.shouldShowActivationToast = true
                // Index 8 goes through the navigator's dedicated activation route.
                fragment.navigator.value.navigateToActivateNotification(fragment.requireFragmentActivity())
            }

            else -> {
                val trackingUtils = fragment.trackingUtils.value
                trackingUtils.sendClickEventFromResource(
                    R.array.Tariff_option_EJP_activate_notification_TC_Click,
                    EjpTempoFragment.ejpTempoRedirectUrl
                )
                fragment.shouldShowActivationToast = true
                // Any eventType other than 0 to 8 opens the suggest-to-activate screen with the
                // profile source, instead of the activation screen that index 8 reaches.
                fragment.navigator.value.navigateTo(
                    fragment.requireFragmentActivity(),
                    SuggestToActivateNotificationFragment.newInstance(
                        SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
                    )
                )
            }
        }
    }
}
