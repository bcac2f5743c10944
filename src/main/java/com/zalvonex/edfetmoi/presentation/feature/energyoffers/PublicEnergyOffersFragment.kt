/*
 * Guest-area variant of the energy offers screen. UIHelpers.usePublicLayout() chooses between the
 * public and the shared layout. When the public layout is used, this fragment also wires the
 * activity's own back button. The home (up) menu item is sent to the host activity's back
 * handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getHostActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic

class PublicEnergyOffersFragment : EnergyOffersFragment() {

    /**
     * The same flag is checked again in onActivityCreated, so the layout and the back-button
     * wiring both follow one decision.
     */
    override fun getLayoutId() = if (UIHelpers.usePublicLayout()) {
        R.layout.fragment_energy_offers_public
    } else {
        R.layout.fragment_energy_offers
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** The public layout has its own binding (not FragmentEnergyOffersBinding): its loader by id. */
    override fun setContentVisible(visibility: Boolean) {
        binding.root.findViewById<View>(R.id.loaderView).visibility =
            if (visibility) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (UIHelpers.usePublicLayout()) {
            activity?.run {
                // The button is looked up in the activity, not in the fragment's view. The safe
                // call skips the wiring when the activity has no such view.
                findViewById<View>(R.id.bouton_back_private)?.setOnClickListener { onBackPressed() }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The cast requires a EDFFragmentActivityPublic host. The method still returns the
        // parent's result even after it handles home.
        if (item.itemId == android.R.id.home) {
            (getHostActivity() as EDFFragmentActivityPublic).onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
