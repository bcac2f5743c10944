package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers

/** Helpers shared by the meter reading screens. */
object ReleveUtils {

    /**
     * The board layout inflated into a reading block's stub for [offer]. The index fields of every
     * offer are declared in the child layout itself, so every offer inflates the placeholder.
     */
    @LayoutRes
    fun getBoardLayout(offer: EnergyOffers): Int = R.layout.view_stub_placeholder

    /** The offer layout of the estimation screen's stub for [offer] (same boards as the reading). */
    @LayoutRes
    fun getOfferLayout(offer: EnergyOffers): Int = getBoardLayout(offer)

    /** Shows [fragment] in [activity] through the meter reading navigator. */
    fun showFragment(activity: FragmentActivity, fragment: Fragment) {
        ReleveNavigator.INSTANCE.showFragment(activity, fragment)
    }
}
