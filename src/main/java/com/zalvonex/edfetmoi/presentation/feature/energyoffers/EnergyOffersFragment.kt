/*
 * A shared base fragment for the energy offers screens. onCreateView picks the binding, and
 * onViewCreated fetches the view model shared by the activity and observes its emptyState. If no
 * offers are known yet, it shows the loader and starts two tracked loads, offers and general
 * descriptions, whose handlers write into that view model. Each explicit false from emptyState
 * hides the loader and rebuilds the tabs from the offers held there. Because the view model
 * belongs to the activity, a later fragment on the same activity reuses loaded offers instead of
 * fetching again.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentEnergyOffersBinding
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist.EnergyOffersListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The energy offers screen (private and public areas): one tab per kind of offer (gas,
 * electricity at market price, electricity at regulated price), each an EnergyOffersListFragment.
 * The offers and their general descriptions are loaded into the activity's
 * EnergyOffersActivityViewModel, which the lists and the details share; the tabs are built once
 * both loads have ended. The subclasses give the layout and show the loader
 * ([setContentVisible] true: the loader shows).
 */
abstract class EnergyOffersFragment : KtpBaseFragment(), KoinComponent {

    /**
     * Resolved from Koin on first access through the inject delegate.
     */
    val trackingUtils: TrackingUtils by inject()

    /**
     * This holds either the generated binding of fragment_energy_offers or a wrapper around the
     * view inflated by the base class. Reading it before onCreateView sets it throws.
     */
    lateinit var binding: ViewBinding

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity gets the
     * same instance.
     */
    lateinit var viewModel: EnergyOffersActivityViewModel

    abstract fun setContentVisible(visibility: Boolean)

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the fragment_energy_offers layout has a generated binding here; other layouts fall
        // back to the base class inflation.
        if (getLayoutId() == R.layout.fragment_energy_offers) {
            binding = FragmentEnergyOffersBinding.inflate(inflater, container)
            return binding.root
        }
        // If the base class inflates nothing, no view is created and binding stays unset.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // ViewBinding has a single method, so this lambda makes getRoot return the inflated view.
        binding = ViewBinding { view }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[EnergyOffersActivityViewModel::class.java]
        // Only an explicit false shows the tabs; true and null leave the screen as it is.
        viewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == false) {
                setContentVisible(false)
                setUpTabs(view)
            }
        }
        // Null (before any load) or true starts a load. If this activity already holds false, the
        // observer above rebuilds the tabs and nothing is fetched.
        if (viewModel.emptyState.value != false) {
            setContentVisible(true)
            loadOffers()
        }
    }

    private fun loadOffers() {
        val offersSuccess = EnergyOffersAemWithAromSuccessHandler(viewModel)
        val offersError = EnergyOffersAemWithAromErrorHandler(viewModel)
        // Both loads run on the io scheduler and deliver to their handlers on the main thread,
        // each tracked on the view model under its tag.
        viewModel.track(
            viewModel.fetchAemAromUseCase.fetchOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { offersSuccess(it) }
                .doOnError { offersError(it) },
            "FetchEnergyOffersAemAromUseCase"
        )
        val descriptionsSuccess = GeneralDescriptionOffersSuccessHandler(viewModel)
        val descriptionsError = GeneralDescriptionOffersErrorHandler(viewModel)
        viewModel.track(
            viewModel.generalOffersRepository.getGeneralDescriptionOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { descriptionsSuccess(it) }
                .doOnError { descriptionsError(it) },
            "GetGeneralDescriptionOffers"
        )
    }

    /** One tab per kind of offer that has offers; the pager keeps them all. */
    private fun setUpTabs(view: View) {
        // With no pager in the layout no tabs are built; a missing TabLayout only skips linking
        // tabs to the pager.
        val viewPager = view.findViewById<ViewPager>(R.id.offersViewPager) ?: return
        val tabs = view.findViewById<TabLayout>(R.id.offersTabs)
        // Keeps OFFER_TYPES order and drops types with null or empty offers. For example, with no
        // gas offers the tabs are regulated electricity, then market electricity.
        val types = OFFER_TYPES.filter { !viewModel.getOffersByType(it).isNullOrEmpty() }
        // Keeps every tab in memory; coerceAtLeast(1) avoids a limit of 0 when no type has offers.
        viewPager.offscreenPageLimit = types.size.coerceAtLeast(1)
        // Titles and fragments are mapped from the same list, so tab i shows the list of types[i].
        viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            types.map { getString(it.title) },
            types.map { EnergyOffersListFragment.newInstance(it) }
        )
        tabs?.setupWithViewPager(viewPager)
    }

    companion object {
        val REDIRECTION_URL: EDFRedirectionUrl = EDFRedirectionUrl.OFFRES

        /**
         * Defines the tab order.
         */
        private val OFFER_TYPES = listOf(EnergyOfferType.ELEC_REGULATED, EnergyOfferType.ELEC_MARKET, EnergyOfferType.GAS)
    }
}
