/*
 * Hosts the electricity and gas consent screens as two tabs of a ViewPager. Each onViewCreated
 * builds both with this fragment's source, no scope name and the bi-energy flag set. Their Annuler
 * therefore removes this host fragment. Because the tabs share one fragment manager, they also
 * restore the same earlier activity title.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment

/**
 * Consent edit for a customer with both energies: one tab per energy, each with its own consent
 * screen, opened as part of a two-energy edit.
 */
class EditConsentBiEnergyFragment : Fragment() {

    lateinit var navigator: `IEditConsentBiEnergyContract$ViewNavigation`

    /**
     * Same key string as the base class's ARG_SOURCE. A missing or differently typed value falls
     * back to EDIT_CONSENT_SOURCE_PROFILE.
     */
    private val source: AbstractEditConsentFragment.EditConsentSource
        get() = arguments?.getSerializable(ARG_SOURCE) as? AbstractEditConsentFragment.EditConsentSource
            ?: AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_PROFILE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_consent_bi_energy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A navigator set before the view was created is kept; otherwise a default one is made
        // here.
        if (!::navigator.isInitialized) navigator = EditConsentBiEnergyNavigator()
        val pages = listOf(
            getString(R.string.consent_linky_title) to EditLinkyConsentFragment.newInstance(source, null, true),
            getString(R.string.consent_gazpar_title) to EditGasConsentFragment.newInstance(source, null, true)
        )
        val viewPager = view.findViewById<ViewPager>(R.id.editConsentBiEnergyViewPager)
        @Suppress("DEPRECATION")
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            // Returns the instances built above in pages rather than creating a new one per call.
            override fun getItem(position: Int): Fragment = pages[position].second
            override fun getPageTitle(position: Int): CharSequence = pages[position].first
        }
        // Tab labels come from getPageTitle, in the order of pages: electricity first, gas second.
        view.findViewById<TabLayout>(R.id.editConsentBiEnergyTabs).setupWithViewPager(viewPager)
    }

    companion object {
        private const val ARG_SOURCE = "EDIT_CONSENT_SOURCE"

        @JvmStatic
        fun newInstance(source: AbstractEditConsentFragment.EditConsentSource): EditConsentBiEnergyFragment =
            EditConsentBiEnergyFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SOURCE, source) }
            }
    }
}
