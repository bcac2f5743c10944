/*
 * Shows the EJP tariff-option block on the dashboard by observing the view model's EjpViewState
 * and, for each state, enabling or disabling the block, toggling the loader, and then binding
 * data, showing a message or reporting session expiry. Each of the four data states binds today's
 * and tomorrow's dates and colours and the remaining-days text through two flags, so that only
 * some parts are shown. The host activity is captured in onViewCreated and used later by the
 * session-expiry branch and by click tracking. A click first tracks the electricity contract's
 * pricing structure, then selects the first home tab through the Toothpick scope, then navigates
 * to the tariff option screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvonex.edfdata.repository.ejp.model.NewEjpServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.TempoEjpColors
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.navigationHost
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.DashboardBlocOptionTarifaireBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp.BaseEjpFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp.EjpViewState
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.joda.time.LocalDate
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP
import java.util.Locale

/**
 * This fragment contains view for EJP option
 */
class DashboardBlocOptionTarifaireFragment :
    BaseEjpFragment<DashboardBlocOptionTarifaireBinding>(getDashboardBlocEjpModule()) {

    companion object {

        @JvmStatic
        fun newInstance() = DashboardBlocOptionTarifaireFragment()
    }

    /**
     * Null until onViewCreated runs, and also when the fragment has no activity; every use goes
     * through a safe call, so the session-expiry signal and the tracking are skipped while it is
     * null.
     */
    private var activity: EDFFragmentActivityPrivate? = null

    private val viewModel: DasboardBlocEjpViewModel by viewModel()

    /**
     * Resolved from the Koin scope only on first use, which is the first click on the block.
     */
    private val trackingUtils: TrackingUtils by lazy { getKoinScope().get<TrackingUtils>() }

    override fun observeData() {
        val bloc = binding.dashboardBlocOptionTarifaireLayout
        val loader = binding.loaderView.root

        // The flags map the states as follows: Data shows colours and remaining days, SaisonKo
        // hides remaining days, EffacementKo shows NO_DATA colours, and AllWsKo does both.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is EjpViewState.AllWsKo -> {
                    setBlocEnabled(bloc, true)
                    setLoaderVisible(loader, false)
                    bindTempoData(
                        state.entity,
                        noTempoItem = true,
                        useCards = true
                    )
                }
                is EjpViewState.Data -> {
                    setBlocEnabled(bloc, true)
                    setLoaderVisible(loader, false)
                    bindTempoData(state.entity, noTempoItem = false, useCards = false)
                }
                is EjpViewState.SaisonKo -> {
                    setBlocEnabled(bloc, true)
                    setLoaderVisible(loader, false)
                    bindTempoData(state.entity, noTempoItem = false, useCards = true)
                }
                is EjpViewState.EffacementKo -> {
                    setBlocEnabled(bloc, true)
                    setLoaderVisible(loader, false)
                    bindTempoData(state.entity, noTempoItem = true, useCards = false)
                }
                is EjpViewState.Loading -> {
                    // Nothing is unbound here, so content bound by an earlier state stays on
                    // screen under the loader.
                    setBlocEnabled(bloc, false)
                    setLoaderVisible(loader, true)
                }
                is EjpViewState.Error -> {
                    setBlocEnabled(bloc, false)
                    setLoaderVisible(loader, false)
                    showMessage(state.message)
                }
                is EjpViewState.SessionExpired -> {
                    setBlocEnabled(bloc, false)
                    setLoaderVisible(loader, false)
                    activity?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                else -> {
                    setBlocEnabled(bloc, false)
                    setLoaderVisible(loader, false)
                    showMessage(getString(R.string.ejp_tempo_no_data))
                }
            }
        }
    }

    /**
     * The message is hidden again when a later state binds data.
     */
    private fun showMessage(message: String) {
        // Only the message is made visible; ejpContent is not hidden here, so content from an
        // earlier data state stays visible with it.
        binding.dashboardBlocOptionTarifaireMessage.run {
            isVisible = true
            this.text = message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A nullable cast, so a missing activity gives null, but an activity of another type
        // throws ClassCastException.
        this.activity = getActivity() as EDFFragmentActivityPrivate?
        binding.dashboardBlocOptionTarifaireLayout.setOnClickListener { openTariffOptions(it) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardBlocOptionTarifaireBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return DashboardBlocOptionTarifaireBinding.inflate(inflater, container, false)
    }

    private fun openTariffOptions(view: View) {
        // Tracking runs before navigation, and when it is skipped because of a null link the
        // navigation still happens.
        trackPricingStructure()
        // Opens a sub-scope keyed by the current activity to reach the home navigation, then
        // selects tab 0 before the tariff screen is opened.
        KTP.openRootScope().openSubScope(getActivity()).getInstance(IHomeViewContract.ViewNavigation::class.java).selectTab(0)

        val navigator = DashboardBlocTariffOptionNavigator
        val scopeId = navigationHost()
        navigator.navigateToTariffOption(scopeId)
    }

    private fun trackPricingStructure() {
        // The chain stops without tracking if there is no activity, no trade agreement, no
        // electricity contract, no offer or no pricing structure.
        activity?.let { activity ->
            activity.getTradeAgreement()?.let { agreement ->
                GetContractByEnergyUseCase().execute(agreement, Transco01.ELECTRICITE)?.offer?.pricingStructure?.let { pricingStructure ->
                    trackingUtils.trackClick(
                        pricingStructure.name,
                        activity.resources.getStringArray(R.array.TableauDeBord_OptionTarifaire_TC_Click)
                    )
                }
            }
        }
    }

    override fun getHostContext(): Context = requireContext()

    /**
     * [noTempoItem] shows no colour for today and tomorrow, [useCards] hides the remaining days text.
     */
    private fun bindTempoData(entity: NewEjpServicesEntity, noTempoItem: Boolean, useCards: Boolean) {
        // The year is kept apart from the month text, so on the last day of a year tomorrowYear is
        // one more than todayYear while the month names differ.
        val today = LocalDate.now()
        val todayDate = LocalDate.now().monthOfYear().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val todayYear = today.year.toString()
        val tomorrow = today.plusDays(1)
        val tomorrowDate = LocalDate.now().plusDays(1).monthOfYear().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val tomorrowYear = tomorrow.year.toString()

        binding.ejpContent.isVisible = true
        // Hides any message left by showMessage, since binding data replaces an error or no-data
        // message.
        binding.dashboardBlocOptionTarifaireMessage.isVisible = false
        binding.dashboardBlocOptionTarifaireTitle.text =
            getString(R.string.ejp_option_title)

        bindDate(binding.ejpToday, todayYear, todayDate, R.string.common_today)
        bindDate(binding.ejpTomorrow, tomorrowYear, tomorrowDate, R.string.common_tomorrow)

        // Year plus dayOfYear picks out the same calendar day, whatever the time of day.
        if (!noTempoItem) {
            // The first entry with the same day wins, and a missing entry shows NO_DATA.
            val todayColor = entity.dates.find { it.date.year == today.year && it.date.dayOfYear == today.dayOfYear }?.tempoColor
                ?: TempoEjpColors.NO_DATA
            // False is passed for today and true for tomorrow, and the same values are used in
            // both branches.
            bindEjpColors(binding.ejpToday, todayColor, false)

            val tomorrowColor = entity.dates.find { it.date.year == tomorrow.year && it.date.dayOfYear == tomorrow.dayOfYear }?.tempoColor
                ?: TempoEjpColors.NO_DATA
            bindEjpColors(binding.ejpTomorrow, tomorrowColor, true)
        } else {
            bindEjpColors(binding.ejpToday, TempoEjpColors.NO_DATA, false)
            bindEjpColors(binding.ejpTomorrow, TempoEjpColors.NO_DATA, true)
        }

        if (!useCards) {
            binding.ejpRemainingDays.isVisible = true
            // Total days and used days from dataEjp are turned into markup by
            // getRemainingPeriodText, and Html.fromHtml renders it as styled text.
            binding.ejpRemainingDays.text = Html.fromHtml(getRemainingPeriodText(entity.dataEjp.totalDays, entity.dataEjp.daysTires, false))
        } else {
            binding.ejpRemainingDays.isVisible = false
        }
    }
}
