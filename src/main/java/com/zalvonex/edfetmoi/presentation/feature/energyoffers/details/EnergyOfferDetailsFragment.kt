/*
 * Base screen for the details of one energy offer; subclasses fill it in through
 * setupRecyclerViews and displayOffer. On creation it reads the offer type from its arguments,
 * then observes the activity-scoped offers ViewModel for that type. Each non-null offer recolors
 * the phone toolbar, is passed to displayOffer and sends a page-view tag picked from the offer's
 * normalized name. Helper methods build the tariff lists, show information dialogs behind link
 * views, open the online subscription URL and show the change-provider call dialog, and these tag
 * events against the offer currently selected in the shared ViewModel. onDestroy undoes the
 * toolbar and bar changes made in onActivityCreated.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.R.layout
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToolbarExtension
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.formatMessage
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.normalizeText
import com.zalvonex.edfetmoi.common.utils.extension.showSafely
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpOfferSubscriptionUriWithParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetProviderCallDialogDataUseCase.ProviderCallDialogData
import com.zalvonex.edfetmoi.presentation.common.CustomDividerItemDecorator
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.customview.EDFAlertDialogBuilder
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersContract
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersNavigator
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffLineResultsAdapter
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffOptionAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import unnamed.MultiActionClickListener

/**
 * Subclasses get rootView set before setupRecyclerViews runs, and displayOffer is called again for
 * every non-null offer the shared ViewModel emits for energyOfferType.
 */
