/*
 * Shows the details of one electricity offer and lets the user pick a tariff option and a power
 * level. displayOffer fills the texts, the button visibility, the green-offer Compose block and
 * the option list, then selects the first option through the view model. The observers set up in
 * startViewModelObservations react to the selected option by filling the power spinner and
 * toggling the buttons, and to the current tariff lines by refreshing the results list. Spinner
 * picks go to updateCityKey and radio picks go to selectTariffOption, so both user actions come
 * back through the same observers. showSubscribe carries the offer's subscription flag from
 * displayOffer to the option observer.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersNavigator
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.ElecDetailsArrayAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffLineResultsAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffOptionAdapter
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Serves as its own spinner listener and as the listener for the tariff option radio list.
 */
class ElecOfferDetailsFragment : EnergyOfferDetailsFragment(), AdapterView.OnItemSelectedListener,
    TariffOptionAdapter.TariffOptionListener {

    private val trackingUtils by inject<TrackingUtils>()
    private val greenOfferUseCase: IsGreenOfferUseCase by inject()

    private val greenOfferKnowMoreTagUseCase by inject<GetGreenOfferKnowMoreTagUseCase>()
    /**
     * Written by displayOffer from the offer's subscription flag. It is read only for options
     * other than Tempo, which hide the subscribe button regardless of this value.
     */
    var showSubscribe = true

    override val layoutResId: Int
        get() = R.layout.fragment_elec_offer_details

    override fun startViewModelObservations() {
        viewModel.selectedTariffOption.observe(
            this
        ) { tariffOption ->
            if (tariffOption != null) {
                // The keys of the option's criteria map become the spinner entries, in the map's
                // iteration order. The selected key string is what onItemSelected later sends to
                // updateCityKey.
                val options = tariffOption.criteria.keys.toList()

                rootView.findViewById<Spinner>(R.id.offer_details_spinner_power)
                    .adapter =
                    ElecDetailsArrayAdapter(
                        requireFragmentContext(),
                        R.layout.item_elec_details_spinner,
                        options
                    )
                // The resource string is upper-cased with Locale.ROOT, so the match does not
                // depend on the device language. The option name must already be upper case to
                // match.
                if (tariffOption.name == getString(ResourcesR.string.transco03_OPTION_TEMPO).uppercase(
                        Locale.ROOT
                    )
                ) {
                    // For Tempo, the separator and the subscribe button are hidden even when
                    // showSubscribe is true, and the call button is relabelled to the advisor
                    // text.
                    rootView.findViewById<View>(R.id.separator).visibility =
                        View.GONE
                    rootView.findViewById<View>(R.id.offer_details_subscribe_link).visibility =
                        View.GONE
                    rootView.findViewById<Button>(R.id.offer_details_change_provider_link)
                        .text =
                        getString(ResourcesR.string.call_advisor)
                } else {
                    // For other options, the visibility follows the current offer's flag. A later
                    // option change can therefore re-show what Tempo hid.
                    if (showSubscribe.not()) {
                        rootView.findViewById<View>(R.id.separator).visibility =
                            View.GONE
                        rootView.findViewById<View>(R.id.offer_details_subscribe_link).visibility =
                            View.GONE
                    } else {
                        rootView.findViewById<View>(R.id.separator).visibility =
                            View.VISIBLE
                        rootView.findViewById<View>(R.id.offer_details_subscribe_link).visibility =
                            View.VISIBLE
                    }
                    // When this runs, it replaces the offreAppelNum label that displayOffer put on
                    // this button.
                    rootView.findViewById<Button>(R.id.offer_details_change_provider_link)
                        .text =
                        getString(ResourcesR.string.energy_offers_change_provider_call_common_title_cta)
                }


            }
        }

        viewModel.currentTariffLines
            .observe(
                this
            ) { tariffLines ->
                if (tariffLines != null) {
                    // The cast relies on setupTariffLinesRecycler having installed a
                    // TariffLineResultsAdapter. Any other adapter throws ClassCastException here.
                    val linesAdapter = rootView.findViewById<RecyclerView>(
                        R.id.offer_details_results_recycler
                    ).adapter as TariffLineResultsAdapter
                    linesAdapter.lines = tariffLines
                    // The whole list is swapped, so the adapter does a full refresh instead of
                    // per-item updates.
                    linesAdapter.notifyDataSetChanged()
                }
            }
    }

    override fun setupRecyclerViews() {
        // Passing this as the listener routes radio taps to onTariffOptionSelected.
        setupTariffOptionsRecycler(
            rootView.findViewById(R.id.offer_details_radio_recycler_tariff_option),
            this
        )
        setupTariffLinesRecycler(rootView.findViewById(R.id.offer_details_results_recycler))
    }

    override fun onTariffOptionSelected(option: TariffOption) {
        viewModel.selectTariffOption(option)
    }

    override fun displayOffer(offer: EnergyOfferItem) {
        rootView.apply {
            // Only offers that the use case reports as green get the Compose block. All others
            // have it hidden, so a view reused from a green offer does not keep it.
            if (greenOfferUseCase.isGreenOffer(offer.code)) {
                rootView.findViewById<ComposeView>(R.id.compose_view_bloc_green_offer).visibility = View.VISIBLE

                val composeView = requireView().findViewById<ComposeView>(R.id.compose_view_bloc_green_offer)
                composeView.setContent {
                    GreenBlocComposable(offer, {
                        // An offer with no details URL makes the first callback do nothing.
                        offer.offerDetailsUrl?.let { url ->
                            EnergyOffersNavigator.openExternalLink(
                                Uri.parse(url),
                                requireFragmentActivity(),
                                null
                            )
                        }
                    }) {
                        // Tracking tag of the "know more" button, by green offer code
                        val tagResId = when (offer.code) {
                            // Codes missing from this mapping yield null, and no tracking click is
                            // sent for them.
                            Transco02.ELEC_PE_VE_LOCALE.key -> ResourcesR.array.Know_More_Button_Vert_Regional_TC_Click
                            Transco02.ELEC_PF3_VE.key -> ResourcesR.array.Know_More_Button_Vert_Auto_TC_Click
                            Transco02.ELEC_PE_WE.key -> ResourcesR.array.Know_More_Button_Vert_WeekEnd_TC_Click
                            Transco02.ELEC_PE_VERT.key -> ResourcesR.array.Know_More_Button_Vert_TC_Click
                            else -> null
                        }
                        tagResId?.let { resId ->
                            trackingUtils.sendResourceClick(resId)
                        }
                    }
                }
            } else {
                rootView.findViewById<ComposeView>(R.id.compose_view_bloc_green_offer).visibility = View.GONE
            }
            // Runs before the first option is selected further down, so the option observer reads
            // this offer's flag. A null flag counts as true.
            showSubscribe = offer.offreBoutonSouscriptionActif ?: true

            (findViewById<RecyclerView>(R.id.offer_details_radio_recycler_tariff_option).adapter as TariffOptionAdapter)
                .offer = offer

            findViewById<TextView>(R.id.need_help).text = offer.offreAppelTitre
            findViewById<TextView>(R.id.need_help_contact_conseiller).text = offer.offreAppelTexteHaut
            // The offer's call fields fill the help block. This button shows offreAppelNum until
            // the option observer sets its own label.
            findViewById<Button>(R.id.offer_details_change_provider_link).text = offer.offreAppelNum
            findViewById<TextView>(R.id.service_price_call).text = offer.offreAppelTexteBas
            findViewById<Button>(R.id.offer_details_subscribe_link).text = offer.offreSouscription

            // All three are made visible first, so the flags below only ever hide. A view reused
            // from an earlier offer therefore starts from the visible state, and a null flag
            // leaves the view shown.
            findViewById<Button>(R.id.offer_details_change_provider_link).visibility = View.VISIBLE
            findViewById<Button>(R.id.offer_details_subscribe_link).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE

            offer.offreBoutonAppelActif?.let {
                if (!it) findViewById<View>(R.id.offer_details_change_provider_link).visibility =
                    View.GONE
            }

            // A false subscription flag hides the subscribe button and its separator together. The
            // same rule applies in the option observer through showSubscribe.
            offer.offreBoutonSouscriptionActif?.let {
                if (!it) {
                    findViewById<Button>(R.id.offer_details_subscribe_link).visibility = View.GONE
                    findViewById<View>(R.id.separator).visibility = View.GONE
                }
            }

            findViewById<Button>(R.id.offer_details_subscribe_link)
                .setOnClickListener {
                    openSubscriptionUrl(offer)
                }

            bindLinkView(
                findViewById(R.id.offer_details_image_information),
                offer.informations
            )

            // The movement method makes links in the formatted text below clickable.
            findViewById<TextView>(R.id.offer_details_text_top).movementMethod =
                LinkMovementMethod.getInstance()

            findViewById<TextView>(R.id.offer_details_text_top).text = StringUtils.formatText(
                when {
                    // Regulated electricity offers use the fixed regulated description, except
                    // TARIF_BLEU_V2, which keeps its own description like every other offer.
                    offer.energyOfferType == EnergyOfferType.ELEC_REGULATED && Transco02.TARIF_BLEU_V2.key != offer.code -> ToothpickUtils.getString(
                        ResourcesR.string.offer_details_regulated_desc
                    )

                    else -> offer.description

                }
            )

            // currentPriceInfo is shown as given, including when it is null.
            findViewById<TextView>(R.id.offer_details_text_info_results).text =
                offer.currentPriceInfo

            (findViewById<RecyclerView>(R.id.offer_details_radio_recycler_tariff_option).adapter as TariffOptionAdapter)
                .let { adapter ->
                    val tariffOptions = offer.tariffOptionList
                    adapter.run {
                        // The option list is replaced, and the full refresh redraws the radio rows
                        // for this offer.
                        this.tariffOptions = tariffOptions
                        notifyDataSetChanged()
                    }
                }
            (findViewById<RecyclerView>(R.id.offer_details_results_recycler).adapter as TariffLineResultsAdapter).let { adapter ->
                adapter.run {
                    // The old offer's result lines are cleared, so they are not shown until the
                    // view model publishes lines for the newly selected option.
                    lines = emptyList()
                    notifyDataSetChanged()
                }
                // The spinner listener is attached before the first option is selected, so the
                // spinner entries filled by the observer reach updateCityKey.
                findViewById<Spinner>(R.id.offer_details_spinner_power).setOnItemSelectedListener(
                    this@ElecOfferDetailsFragment
                )
                val tariffOptions = offer.tariffOptionList
                // With an empty option list, nothing is selected. The results stay empty and the
                // spinner keeps whatever adapter it had.
                if (tariffOptions.isNotEmpty()) {
                    viewModel.selectTariffOption(tariffOptions.first())
                }
            }
            // Without an offer code, the change-provider button gets no click listener.
            offer.code?.let { code ->
                val changeProviderLink = findViewById<View>(R.id.offer_details_change_provider_link)
                // The offer type is read once here and captured by the click listener.
                val offerType = energyOfferType
                changeProviderLink.setOnClickListener {
                    showProviderCallDialog(offerType, code)
                }
            }
        }
    }

    /**
     * Only String items are forwarded. A null parent or adapter, or a non-String item, is ignored.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.adapter?.getItem(position) as? String)
            ?.let {
                viewModel.updateCityKey(
                    energyOfferType,
                    it
                )
            }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * The type is stored as a Serializable in the arguments Bundle under energy_offer_type, so
         * the fragment can be re-created with it.
         */
        fun newInstance(energyOfferType: EnergyOfferType): ElecOfferDetailsFragment {
            val fragment = ElecOfferDetailsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(
                    "energy_offer_type",
                    energyOfferType
                )
            }
            return fragment
        }
    }
}
