/*
 * Publishes the bound offer to the list's view model when a row is clicked. The view model is
 * reached through the adapter's listener, which must be an EnergyOffersListFragment. Dynatrace
 * enter and exit callbacks bracket the work.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist.EnergyOffersAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist.EnergyOffersListFragment

class EnergyOfferClickListener(val adapter: EnergyOffersAdapter, val offer: EnergyOfferItem, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            val listener = adapter.listener as EnergyOffersListFragment
            val vm = listener.viewModel as EnergyOffersActivityViewModel
            vm.publishOffer(offer)
            Callback.onClick_exit()
        } catch (e: Throwable) {
            // Exit is reported before rethrowing, so each enter stays paired even when publishing
            // fails.
            Callback.onClick_exit()
            throw e
        }
    }
}
