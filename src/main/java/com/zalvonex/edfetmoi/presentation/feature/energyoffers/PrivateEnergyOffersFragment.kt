/*
 * Private-area variant of the energy offers screen. It sets the title and layout, and shows or
 * hides the loader through the typed binding. onViewCreated reads a relocation flag from the
 * arguments, and onDestroy later uses that flag to put the moving-out title back on the host
 * activity, so this flag is the only state the two callbacks share.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.os.Bundle
import android.view.View

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.databinding.FragmentEnergyOffersBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

class PrivateEnergyOffersFragment : EnergyOffersFragment() {
    override fun getTitle() = getString(string.menu_energy_offers)
    
    override fun getLayoutId() =  R.layout.fragment_energy_offers

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The cast relies on the binding having been inflated from fragment_energy_offers, which is
     * the layout getLayoutId returns. The value true shows the loader, and false removes it from
     * the layout with GONE.
     */
    override fun setContentVisible(visibility: Boolean) {
        (binding as FragmentEnergyOffersBinding).loader.root.visibility =
            if (visibility) View.VISIBLE else View.GONE
    }
    
    private var isFromRelocation = false

    override fun onDestroyView() {
        // The redirection URL is unregistered from tracking before the parent tears the view down.
        trackingUtils.removeRedirectionUrls(listOf(REDIRECTION_URL))
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Because of the safe cast, a host that is not EDFFragmentActivityPrivate silently keeps
        // its current title.
        if (isFromRelocation) { //change title to Moving-out one
            (activity as? EDFFragmentActivityPrivate)?.setTitle(string.moving_out_title)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If the key is missing, getBoolean returns false, so the title is left unchanged on
            // destroy.
            isFromRelocation = getBoolean("IS_FROM_RELOCATION_BUNDLE_KEY")
        }
    }
}
