/*
 * Shows a dashboard block for the EJP or Tempo tariff option: today's and tomorrow's day type, a
 * days count, and error or no-period text. A view model's season search flow is collected while
 * the view is started, and each result variant switches the loader and content, then calls
 * updateOfferDisplay, showDaysInfo or showNoEjpPeriod to fill the views. onResume asks the view
 * model to refresh, so the flow emits again and the dates are worked out anew. Tapping the block
 * tracks the electricity contract's pricing structure, selects the first home tab and opens tariff
 * options.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zalvonex.edfdata.repository.ejp.model.EffacementDateEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.navigationHost
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.DashboardBlocEjpTempoBinding
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.BaseEjpTempoFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import java.util.Locale

import kotlinx.coroutines.launch

import org.joda.time.LocalDate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import toothpick.ktp.KTP

class DashboardBlocEjpTempoTempoFragment :
    BaseEjpTempoFragment<DashboardBlocEjpTempoBinding>(dashboardBlocEjpTempoModule) {

    /**
     * Set in startViewModelObservations. While it is still null, trackContractOption records
     * nothing.
     */
    private var privateActivity: EDFFragmentActivityPrivate? = null

    private val viewModel: DashboardBlocEjpTempoViewModel by viewModel()

    private val trackingUtils: TrackingUtils by inject()

    private val currentDate: LocalDate
        get() = LocalDate.now()

    /**
     * Bound as the "tomorrow" cell below. Both dates are read again on each use, so a refresh in
     * onResume shows the current days.
     */
    private val futureDate: LocalDate
        get() = currentDate.plusDays(1)

    companion object {
        // Builds the fragment with no arguments bundle, since it reads all its data from the view
        // model.
        fun create(): DashboardBlocEjpTempoTempoFragment {
            return DashboardBlocEjpTempoTempoFragment()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardBlocEjpTempoBinding {
        return DashboardBlocEjpTempoBinding.inflate(inflater, container, false)
    }

    /**
     * When isHidden is true the info line is removed from layout and the counts are ignored.
     * Otherwise the line shows the HTML built by formatDaysCount from the total and remaining
     * counts.
     */
    private fun showDaysInfo(nbJourTotal: Int, nbJourRestant: Int, isHidden: Boolean) {
        if (!isHidden) {
            binding.ejpInfo.visibility = View.VISIBLE
            binding.ejpInfo.text = Html.fromHtml(formatDaysCount(nbJourTotal, nbJourRestant, false))
        } else {
            binding.ejpInfo.visibility = View.GONE
        }
    }

    /**
     * Fills the today and tomorrow cells and the title from the offer type. The day number has no
     * leading zero, so the 5th gives "5". The month is Joda's short French month name, lowercased.
     */
    private fun updateOfferDisplay(offer: EnergyOfferType, listEffacement: List<EffacementDateEntity>, isHidden: Boolean) {
        val currentMonth = currentDate.monthOfYear().getAsShortText(Locale.FRENCH).lowercase()
        val currentDay = currentDate.dayOfMonth.toString()
        val futureMonth = futureDate.monthOfYear().getAsShortText(Locale.FRENCH).lowercase()
        val futureDay = futureDate.dayOfMonth.toString()
        val todayView = binding.ejpToday
        val tomorrowView = binding.ejpTomorrow

        bindDate(todayView, currentDay, currentMonth, R.string.common_today)
        bindDate(tomorrowView, futureDay, futureMonth, R.string.common_tomorrow)

        binding.ejpDatesLayout.visibility = View.VISIBLE

        // Only EJP gets the EJP title. Every other offer, TEMPO included, gets the Tempo title.
        if (offer == EnergyOfferType.EJP) {
            binding.ejpTitle.text = getString(R.string.ejp_option_title)
        } else {
            binding.ejpTitle.text = getString(R.string.tempo_option_title)
        }

        val todayType: TypeOfDay

        val tomorrowType: TypeOfDay

        // With isHidden set, both cells show NO_DATA whatever the list holds.
        if (!isHidden) {
            // The first entry whose date is today wins. An empty list or no match shows NO_DATA.
            todayType = listEffacement.firstOrNull { it.date == currentDate }?.typeOfDay ?: TypeOfDay.NO_DATA
            bindTypeOfDay(todayView, todayType, false)
            tomorrowType = listEffacement.firstOrNull { it.date == futureDate }?.typeOfDay ?: TypeOfDay.NO_DATA

        } else {
            bindTypeOfDay(todayView, TypeOfDay.NO_DATA, false)
            tomorrowType = TypeOfDay.NO_DATA
        }
        // The tomorrow cell is always bound here, after either branch, with true as the last flag;
        // the today cell gets false.
        bindTypeOfDay(tomorrowView, tomorrowType, true)
        // For TEMPO the info line is forced visible with the hours text, replacing anything
        // showDaysInfo set, even when isHidden is true. For EJP it is left as it was.
        if (offer == EnergyOfferType.TEMPO) {
            binding.ejpInfo.visibility = View.VISIBLE
            binding.ejpInfo.text = getString(R.string.tempo_heures)
        }
    }

    /**
     * Removes the date cells and shows only the text built from the first day of the coming
     * period.
     */
    private fun showNoEjpPeriod(noEjpResult: SeasonSearchRequestResult.ContentNoEjpPeriod) {
        binding.ejpDatesLayout.visibility = View.GONE
        binding.ejpInfo.visibility = View.VISIBLE
        binding.ejpInfo.text = Html.fromHtml(formatNoPeriodText(true, noEjpResult.firstPeriodDay))
    }

    /**
     * Nothing in this class sets ejpError back to GONE, so once shown it stays visible for later
     * results on this view.
     */
    fun showErrorText(errorMessage: String) {
        binding.ejpError.apply {
            visibility = View.VISIBLE
            text = errorMessage
        }
    }

    override fun startViewModelObservations() {
        privateActivity = activity as EDFFragmentActivityPrivate?
        val loaderView: LinearLayout = binding.loaderView
        val layoutView: ConstraintLayout = binding.dashboardBlocOptionTarifaireLayout
        viewModel.reset()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on restart, so
            // getSeasonSearchResult is called once per start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getSeasonSearchResult().collect { result ->
                    when (result) {
                        is SeasonSearchRequestResult.Content -> {
                            // No-op
                        }
                        is SeasonSearchRequestResult.ContentJourTempo -> {
                            // The order of showContent and showLoader differs between branches,
                            // but every content branch ends with the loader hidden and the layout
                            // visible.
                            showContent(layoutView, true)
                            showLoader(loaderView, false)
                            updateOfferDisplay(EnergyOfferType.TEMPO, result.listEffacement, false)
                        }
                        is SeasonSearchRequestResult.GetSeasonSearchFailedResult -> {
                            // The layout is not shown again here, so after a Loading result it
                            // stays hidden and only the error text appears.
                            showLoader(loaderView, false)
                            showErrorText(getString(R.string.ejp_tempo_common_error))
                        }
                        is SeasonSearchRequestResult.Loading -> {
                            showContent(layoutView, false)
                            showLoader(loaderView, true)
                        }
                        is SeasonSearchRequestResult.ContentJourEjp -> {
                            // Runs before updateOfferDisplay, which leaves the info line alone for
                            // EJP, so the days count stays on screen.
                            showDaysInfo(result.nbJourTotal, result.nbJourTires, false)
                            showLoader(loaderView, false)
                            showContent(layoutView, true)
                            updateOfferDisplay(EnergyOfferType.EJP, result.listEffacement, false)
                        }
                        is SeasonSearchRequestResult.ContentNoEjpPeriod -> {
                            showContent(layoutView, true)
                            showLoader(loaderView, false)
                            showNoEjpPeriod(result)
                        }
                        is SeasonSearchRequestResult.AllWsKo -> {
                            showLoader(loaderView, false)
                            showContent(layoutView, true)
                            // Both cells show NO_DATA. For EJP the days line is hidden, yet
                            // tempoData[0] is still read, so tempoData must hold at least one
                            // entry.
                            updateOfferDisplay(result.energyOfferType, result.dates, true)
                            if (result.energyOfferType == EnergyOfferType.EJP) {
                                showDaysInfo(result.tempoData[0].totalDays, result.tempoData[0].daysLeft, true)
                            }
                        }
                        is SeasonSearchRequestResult.EffacementKo -> {
                            showContent(layoutView, true)
                            showLoader(loaderView, false)
                            // The cells fall back to NO_DATA, but for EJP the days count is still
                            // shown from tempoData[0].
                            updateOfferDisplay(result.energyOfferType, result.dates, true)
                            if (result.energyOfferType == EnergyOfferType.EJP) {
                                showDaysInfo(result.tempoData[0].totalDays, result.tempoData[0].daysLeft, false)
                            }
                        }
                        is SeasonSearchRequestResult.SeasonKo -> {
                            showContent(layoutView, true)
                            showLoader(loaderView, false)
                            // The cells are filled from result.dates, while for EJP the days count
                            // is hidden.
                            updateOfferDisplay(result.energyOfferType, result.dates, false)
                            if (result.energyOfferType == EnergyOfferType.EJP) {
                                showDaysInfo(result.tempoData[0].totalDays, result.tempoData[0].daysLeft, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-requests the data. Because the date getters are read on each use, the
        // cells then show the current today and tomorrow.
        viewModel.updateSeasonSearchResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap anywhere on the block opens tariff options.
        binding.dashboardBlocOptionTarifaireLayout.setOnClickListener { openTariffOptions(it) }
    }

    private fun openTariffOptions(view: View) {
        trackContractOption()
        // Selects tab 0 through the ViewNavigation instance from the activity's Toothpick
        // subscope, then navigates with this fragment's navigation host.
        KTP.openRootScope().openSubScope(activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java).selectTab(0)
        DashboardBlocTariffOptionNavigator.navigateToTariffOption(this.navigationHost())
    }

    /**
     * A click is tracked only if the activity was stored, a trade agreement is selected, an
     * electricity contract is found and its pricing structure has a name. That name is sent as the
     * click label with the dashboard string array.
     */
    private fun trackContractOption() {
        privateActivity?.let { activity ->
            activity.getmTradeAgreementSelected()?.let { contractList ->
                val contractData = GetContractByEnergyUseCase().execute(contractList, Transco01.ELECTRICITE)
                contractData?.offer?.pricingStructure?.name?.let {
                    trackingUtils.trackClick(
                        it,
                        activity.resources.getStringArray(R.array.TableauDeBord_OptionTarifaire_TC_Click)
                    )
                }
            }
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached at call time.
     */
    override fun provideContext(): Context {
        return requireContext()
    }

}
