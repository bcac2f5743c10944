/*
 * Shows the details of a gas energy offer and runs a lookup that goes from zip code to city to gas
 * zone and ends in tariff results. displayOffer fills the texts and buttons from the offer, clears
 * both lists and selects the first tariff option. Observers on viewModel then validate the gas
 * zone when an option or zone code arrives, and pick a city directly or through a dialog. Tariff
 * lines and error types show or hide the results block. selectCity writes the chosen city, derives
 * the zone code from the zip query and the city, and tracks a page view keyed by the offer name.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.normalizeChars
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.OfferDetailsErrorType
import com.zalvonex.edfetmoi.data.repository.GasZoneRepository
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.GasDetailsCitiesAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffLineResultsAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffOptionAdapter
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress.EditAddressEditorActionListener
import unnamed.DialogButtonListener

class GasOfferDetailsFragment : EnergyOfferDetailsFragment(), TariffOptionAdapter.TariffOptionListener {
    override val layoutResId: Int
        get() = R.layout.fragment_gas_offer_details

    /**
     * displayOffer and the observers cast these recyclers' adapters to TariffOptionAdapter and
     * TariffLineResultsAdapter, so each recycler must hold that adapter type before either runs,
     * or the cast throws.
     */
    override fun setupRecyclerViews() {
        setupTariffOptionsRecycler(rootView.findViewById(R.id.offer_details_radio_recycler_tariff_option), this)
        setupTariffLinesRecycler(rootView.findViewById(R.id.offer_details_results_recycler))
    }

    /**
     * A non-null selection reaches the selectedTariffOption observer, which then triggers gas zone
     * validation.
     */
    override fun onTariffOptionSelected(option: TariffOption) {
        viewModel.selectTariffOption(option)
    }

    override fun displayOffer(offer: EnergyOfferItem) {
        rootView
            .findViewById<EditText>(R.id.offer_details_edittext_zip_code)
            .setOnEditorActionListener(EditAddressEditorActionListener(this, 2))

        val infos = rootView.findViewById<View>(R.id.offer_details_image_information)
        bindLinkView(infos, offer.informations)

        rootView.findViewById<TextView>(R.id.offer_details_text_top).text =
            StringUtils.format(offer.description)

        rootView.findViewById<TextView>(R.id.offer_details_text_info_results).text =
            offer.currentPriceInfo

        //Besoin d'aide
        rootView.findViewById<TextView>(R.id.need_help).text = offer.offreAppelTitre
        rootView.findViewById<TextView>(R.id.need_help_contact_conseiller).text =
            offer.offreAppelTexteHaut
        rootView.findViewById<Button>(R.id.offer_details_change_provider_link).text =
            offer.offreAppelNum
        rootView.findViewById<TextView>(R.id.service_price_call).text = offer.offreAppelTexteBas

        //Souscription en ligne
        rootView.findViewById<Button>(R.id.offer_details_subscribe_link).text =
            offer.offreSouscription

        // All three views are made visible first, so a later offer does not keep views hidden by
        // an earlier one; only then do the flags below hide them.
        rootView.findViewById<Button>(R.id.offer_details_change_provider_link).visibility =
            View.VISIBLE
        rootView.findViewById<Button>(R.id.offer_details_subscribe_link).visibility =
            View.VISIBLE
        rootView.findViewById<View>(R.id.separator).visibility = View.VISIBLE

        // Comparing the nullable flag with false means a null flag leaves the button shown; only
        // an explicit false hides it.
        if (offer.offreBoutonAppelActif == false)
            rootView.findViewById<Button>(R.id.offer_details_change_provider_link).visibility =
                View.GONE
        // The separator follows the subscribe button, not the call button, so it disappears only
        // with subscription.
        if (offer.offreBoutonSouscriptionActif == false) {
            rootView.findViewById<Button>(R.id.offer_details_subscribe_link).visibility = View.GONE
            rootView.findViewById<View>(R.id.separator).visibility = View.GONE
        }

        val tariffList = offer.tariffOptionList
        (rootView.findViewById<RecyclerView>(R.id.offer_details_radio_recycler_tariff_option)
            .adapter as TariffOptionAdapter)
            .apply {
                tariffOptions = tariffList
                notifyDataSetChanged()
            }

        (rootView.findViewById<RecyclerView>(R.id.offer_details_results_recycler)
            .adapter as TariffLineResultsAdapter)
            .apply {
                // Results are emptied so lines from a previous offer are not shown until the view
                // model publishes new ones.
                lines = listOf()
                notifyDataSetChanged()
            }

        // The first option is selected automatically, which feeds the validation chain; an empty
        // list leaves nothing selected, so nothing is validated from here.
        if (tariffList.isNotEmpty()) {
            tariffList.first().apply {
                viewModel.selectTariffOption(this)
            }
        }

        //Listeners pour appels téléphoniques
        offer.code?.let { offerCode ->
            // The offer type is read when the listener is set, not when it is clicked
            val offerType = energyOfferType
            // When the offer has no code this listener is never set, so the call button stays
            // visible but does nothing on click.
            rootView.findViewById<View>(R.id.offer_details_change_provider_link)
                .setOnClickListener { showProviderCallDialog(offerType, offerCode) }
        }

        rootView.findViewById<Button>(R.id.offer_details_subscribe_link).setOnClickListener {
            openSubscriptionUrl(offer)
        }
    }

    override fun startViewModelObservations() {
        // Both the tariff option and the zone code trigger validation, so it runs again whenever
        // either changes to a non-null value.
        viewModel.selectedTariffOption.observe(this) { if (it != null) viewModel.validateGasZone() }
        viewModel.zoneCode.observe(this) { if (it != null) viewModel.validateGasZone() }
        viewModel.cityList.observe(this) cityList@{ list ->
            // Clears the focus from the zip code field
            rootView.findViewById<EditText>(R.id.offer_details_edittext_zip_code)?.run {
                clearFocus()
            }

            // Null or empty list sets INVALID_POSTAL_CODE; exactly one city, e.g. ["X"], is
            // selected with no dialog; two or more, e.g. ["X","Y"], fall through to the chooser
            // dialog.
            if (list == null || list.size <= 1) {
                when {
                    list?.size == 1 -> selectCity(list[0])
                    else -> viewModel.errorType.value = OfferDetailsErrorType.INVALID_POSTAL_CODE
                }
                return@cityList
            }

            // The inflated layout is cast to RecyclerView, so the root of that layout must be a
            // RecyclerView.
            val customLayout = layoutInflater.inflate(
                R.layout.dialog_offer_gas_details_cities,
                null
            ) as RecyclerView
            // Being non-cancelable, the dialog closes only through a city click or the negative
            // button.
            val builder = AlertDialog.Builder(fragmentActivity, ResourcesR.style.AlertDialogStyle).apply {
                setTitle(ResourcesR.string.energy_offers_cities)
                setCancelable(false)
                setNegativeButton(ResourcesR.string.common_cancel, DialogButtonListener(6))
                setView(customLayout)
            }
            builder.create()
            // This dialog instance is captured by the city click listener so it can be dismissed
            // after a choice.
            val alertDialog = builder.create()
            alertDialog.show()

            // The list is given its adapter after the dialog is shown; a click selects the city
            // and then dismisses the dialog.
            customLayout.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = GasDetailsCitiesAdapter(list, object : GasDetailsCitiesAdapter.OnCityClickListener {
                    override fun onCityClick(name: String) {
                        selectCity(name)
                        alertDialog.dismiss()
                    }
                })
            }
        }
        viewModel.currentTariffLines.observe(this) {
            // Null or empty lines hide the whole results block rather than show an empty list.
            if (it.isNullOrEmpty()) {
                rootView.findViewById<View>(R.id.offer_details_bloc_results).visibility = View.GONE
            } else {
                (rootView.findViewById<RecyclerView>(R.id.offer_details_results_recycler)
                    .adapter as TariffLineResultsAdapter)
                    .apply {
                        lines = it
                        notifyDataSetChanged()
                    }
                rootView.findViewById<View>(R.id.offer_details_bloc_results).visibility = View.VISIBLE
            }
        }
        viewModel.errorType.observe(this) {
            // A null error is ignored, so clearing errorType does not hide the results.
            if (it == null) return@observe

            when (it) {
                OfferDetailsErrorType.INVALID_POSTAL_CODE -> {
                    EDFAlertDialogUtils.showDialog(
                        fragmentContext, EDFAlertDialogType.ERROR,
                        ResourcesR.string.msg_postal_code_5_digits_title, ResourcesR.string.msg_postal_code_5_digits_text
                    )
                    // The city field is cleared, so no city from the rejected zip code stays on
                    // screen.
                    rootView.findViewById<EditText>(R.id.offer_details_edittext_city).setText("")
                }
                OfferDetailsErrorType.GAS_NOT_PROVIDED -> {
                    EDFAlertDialogUtils.showDialog(
                        fragmentContext, EDFAlertDialogType.ERROR,
                        ResourcesR.string.energy_offers_gas_town_unavailable, ResourcesR.string.energy_offers_gas_house_unavailable
                    )
                }
                OfferDetailsErrorType.GAS_NOT_PROVIDED_BY_EDF -> {
                    EDFAlertDialogUtils.showDialog(
                        fragmentContext, EDFAlertDialogType.ERROR,
                        ResourcesR.string.energy_offers_gas_town_unavailable, ResourcesR.string.energy_offers_gas_house_unavailable_edf
                    )
                }
                else -> {}
            }
            // Every non-null error hides the results, including types with no dialog in the
            // branches above.
            rootView.findViewById<View>(R.id.offer_details_bloc_results).visibility = View.GONE
        }
    }

    fun selectCity(cityName: String) {
        rootView.findViewById<EditText>(R.id.offer_details_edittext_city).setText(cityName)

        // The zip code comes from the view model's cityQuery; when it is null the zone code is
        // left unchanged.
        val cityZipCode = viewModel.cityQuery.value
        cityZipCode?.let {
            val code = GasZoneRepository.instance.value.getCodeZoneWithCpAndCity(cityZipCode, cityName)
            // Null or empty codes become null, which the zoneCode observer ignores, so no
            // validation runs for an unknown zone.
            viewModel.zoneCode.value = if (code.isNullOrEmpty()) null else code
        }

        // The offer name is upper-cased with GlobalConstants.LOCALE, trimmed and passed through
        // normalizeChars, so the labels below must be written in that resulting form to match.
        val nameOffre = offerViewModel.selectedOffer?.name?.uppercase(GlobalConstants.LOCALE)?.trim()?.normalizeChars()
        // Two different names share one page string; a name matching no label yields null and no
        // page view is tracked.
        val pageTC = when (nameOffre) {
            "AVANTAGE GAZ CONNECTE" -> ResourcesR.string.EnergyOffers_ODM_gaz_Gaz_connecte_Resultat_TC_PAGE
            "AVANTAGE GAZ OPTIMISE" -> ResourcesR.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Resultat_TC_PAGE
            "AVANTAGE GAZ" -> ResourcesR.string.EnergyOffers_ODM_gaz_Avantage_gaz_Resultat_TC_PAGE
            "AVANTAGE GAZ DURABLE" -> ResourcesR.string.EnergyOffers_ODM_gaz_Avantage_gaz_durable_Resultat_TC_PAGE
            "AVANTAGE GAZ REFERENCE" -> ResourcesR.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Resultat_TC_PAGE
            "AVANTAGE GAZ 2 ANS" -> ResourcesR.string.EnergyOffers_ODM_gaz_Avantage_gaz_2_ans_Resultat_TC_PAGE
            else -> null
        }

        // Tracking sends the resolved page name together with offersRedirectionUrl.
        pageTC?.run {
            TrackingUtils.getInstance().trackPageViewDefault(
                pageName = getString(pageTC),
                url = offersRedirectionUrl
            )
        }
    }

    companion object {

        /**
         * The offer type is stored in the arguments under "energy_offer_type"; any code reading it
         * must use the same key.
         */
        fun newInstance(energyOfferType: EnergyOfferType): GasOfferDetailsFragment {
            val fragment = GasOfferDetailsFragment()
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
