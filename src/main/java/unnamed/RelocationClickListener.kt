/*
 * Routes clicks on the relocation screen by action. Action 0 opens online subscription, 1 opens
 * the private energy offers screen flagged as coming from relocation, and 2 opens good deals. Any
 * other value opens the URI that the navigator's termination use case returns. Enter and exit
 * tracking calls wrap each click.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.PrivateEnergyOffersFragment
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationNavigation

// action selects which button of the relocation screen this listener serves
class RelocationClickListener(val fragment: RelocationFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            when (action) {
                0 -> RelocationFragment.openSubscribeOnline(fragment)
                1 -> {
                    val navigator = fragment.getNavigation() as RelocationNavigation
                    val activity = navigator.requireActivity()
                    val offersFragment = PrivateEnergyOffersFragment()
                    val bundle = Bundle()
                    // The bundle is attached before showFragment, and this key marks the offers
                    // screen as opened from relocation.
                    bundle.putBoolean("IS_FROM_RELOCATION_BUNDLE_KEY", true)
                    offersFragment.arguments = bundle
                    navigator.showFragment(activity, offersFragment)
                    fragment.onOffersOpened()
                    // The click event is tagged with a resource-array label and
                    // RelocationFragment.redirectionUrl, after navigation and after the fragment's
                    // onOffersOpened call.
                    TrackingUtils.sendClickEventFromResource(R.array.Je_demenage_Decouvrir_offres_TC_CLICK, RelocationFragment.redirectionUrl)
                }
                2 -> RelocationFragment.openGoodDeals(fragment)
                else -> {
                    val navigator = fragment.getNavigation() as RelocationNavigation
                    // The URI comes fresh from execute() on each click, and openUri receives null
                    // as its third argument.
                    BaseNavigator.openUri(navigator.cpTerminationUriUseCase.execute(), navigator.requireActivity(), null)
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
