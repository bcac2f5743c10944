/*
 * Shows the offers of one energy type, given as a fragment argument, under a header taken from
 * that type's general description. It shares one activity-scoped view model with the details
 * screens: a click publishes the offer there, and the fragment observes that type's selected
 * offer. On large screens a details fragment sits in a child container and the list row is
 * highlighted. On other screens each selection opens the details fragment. The offer type is read
 * in onCreate, and the later lifecycle code and the observation all depend on it, so they must run
 * after it.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist

import android.graphics.Color
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.dimen
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.toSpanned
import com.zalvonex.edfetmoi.databinding.FragmentEnergyOffersListBinding
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetRelocationAssistantTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.IsRelocationAssistantActiveUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.SpacingItemDecoration
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersContract
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersNavigator
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.ElecOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.GasOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EnergyOffersListFragment : KtpVbBaseFragment<FragmentEnergyOffersListBinding>(), EnergyOffersAdapter.OnEnergyOfferItemClickListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the offer type and onCreate reads it back.
         */
        private const val ENERGY_OFFER_TYPE = "energy_offer_type"
        private val offersRedirectionUrl = EDFRedirectionUrl.OFFRES


        /**
         * Use this factory rather than the bare constructor. onCreate casts the argument to a
         * non-null EnergyOfferType, so a fragment without this argument throws there.
         */
        fun newInstance(energyOfferType: EnergyOfferType): EnergyOffersListFragment{
            val fragment = EnergyOffersListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ENERGY_OFFER_TYPE, energyOfferType)

            }
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: EnergyOffersContract.ViewModel

    @Inject
    lateinit var trackingUtils: TrackingUtils

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var energyOfferType: EnergyOfferType

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        return FragmentEnergyOffersListBinding.inflate(inflater, container)
    }

    override fun getModules(): Array<Module> {
        return arrayOf(module {
            bind<FragmentEnergyOffersListBinding>()
                .toInstance(FragmentEnergyOffersListBinding.inflate(layoutInflater, null))

            // The view model comes from the activity's ViewModelProvider, so every fragment of one
            // activity gets the same EnergyOffersActivityViewModel. The casts to that class in
            // this fragment rely on this binding.
            bind(EnergyOffersContract.ViewModel::class.java).toInstance(
                ViewModelProvider(requireActivity()).get(
                    EnergyOffersActivityViewModel::class
                )
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields null, and casting null to the non-null type throws.
        energyOfferType = arguments?.getSerializable(ENERGY_OFFER_TYPE) as EnergyOfferType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This may return null; the list is then left without an adapter (see the check below).
        val offers = (viewModel as EnergyOffersActivityViewModel).getOffersByType(energyOfferType)
        val generalDescriptionOffers = (viewModel as EnergyOffersActivityViewModel).generalDescriptionOffers.value
        // Only the first description whose type matches is used. If none matches, the whole
        // description block is hidden.
        val generalDescription = generalDescriptionOffers?.firstOrNull { it.energyOfferType == energyOfferType }

        if(null != generalDescription){
            binding.viewEnergyOffersList.offerTitle.apply {
                setText(generalDescription.energyOfferType.title)
                // The title and the bar take the colour resource of the offer type.
                setTextColor(ContextCompat.getColor(requireContext(), generalDescription.energyOfferType.colorResId))

                // The bar uses the same colour resource as the title, so both always match the
                // offer type.
                val color = ContextCompat.getColor(requireContext(), generalDescription.energyOfferType.colorResId)
                binding.viewEnergyOffersList.offerColorBar.setBackgroundColor(color)
            }

            val description = generalDescription.description.toSpanned()
            binding.viewEnergyOffersList.offerDescription.text = description

           binding.viewEnergyOffersList.offerPicto.apply {
                val  picto: Int = generalDescription.energyOfferType.imageResId

                setImageResource(picto)
            }

            // This listener is attached only in this branch. Whether the banner is visible is
            // decided separately at the end of this method.
            binding.viewEnergyOffersList.relocationAssistantBanner.setOnClickListener {
                onRelocationAssistantClick()
            }

            // additionalInformation is nullable, and a null here sets the view's text to null.
            val additionalInformation = generalDescription.additionalInformation?.toSpanned()

            binding.viewEnergyOffersList.offerAdditionalInformation.text = additionalInformation
        }
        else{
            binding.viewEnergyOffersList.generalDescriptionLayout.visibility = View.GONE
        }


        if (offers != null) {
            binding.viewEnergyOffersList.offersRecyclerView.apply {
                // Each call adds another decoration, so running this block twice on the same view
                // would double the spacing.
                addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL,
                        resources.getDimensionPixelOffset(dimen.energy_offers_item_spacing)))
                layoutManager = LinearLayoutManager(context)
                adapter = EnergyOffersAdapter(offers, this@EnergyOffersListFragment)
            }

            // Publishing the first offer gives the details pane content at once, and the observer
            // below then marks that row as selected.
            if (UIHelpers.isLargeScreen()){
                // On large screens the first offer is published as the initial selection; an
                // empty list publishes nothing.
                val selectedItem = offers.firstOrNull()
                if (selectedItem != null) {
                    (viewModel as EnergyOffersActivityViewModel).publishOffer(selectedItem)
                }
            }

        }

        if (UIHelpers.isLargeScreen()){
            // The when covers all three offer types. Gas gets its own details screen, while both
            // electricity types share ElecOfferDetailsFragment with the type passed through.
            val fragment = when (energyOfferType) {
                EnergyOfferType.GAS -> GasOfferDetailsFragment.newInstance(EnergyOfferType.GAS)
                EnergyOfferType.ELEC_MARKET -> ElecOfferDetailsFragment.newInstance(EnergyOfferType.ELEC_MARKET)
                EnergyOfferType.ELEC_REGULATED -> ElecOfferDetailsFragment.newInstance(EnergyOfferType.ELEC_REGULATED)
            }

            (binding.offerDetailsFragment)?.let{
                // The container binding is nullable, so the details fragment is added only when
                // the inflated layout has that container.
                childFragmentManager.beginTransaction().replace(R.id.offerDetailsFragment, fragment).commit()
            }
        }

        // Afficher ou non la bannière de l'assistant déménagement
        val isRelocationAssistantActiveUseCase =  IsRelocationAssistantActiveUseCase()
        // The remote enabler alone decides whether the relocation banner shows, whatever the
        // description data.
        val isRelocationAssistantActive = ToothpickUtils.getConfigurationRepository()
            .getRemoteEnabler(EnablerQuery.IsAssistantDemenagementAfficheActive()).isEnable

        if (isRelocationAssistantActive) {
            binding.viewEnergyOffersList.relocationAssistantBanner.visibility = View.VISIBLE
        } else {
            binding.viewEnergyOffersList.relocationAssistantBanner.visibility = View.GONE
        }
    }

    override fun startViewModelObservations() {
        // The observer gets the selected offer for this fragment's type only. Null emissions are
        // ignored.
        val initialLiveData = (viewModel as EnergyOffersActivityViewModel).getOfferLiveDataByType(energyOfferType)
        initialLiveData.observe(viewLifecycleOwner){ item ->
            item?.let {
                if (UIHelpers.isLargeScreen()){
                    (binding.viewEnergyOffersList.offersRecyclerView.adapter as EnergyOffersAdapter?)?.run{
                        // An offer that is already selected causes no redraw. An offer not in this
                        // list gives position -1 and is skipped.
                        if (item != selectedItem) {
                            val position = items.indexOf(item)
                            if (position >= 0) {
                                // The old row is found before selectedItem is replaced. For
                                // example, with row 0 selected and item at row 2, selectedItem
                                // becomes the new item and rows 2 and 0 are redrawn.
                                val previousPosition = items.indexOf(selectedItem)
                                selectedItem = item
                                notifyItemChanged(position)
                                notifyItemChanged(previousPosition)
                            }
                        }
                    }
                }else {
                    // On small screens every non-null emission, including the initial value of the
                    // LiveData, opens the details fragment for this type.
                    getFragmentActivity().run {
                        val fragment = when (energyOfferType) {
                            EnergyOfferType.GAS -> GasOfferDetailsFragment.newInstance(EnergyOfferType.GAS)
                            EnergyOfferType.ELEC_MARKET -> ElecOfferDetailsFragment.newInstance(EnergyOfferType.ELEC_MARKET)
                            EnergyOfferType.ELEC_REGULATED -> ElecOfferDetailsFragment.newInstance(EnergyOfferType.ELEC_REGULATED)
                        }

                        // Activities of type EDFFragmentActivityPrivate go through
                        // EnergyOffersNavigator. Any other activity gets a plain fragment
                        // replacement.
                        if (this is EDFFragmentActivityPrivate) {
                            EnergyOffersNavigator.navigateTo(this, fragment)
                        } else {
                            FragmentManagerUtils.replaceFragment(fragment, this)
                        }
                    }
                }
            }
        }
    }

    /** A click on an offer publishes it as the selected offer of its kind. */
    override fun onEnergyOfferItemClick(item: EnergyOfferItem) {
        (viewModel as EnergyOffersActivityViewModel).publishOffer(item)
    }

    /**
     * Sends the click tag for this offer type with the OFFRES redirection URL, then opens the URI
     * from the navigator's use case in a browser view.
     */
    fun onRelocationAssistantClick() {
        val relocationAssistantTagUseCase = GetRelocationAssistantTagUseCase()

        // Each offer type maps to its own tracking array resource, and the when covers all three
        // types.
        val trackingResource = when (energyOfferType){
            EnergyOfferType.GAS -> array.EnergyOffers_Pack_demenagement_ODM_gaz_TC_Click
            EnergyOfferType.ELEC_MARKET -> array.EnergyOffers_Pack_demenagement_ODM_electricite_TC_Click
            EnergyOfferType.ELEC_REGULATED -> array.EnergyOffers_Pack_demenagement_TRV_electricite_TC_Click
        }

        trackingUtils.sendClickEventFromResource(inputResource = trackingResource, offersRedirectionUrl)

        val fragmentActivity = getFragmentActivity()
        EnergyOffersNavigator.openUri(EnergyOffersNavigator.cpBonsPlansUriUseCase.getUri(),
        activity = fragmentActivity, viewType = AppViewType.BROWSERVIEW)

    }

}
