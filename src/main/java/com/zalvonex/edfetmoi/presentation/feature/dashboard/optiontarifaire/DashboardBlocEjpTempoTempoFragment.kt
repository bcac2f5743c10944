/*
 * Renders a dashboard block for an EJP or Tempo tariff option, showing a loader, an error line, a
 * days-left description and two Compose date cards for today and tomorrow. When the fragment
 * resumes, it asks blocViewModel to run a season search for the session's default trade agreement.
 * While the view is started, it collects the resulting states and maps each one to calls of
 * setBlocEnabled, setLoaderVisible, updateDaysText and updateSeasonDisplay. A click on the block
 * sends a tracking event, moves navigation to tab 0 and then redirects to the tariff option page.
 * The click path relies on privateActivity, which is set in startViewModelObservations.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.DashboardBlocEjpTempoBinding
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.BaseEjpTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoDateCardView
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewModel
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract.ViewNavigation
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP

/**
 * The binding comes from inflateBinding. The displayed states come from blocViewModel, while the
 * inherited viewModel only supplies the EJP maximum time used in displayEjpTempo.
 */
class DashboardBlocEjpTempoTempoFragment :
    BaseEjpTempoFragment<DashboardBlocEjpTempoBinding>(dashboardBlocEjpTempoModule) {
    // region PRIVATE FIELDS

    private val startDate: LocalDate
        get() = LocalDate()
    /**
     * startDate is recomputed on every read, and endDate follows it. Both dates therefore track
     * the device clock: a read on 31 January gives 31 January and 1 February, and a render after
     * midnight shifts both cards by a day.
     */
    private val endDate: LocalDate
        get() = startDate.plusDays(1)
    /**
     * This view model is separate from the inherited viewModel. It holds the season search request
     * and publishes seasonSearchRequestResult.
     */
    private val blocViewModel: DashboardBlocEjpTempoViewModel by viewModel()
    private val trackingUtils: TrackingUtils by inject()
    /**
     * This stays null until startViewModelObservations runs, so an earlier click skips tracking
     * but still navigates.
     */
    private var privateActivity: EDFFragmentActivityPrivate? = null

    // endregion

    // region PUBLIC FUNCTIONS
    override fun startViewModelObservations() {
        // The nullable cast lets a null activity through but throws ClassCastException if the
        // activity is of another type.
        privateActivity = activity as EDFFragmentActivityPrivate?
        val loaderView = binding.loaderView
        val optionLayout = binding.container
        // The coroutine is scoped to the view lifecycle. repeatOnLifecycle cancels collection on
        // STOP and restarts it on each return to STARTED, so the latest state is rendered again
        // after a restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                blocViewModel.seasonSearchRequestResult.collect { requestResult: SeasonSearchRequestResult ->
                    binding.ejpErrorView.visibility = View.GONE
                    when (requestResult) {
                        is SeasonSearchRequestResult.Loading -> {
                            // The block is disabled and the loader shown until a content or KO
                            // state re-enables it.
                            setBlocEnabled(
                                optionLayout,
                                false
                            )
                            setLoaderVisible(
                                loaderView,
                                true
                            )
                        }

                        is SeasonSearchRequestResult.ContentJourEjp -> {
                            // isKoWs is false, so the description shows the total and drawn EJP
                            // days before the cards are filled from the erasure dates.
                            updateDaysText(
                                requestResult.nbJourTotal,
                                requestResult.nbJourTires,
                                false
                            )
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            updateSeasonDisplay(
                                energyOfferType = EnergyOfferType.EJP,
                                dates = requestResult.listEffacement,
                                deactivate = false
                            )
                        }

                        is SeasonSearchRequestResult.ContentJourTempo -> {
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            // For TEMPO, updateSeasonDisplay also replaces the description with
                            // the Tempo hours text, so no days count is shown.
                            updateSeasonDisplay(
                                EnergyOfferType.TEMPO,
                                requestResult.listEffacement,
                                false
                            )
                        }

                        is SeasonSearchRequestResult.ContentNoEjpPeriod -> {
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            // Hiding the card block here is undone by the next updateSeasonDisplay
                            // call, which sets it visible again.
                            binding.ejpBlock.visibility = View.GONE
                            binding.daysLeftDescription.visibility = View.VISIBLE
                            binding.daysLeftDescription.text = (
                                    Html.fromHtml(
                                        formatPeriodInformation(requestResult.firstPeriodDay, true)
                                    )
                                    )
                        }

                        is SeasonSearchRequestResult.GetSeasonSearchFailedResult -> {
                            // setBlocEnabled is not called here, so the block keeps the enabled
                            // state left by the previous state, for example disabled after
                            // Loading.
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            val text: String = getString(R.string.ejp_tempo_common_error)
                            binding.ejpErrorView.visibility = View.VISIBLE
                            binding.ejpErrorView.text = text
                        }

                        is SeasonSearchRequestResult.AllWsKo -> {
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            // The three KO states combine their flags differently. AllWsKo blanks
                            // the cards and hides the EJP description. EffacementKo blanks the
                            // cards but shows the days. SeasonKo keeps the card data but hides the
                            // days.
                            updateSeasonDisplay(
                                energyOfferType = requestResult.energyOfferType,
                                dates = requestResult.dates,
                                deactivate = true
                            )
                            // Identity comparison is equivalent to equality for enum constants.
                            // The EJP branch reads tempoData element 0, so that list must be
                            // non-empty or get throws IndexOutOfBoundsException.
                            if (requestResult.energyOfferType === EnergyOfferType.EJP) {
                                updateDaysText(
                                    requestResult.tempoData.get(0).totalDays,
                                    requestResult.tempoData.get(0).daysLeft,
                                    true
                                )
                            }
                        }

                        is SeasonSearchRequestResult.EffacementKo -> {
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            updateSeasonDisplay(
                                requestResult.energyOfferType,
                                requestResult.dates,
                                true
                            )
                            // isKoWs is false here, so the EJP days count stays visible even
                            // though the cards show NO_DATA.
                            if (requestResult.energyOfferType === EnergyOfferType.EJP) {
                                updateDaysText(
                                    requestResult.tempoData.get(0).totalDays,
                                    requestResult.tempoData.get(0).daysLeft,
                                    false
                                )
                            }
                        }

                        is SeasonSearchRequestResult.SeasonKo -> {
                            setBlocEnabled(
                                optionLayout,
                                true
                            )
                            setLoaderVisible(
                                loaderView,
                                false
                            )
                            updateSeasonDisplay(
                                requestResult.energyOfferType,
                                requestResult.dates,
                                false
                            )
                            // The dates still drive the cards, but isKoWs true hides the EJP days
                            // description.
                            if (requestResult.energyOfferType === EnergyOfferType.EJP) {
                                updateDaysText(
                                    requestResult.tempoData.get(0).totalDays,
                                    requestResult.tempoData.get(0).daysLeft,
                                    true
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false, so the container only supplies layout parameters and the caller adds
     * the view.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardBlocEjpTempoBinding =
        DashboardBlocEjpTempoBinding.bind(
            inflater.inflate(
                com.zalvonex.edfetmoi.R.layout.dashboard_bloc_ejp_tempo,
                container,
                false
            )
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole container is the click target, not only the option button.
        binding.container.setOnClickListener { openTariffOptionPage() }
    }

    override fun onResume() {
        super.onResume()
        // The request is rebuilt on every resume from the session's default trade agreement. If
        // buildSeasonSearchRequest returns null, nothing is subscribed and the block keeps
        // whatever state it last rendered.
        val seasonSearchRequest = blocViewModel.buildSeasonSearchRequest(
            Session.defaultTradeAgreement?.tradeAgreementEntity
        )
        if (seasonSearchRequest != null) {
            blocViewModel.subscribeRequest(seasonSearchRequest, "updateSeasonSearchRequestResult")
        }
    }
    // endregion

    // region PRIVATE FUNCTIONS

    /**
     * Shows the days description, or hides it when the web service failed.
     *
     * @param nbJourTotal Total number of days.
     * @param nbDayTires  Number of days left.
     * @param isKoWs      Whether the web service call failed.
     */
    private fun updateDaysText(
        nbJourTotal: Int,
        nbDayTires: Int,
        isKoWs: Boolean,
    ) {
        // The description is shown only when the call succeeded. formatRemainingPeriod is
        // inherited, and its HTML result is rendered through Html.fromHtml.
        if (!isKoWs) {
            binding.daysLeftDescription.visibility = View.VISIBLE
            binding.daysLeftDescription.text = Html.fromHtml(
                formatRemainingPeriod(nbJourTotal, nbDayTires, false)
            )
        } else {
            binding.daysLeftDescription.visibility = View.GONE
        }
    }

    private fun updateSeasonDisplay(
        energyOfferType: EnergyOfferType,
        dates: List<EffacementDateEntity>,
        deactivate: Boolean
    ) {
        // Each card receives a French short weekday name lowercased with the root locale, plus the
        // day of month as plain digits, for example "3" for the third.
        val todayDateTxt: String = startDate.dayOfWeek().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val todayNumeroDayTxt: String = startDate.dayOfMonth.toString()
        val tomorrowDateTxt: String = endDate.dayOfWeek().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val tomorrowNumeroDayTxt: String = endDate.dayOfMonth.toString()
        // Setting the block visible first restores it after ContentNoEjpPeriod hid it.
        binding.ejpBlock.visibility = View.VISIBLE
        val titleRessource: Int
        val ctaRessource: Int
        // Any offer type other than EJP gets the Tempo title and accessibility text.
        if (energyOfferType == EnergyOfferType.EJP) {
            titleRessource = R.string.ejp_option_title
            ctaRessource = R.string.dashboard_ejp_cta_accessibility
        } else {
            titleRessource = R.string.tempo_option_title
            ctaRessource = R.string.dashboard_tempo_cta_accessibility
        }
        binding.optionTarifaireTitle.text = getString(titleRessource)
        binding.optionTarifaireButton.contentDescription =
            getString(ctaRessource)
        // When deactivate is false, days are matched on day, month and year fields, ignoring any
        // time part. The first match wins if a date appears twice, and a missing date falls back
        // to NO_DATA. When deactivate is true, both cards are forced to NO_DATA.
        if (!deactivate) {
            // Look up the day type of today and tomorrow
            val todayEffacement = dates.firstOrNull { effacement ->
                effacement.date.dayOfMonth == startDate.dayOfMonth &&
                    effacement.date.monthOfYear == startDate.monthOfYear &&
                    effacement.date.year == startDate.year
            }
            displayEjpTempo(
                todayNumeroDayTxt, todayDateTxt,
                todayEffacement?.typeOfDay ?: TypeOfDay.NO_DATA, true
            )
            val tomorrowEffacement = dates.firstOrNull { effacement ->
                effacement.date.dayOfMonth == endDate.dayOfMonth &&
                    effacement.date.monthOfYear == endDate.monthOfYear &&
                    effacement.date.year == endDate.year
            }
            displayEjpTempo(
                tomorrowNumeroDayTxt, tomorrowDateTxt,
                tomorrowEffacement?.typeOfDay ?: TypeOfDay.NO_DATA, false
            )
        } else {
            displayEjpTempo(todayNumeroDayTxt, todayDateTxt, TypeOfDay.NO_DATA, true)
            displayEjpTempo(tomorrowNumeroDayTxt, tomorrowDateTxt, TypeOfDay.NO_DATA, false)
        }
        // For Tempo, this overwrites any description set earlier. For EJP, the description is left
        // as updateDaysText or ContentNoEjpPeriod set it.
        if (energyOfferType === EnergyOfferType.TEMPO) {
            binding.daysLeftDescription.visibility = View.VISIBLE
            binding.daysLeftDescription.text = getString(R.string.tempo_heures)
        }
    }

    private fun displayEjpTempo(
        numeroDay: String, date: String, typeOfDay: TypeOfDay,
        today: Boolean
    ) {
        // The current time and the maximum time are computed on each call and passed to
        // createDayCardProperties with the day type. The string from formatEjpMaxTime must be an
        // ISO local time, or parseDateTime throws IllegalArgumentException.
        val time: LocalTime = LocalTime.now(DateTimeZone.getDefault())
        val formatter = ISODateTimeFormat.localTimeParser()
        val maxTime = formatter.parseDateTime(viewModel.formatEjpMaxTime()).toLocalTime()
        // The today flag selects the Compose host. Each setContent call replaces that host's
        // previous card.
        if (today) {
            binding.composeTodayView.setContent {
                EjpTempoDateCardView(
                    numeroDay,
                    date,
                    today,
                    EjpTempoViewModel.createDayCardProperties(
                        typeOfDay,
                        today,
                        time, maxTime
                    )
                )
            }
        } else {
            binding.composeTomorrowView.setContent {
                EjpTempoDateCardView(
                    numeroDay,
                    date,
                    today,
                    EjpTempoViewModel.createDayCardProperties(
                        typeOfDay,
                        today,
                        time, maxTime
                    )
                )
            }
        }
    }

    fun openTariffOptionPage() {
        // Tracking happens only when the activity, its selected trade agreement, an electricity
        // contract and that contract's pricing structure are all non-null. The pricing structure
        // name is sent as the event label.
        privateActivity?.let { edfActivity ->
            edfActivity.selectedTradeAgreement?.let { selectedTradeAgreement ->
                val contract: ContractEntity? = GetContractByEnergyUseCase
                    .getContractByEnergy(selectedTradeAgreement, Transco01.ELECTRICITE)
                contract?.offer?.pricingStructure?.let { pricingStructure ->
                    edfActivity.trackingUtils.value.sendNamedEvent(
                        urlRedirectionTab,
                        pricingStructure.name,
                        edfActivity.resources.getStringArray(R.array.TableauDeBord_OptionTarifaire_TC_Click)
                    )
                }
            }
        }
        // This runs even when tracking was skipped. It moves the activity-scoped navigation to tab
        // 0 before the tariff option redirect.
        KTP.openRootScope().openSubScope(activity).getInstance(ViewNavigation::class.java).navigateToTab(0)

        // Redirection vers la page d'option tarifaire
        DashboardBlocTariffOptionNavigator.redirectToTariffOption(fragmentActivity())
    }
    // endregion

    companion object {
        /**
         * Passed as the first argument of the click tracking event.
         */
        private val urlRedirectionTab = EDFRedirectionUrl.DASHBOARD
    }
}