abstract class EnergyOfferDetailsFragment : BaseFragment(), EnergyOfferDetailsContract.ViewCapabilities {
    /**
     * Scoped to this fragment and assigned in onCreate, so it is usable from onCreate onward.
     */
    lateinit var viewModel: EnergyOfferDetailsContract.ViewModel
    /**
     * Null when the host activity is null; all toolbar and title updates go through it with safe
     * calls.
     */
    var activityCommon: EDFFragmentActivityCommon? = null
    /**
     * Assigned in onViewCreated just before setupRecyclerViews, so subclasses may read it there
     * and later.
     */
    lateinit var rootView: View
    /**
     * Obtained from the host activity's ViewModelProvider, so every fragment of that activity
     * shares the same instance and the same selectedOffer.
     */
    lateinit var offerViewModel: EnergyOffersContract.ViewModel
    /**
     * Read from the fragment arguments in onCreate; onActivityCreated depends on it already being
     * set, which the fragment lifecycle guarantees.
     */
    lateinit var energyOfferType: EnergyOfferType
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? EDFFragmentActivityPrivate)?.updateBarsVisibility(false, false, false, false)
        // The cast allows a null activity but expects any non-null host to be an
        // EDFFragmentActivityCommon.
        activityCommon = activity as EDFFragmentActivityCommon?
        offerViewModel = ViewModelProvider(fragmentActivity).get(EnergyOffersActivityViewModel::class)
        (offerViewModel as EnergyOffersActivityViewModel).getOfferLiveDataByType(energyOfferType).observe(
                viewLifecycleOwner,
                value@{
                    // Null emissions are ignored, so neither displayOffer nor tracking runs for
                    // them.
                    if (it == null) return@value
                    val ratePlanLabel: String = it.name
                    // Tablets keep the default toolbar and title; only phones get the offer's
                    // colors.
                    if (!UIHelpers.isTablet()) {
                        activityCommon?.apply {
                            setTitle(ratePlanLabel)
                            if (!UIHelpers.isTablet()) {
                                toolbar?.apply {
                                    // Color.parseColor throws IllegalArgumentException when the
                                    // offer's color string is not a valid color, so it.color must
                                    // be well formed.
                                    setBackgroundColor(Color.parseColor(it.color))
                                    titleView?.setTextColor(Color.parseColor("#ffffff"))
                                }
                                supportActionBar?.apply {
                                    // After the up arrow is enabled, the navigation button is
                                    // tinted white with SRC_ATOP so it stands out on the
                                    // offer-colored background.
                                    setDisplayHomeAsUpEnabled(true)
                                    (ToolbarExtension.getNavigationButton(toolbar) as ImageButton?)?.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP)
                                }
                            }
                        }
                    }
                    // The offer is displayed before the tag lookup, so offers with unknown names
                    // are still shown but send no page view.
                    displayOffer(it)
                    val resourceId: Int
                    // The name is uppercased with the global locale, trimmed and passed through
                    // normalizeText before exact matching, so " Tarif bleu " matches "TARIF BLEU";
                    // because matches are exact, "VERT ELECTRIQUE AUTO" never falls into "VERT
                    // ELECTRIQUE".
                    when (ratePlanLabel.uppercase(GlobalConstants.GLOBAL_LOCALE).trim().normalizeText()) {
                        "TARIF BLEU" -> resourceId = R.string.EnergyOffers_TRV_electricite_Tarif_bleu_Simulation_TC_PAGE
                        "VERT ELECTRIQUE PROXIMITE EVOL" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_EVOL_Informations_TC_PAGE
                        "VERT ELECTRIQUE AUTO" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_vert_auto_Simulation_TC_PAGE
                        "MES JOURS ZEN" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_weekend_Simulation_TC_PAGE
                        "MES JOURS ZEN PLUS" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_weekend_plus_Simulation_TC_PAGE
                        "VERT ELECTRIQUE REGIONAL" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_electrique_regional_TC_PAGE
                        "VERT ELECTRIQUE WEEK-END" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_vert_weekend_Simulation_TC_PAGE
                        "VERT ELECTRIQUE" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_vert_Simulation_TC_PAGE
                        "DIGIWATT" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_digitale_Simulation_TC_PAGE
                        "ZEN FIXE" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_zen_Optimise_Simulation_TC_PAGE
                        "ZEN FLEX" -> resourceId = R.string.EnergyOffers_ODM_electricite_Offre_Zen_Simulation_TC_PAGE
                        "AVANTAGE GAZ CONNECTE" -> resourceId = R.string.EnergyOffers_ODM_gaz_Gaz_connecte_Simulation_TC_PAGE
                        "AVANTAGE GAZ OPTIMISE" -> resourceId = R.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Simulation_TC_PAGE
                        "AVANTAGE GAZ" -> resourceId = R.string.EnergyOffers_ODM_gaz_Avantage_gaz_Simulation_TC_PAGE
                        "AVANTAGE GAZ DURABLE" -> resourceId = R.string.EnergyOffers_ODM_gaz_Avantage_gaz_durable_Simulation_TC_PAGE
                        "AVANTAGE GAZ REFERENCE" -> resourceId = R.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Simulation_TC_PAGE
                        "AVANTAGE GAZ 2 ANS" -> resourceId = R.string.EnergyOffers_ODM_gaz_Avantage_gaz_2_ans_Simulation_TC_PAGE
                        else -> return@value
                    }
                    // Runs on every matching emission, so a second emission for the same offer
                    // sends the page view again.
                    TrackingUtils.getInstance().trackPageViewDefault(resources.getString(resourceId), offersRedirectionUrl)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors onActivityCreated: on phones it restores the default toolbar colors and puts
        // back the offers menu title in place of the offer name.
        if (!UIHelpers.isTablet()) activityCommon?.apply {
            applyDefaultToolbarColors()
            setTitle(getString(R.string.menu_energy_offers))
        }
        (activity as? EDFFragmentActivityPrivate)?.updateBarsVisibility(true, false, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EnergyOfferDetailsViewModel::class.java)
        // The arguments must contain "energy_offer_type" as an EnergyOfferType; if the arguments
        // or the key are missing, the non-null cast throws.
        energyOfferType = arguments?.getSerializable("energy_offer_type") as EnergyOfferType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // Runs after rootView is assigned so the subclass can look up its lists from it.
        setupRecyclerViews()
    }

    /** Sets up the screen's lists once its view exists. */
    abstract fun setupRecyclerViews()

    /** Shows the selected offer. */
    abstract fun displayOffer(offer: EnergyOfferItem)

    /**
     * Shows the view and makes a tap open the information dialog only when details is non-empty;
     * for null or "" the view is hidden and no listener is set.
     */
    fun bindLinkView(view: View, details: String?) {
        val visibility: Int
        if (details != null && details.length > 0) {
            view.setOnClickListener { showInformationDialog(details) }
            visibility = View.VISIBLE
        } else visibility = View.GONE
        view.setVisibility(visibility)
    }

    fun setupTariffLinesRecycler(recycler: RecyclerView) {
        // The divider is added only when the drawable resolves; without it the list still gets its
        // layout manager and adapter.
        val recyclerDivider: Drawable? = ContextCompat.getDrawable(ToothpickUtils.getContext(), R.drawable.recycler_divider)
        if (recyclerDivider != null) {
            recycler.addItemDecoration(CustomDividerItemDecorator(fragmentContext, recyclerDivider))
        }
        recycler.setLayoutManager(LinearLayoutManager(fragmentContext))
        // Each tariff line row is inflated from item_offer_details_tariff_line by the adapter.
        recycler.setAdapter(TariffLineResultsAdapter(layout.item_offer_details_tariff_line))
    }

    /**
     * The caller's listener receives the option events from TariffOptionAdapter.
     */
    fun setupTariffOptionsRecycler(recycler: RecyclerView, listener: TariffOptionAdapter.TariffOptionListener) {
        recycler.setLayoutManager(LinearLayoutManager(fragmentContext))
        recycler.setAdapter(TariffOptionAdapter(listener))
    }

    /**
     * Builds the subscription URI from the configured base URL and the selected item's data, opens
     * it through BaseNavigator and then tags a subscription click.
     */
    fun openSubscriptionUrl(item: EnergyOfferItem) {
        val hostActivity: FragmentActivity = fragmentActivity
        val useCase: GetCpOfferSubscriptionUriWithParametersUseCase = EnergyOffersNavigator.cpOfferSubscriptionUriWithParametersUseCase
        val type: EnergyOfferType = item.energyOfferType
        // Enum constants are singletons, so identity comparison works here; odm is "n" only for
        // ELEC_REGULATED and "y" for every other type.
        val myElecReferral: Boolean = type !== EnergyOfferType.ELEC_REGULATED
        val electricityReferral: Boolean = type.energy === Transco01.ELECTRICITE
        val url = UrlQuery.CpSouscriptionOffreUrl("https://portal.example/fr/accueil/souscription/orientation.html?")
        // The configuration repository resolves the base URL for this UrlQuery; the query
        // parameters below are added onto that URI.
        val builder: Uri.Builder = Uri.parse(useCase.configurationRepository.getUrl(url)).buildUpon()
        val code: String? = item.code
        // Without an offer code, the default offer is used and the other parameters stay empty
        builder.appendQueryParameter("codeoffre", code ?: "MES")
        // For example, an item with a code, type ELEC_REGULATED and electricity energy yields
        // odm=n and energie=ELEC; a gas type with a code yields odm=y and energie=GAZ.
        builder.appendQueryParameter("odm", if (code != null) (if (myElecReferral) "y" else "n") else "")
        builder.appendQueryParameter("energie", if (code != null) (if (electricityReferral) "ELEC" else "GAZ") else "")
        // Shared parameters for the external-browser view type are appended after the offer
        // parameters, so they come last in the query string.
        useCase.uriParametersUseCase.appendUriParameters(builder, AppViewType.EXTERNALBROWSER)
        val uri: Uri = builder.build()
        BaseNavigator.openUri(uri, hostActivity, null)
        // The click is tagged after the open request, using the selected offer in the shared
        // ViewModel, which may differ from item.
        trackOfferClick(true)
    }

    /**
     * Sends the information page-view tag for the shared selected offer, if its name is known,
     * then always shows the details as an info dialog.
     */
    fun showInformationDialog(details: String) {
        val title: String = ToothpickUtils.getString(R.string.common_information)
        val selectedOffer: EnergyOfferItem? = (offerViewModel as EnergyOffersActivityViewModel).selectedOffer
        if (selectedOffer != null) {
            // Same normalization and exact matching as the page tag in onActivityCreated, but
            // mapped to the information-page resources; unknown names yield null.
            val resourceId: Int? = when (selectedOffer.name.uppercase(GlobalConstants.GLOBAL_LOCALE).trim().normalizeText()) {
                "VERT ELECTRIQUE REGIONAL" -> R.string.EnergyOffers_ODM_electricite_Offre_electrique_regional_Informations_TC_PAGE
                "VERT ELECTRIQUE WEEK-END" -> R.string.EnergyOffers_ODM_electricite_Offre_vert_weekend_Informations_TC_PAGE
                "TARIF BLEU" -> R.string.EnergyOffers_TRV_electricite_Tarif_bleu_Information_TC_PAGE
                "MES JOURS ZEN" -> R.string.EnergyOffers_ODM_electricite_Offre_weekend_Informations_TC_PAGE
                "VERT ELECTRIQUE AUTO" -> R.string.EnergyOffers_ODM_electricite_Offre_vert_auto_Informations_TC_PAGE
                "VERT ELECTRIQUE" -> R.string.EnergyOffers_ODM_electricite_Offre_vert_Informations_TC_PAGE
                "AVANTAGE GAZ CONNECTE" -> R.string.EnergyOffers_ODM_gaz_Gaz_connecte_Informations_TC_PAGE
                "AVANTAGE GAZ OPTIMISE" -> R.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Information_TC_PAGE
                "DIGIWATT" -> R.string.EnergyOffers_ODM_electricite_Offre_digitale_Informations_TC_PAGE
                "AVANTAGE GAZ" -> R.string.EnergyOffers_ODM_gaz_Avantage_gaz_Informations_TC_PAGE
                "AVANTAGE GAZ DURABLE" -> R.string.EnergyOffers_ODM_gaz_Avantage_gaz_durable_Informations_TC_PAGE
                "AVANTAGE GAZ REFERENCE" -> R.string.EnergyOffers_ODM_gaz_GAZ_PE_DIANE_Information_TC_PAGE
                "ZEN FIXE" -> R.string.EnergyOffers_ODM_electricite_Offre_zen_optimise_Informations_TC_PAGE
                "ZEN FLEX" -> R.string.EnergyOffers_ODM_electricite_Offre_Zen_Informations_TC_PAGE
                "VERT ELECTRIQUE PROXIMITE EVOL" -> R.string.EnergyOffers_ODM_electricite_Offre_EVOL_Informations_TC_PAGE
                "MES JOURS ZEN PLUS" -> R.string.EnergyOffers_ODM_electricite_Offre_weekend_plus_Informations_TC_PAGE
                "AVANTAGE GAZ 2 ANS" -> R.string.EnergyOffers_ODM_gaz_Avantage_gaz_2_ans_Informations_TC_PAGE
                else -> null
            }
            // With no selected offer or an unknown name, no page view is sent but the dialog still
            // opens.
            if (resourceId != null) {
                TrackingUtils.getInstance().trackPageViewDefault(resources.getString(resourceId), offersRedirectionUrl)
            }
        }
        // details is passed through formatMessage before display; the title is always the common
        // information string.
        EDFAlertDialogUtils.showDialog(fragmentContext, EDFAlertDialogType.INFO, title, details.formatMessage())
    }

    /**
     * isSubscription picks between the online-subscription tag and the change-provider tag for the
     * shared selected offer; with no selected offer it returns at once.
     */
    fun trackOfferClick(isSubscription: Boolean) {
        // The offer code is checked before the name, so code "TARIF_BLEU_V2" gets the V2 tags even
        // when its name is "TARIF BLEU".
        val selectedOffer: EnergyOfferItem = (offerViewModel as EnergyOffersActivityViewModel).selectedOffer ?: return
        // Null means no click event is sent: this happens for unknown names and for "DIGIWATT"
        // when isSubscription is false, while "ZEN FIXE" and "ZEN FLEX" use one tag for both
        // cases.
        val tagCommonResource: Int?
        when (selectedOffer.code) {
            "TARIF_BLEU_V2" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_TRV_electricite_Tarif_bleu_V2_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_tarif_bleu_V2_TC_Click
            else -> when (selectedOffer.name.uppercase(GlobalConstants.GLOBAL_LOCALE).trim().normalizeText()) {
                "TARIF BLEU" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_TRV_electricite_Tarif_bleu_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_tarif_bleu_TC_Click
                "MES JOURS ZEN" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_weekend_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Week_end_TC_Click
                "MES JOURS ZEN PLUS" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_weekend_plus_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Week_end_plus_TC_Click
                "VERT ELECTRIQUE" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Vert_electrique_TC_Click
                "VERT ELECTRIQUE AUTO" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_auto_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Vert_electrique_auto_TC_Click
                "VERT ELECTRIQUE PROXIMITE EVOL" -> tagCommonResource = if (isSubscription) R.array.OffreEnergie_Souscrire_en_ligne_Offre_EVOL_Resultat_Simulation_TC_Click else R.array.OffreEnergie_Changement_fournisseur_Offre_EVOL_TC_Click
                "VERT ELECTRIQUE REGIONAL" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_regional_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Offre_electrique_regional_Click
                "VERT ELECTRIQUE WEEK-END" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_weekend_Simulation_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Vert_electrique_week_end_TC_Click
                "ZEN FIXE" -> tagCommonResource = R.array.Change_Provider_Zen_Fixe_TC_Click
                "ZEN FLEX" -> tagCommonResource = R.array.Change_Provider_Zen_Flex_TC_Click
                "AVANTAGE GAZ" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_Simulation_Resultat_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_Simulation_TC_Click
                "AVANTAGE GAZ DURABLE" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_durable_Simulation_Resultat_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_durable_TC_Click
                "AVANTAGE GAZ REFERENCE" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Gaz_Pe_Diane_Simulation_Resultat_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Gaz_Pe_Diane_TC_Click
                "AVANTAGE GAZ CONNECTE" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_gaz_Gaz_connecte_Simulation_Resultat_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Gaz_connecte_TC_Click
                "AVANTAGE GAZ OPTIMISE" -> tagCommonResource = if (isSubscription) R.array.Offres_Energie_Gaz_PE_DIANE_Souscrire_En_Ligne_TC_Click else R.array.Offres_Energie_Gaz_PE_DIANE_Changement_De_Fournisseur_TC_Click
                "AVANTAGE GAZ 2 ANS" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_2_ans_Simulation_Resultat_TC_CLICK else R.array.OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_2_ans_Simulation_TC_Click
                "DIGIWATT" -> tagCommonResource = if (isSubscription) R.array.EnergyOffers_Souscrire_en_ligne_TRV_electricite_Digiwatt_Simulation_TC_CLICK else null
                else -> tagCommonResource = null
            }
        }
        if (tagCommonResource != null) {
            TrackingUtils.getInstance()
            // The tag array resource is sent with the shared offers redirection URL used by every
            // tag in this class.
            TrackingUtils.sendClickEventFromResource(tagCommonResource, offersRedirectionUrl)
        }
    }

    /**
     * Tags a change-provider click first, then shows an info dialog whose OK button is handled by
     * MultiActionClickListener with this fragment and the call data.
     */
    fun showProviderCallDialog(type: EnergyOfferType, code: String) {
        trackOfferClick(false)
        // Bundles the common title, message and phone-number string resources for the OK button's
        // listener.
        val commonData = ProviderCallDialogData(
                R.string.energy_offers_change_provider_call_common_title,
                R.string.energy_offers_change_provider_call_common_message,
                R.string.sav_edf_phone_number)
        val dialog: EDFAlertDialogBuilder = EDFAlertDialogUtils.createAlertDialogBuilder(fragmentContext, EDFAlertDialogType.INFO, R.string.energy_offers_change_provider_call_common_title, R.string.energy_offers_change_provider_call_common_message, null, false)
        dialog.setPositiveButton(R.string.common_ok, MultiActionClickListener(1, this, commonData))
        // A null listener means Cancel only dismisses the dialog.
        dialog.setNegativeButton(R.string.common_cancel, null)
        dialog.showSafely()
    }

    companion object {
        @JvmField
        val offersRedirectionUrl: EDFRedirectionUrl = EDFRedirectionUrl.OFFRES
    }
}
