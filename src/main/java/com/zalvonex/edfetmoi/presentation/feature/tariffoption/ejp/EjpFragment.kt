/*
 * Shows a tariff-option screen driven by the view-state stream from EjpViewModel. observeViewModel
 * maps each state to one of three outcomes: a call to bindEjpData with flags, a footer message, or
 * a session-expired event sent to the host activity. bindEjpData first checks whether tomorrow
 * falls after the period's last day, then fills the today and tomorrow cells and their colors.
 * Clicks either switch to the first home tab and go to the dashboard, or open an external
 * ACTION_VIEW intent using a URI from the view model. Page tracking fires on resume and on the
 * dashboard click.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfdata.repository.ejp.model.NewEjpServicesEntity
import com.zalvonex.edfdata.repository.ejp.model.TempoEjpColors
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentEjpBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import toothpick.ktp.KTP
import java.util.Locale

class EjpFragment : BaseEjpFragment<FragmentEjpBinding>(ejpModule) {

    private val viewModel by viewModel<EjpViewModel>()
    private val trackingUtils: TrackingUtils by inject()
    /**
     * Set in onViewCreated by casting the host activity. It is null when no activity is attached,
     * and the cast throws if the host is another activity type. It is read only to forward
     * SESSION_EXPIRED.
     */
    private var fragmentActivity: EDFFragmentActivityPrivate? = null

    companion object {
        @JvmStatic
        fun newInstance(): EjpFragment {
            return EjpFragment()
        }
    }

    /***
     * FONCTIONS
     */

    private fun trackPage() {
        trackingUtils.track(getString(R.string.CouleurJour_EJP_TC_PAGE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        this.fragmentActivity = (activity as EDFFragmentActivityPrivate?)
        // The root layout, the title and the first value each get a click target here. The layout
        // does not declare them.
        binding.rootLayout.setOnClickListener { onGoToDashboardClick(it) }
        binding.ejpTitle.setOnClickListener { onDetailsLinkClick(it) }
        binding.ejpFirstValue.setOnClickListener { onInfoLinkClick(it) }
    }

    override fun getHostContext(): Context {
        return requireContext()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEjpBinding {
        return FragmentEjpBinding.inflate(inflater, container, false)
    }

    fun onGoToDashboardClick(view: View) {
        trackPage()
        // Selects tab index 0 through the home navigation contract, resolved from a Toothpick
        // sub-scope opened for this activity. Control then passes to the dashboard navigator.
        KTP.openRootScope().openSubScope(activity)
            .getInstance(IHomeViewContract.ViewNavigation::class.java).selectTab(0)
        DashboardBlocTariffOptionNavigator.navigate(getFragmentActivity())
    }

    fun onInfoLinkClick(view: View) {
        view.openInfoLink()
    }

    fun onDetailsLinkClick(view: View) {
        view.openDetailsLink()
    }

    /**
     * Builds an ACTION_VIEW intent on the description URI and starts it from the fragment
     * activity. If no installed app can handle the URI, startActivity throws. The View receiver is
     * not read.
     */
    private fun View.openInfoLink() {
        getFragmentActivity().let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = viewModel.getDescriptionUri()
            it.startActivity(intent)
        }
    }

    /**
     * Same flow as openInfoLink, but it uses the history URI.
     */
    private fun View.openDetailsLink() {
        getFragmentActivity().let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = viewModel.getHistoryUri()
            it.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        trackPage()
    }

    /**
     * OBSERVERS
     */

    override fun observeViewModel() {
        super.observeViewModel()
        val loader = binding.loaderView.root
        // Every branch except Loading hides the loader before doing anything else, so a terminal
        // state never leaves the spinner showing.
        viewModel.getViewState().observe(this) { state: EjpViewState ->
            when (state) {
                is EjpViewState.Loading -> setLoaderVisible(loader, true)
                is EjpViewState.Data -> {
                    setLoaderVisible(loader, false)
                    bindEjpData(state.data)
                }
                is EjpViewState.SaisonKo -> {
                    setLoaderVisible(loader, false)
                    bindEjpData(state.data, isSaisonKo = true)
                }
                is EjpViewState.EffacementKo -> {
                    setLoaderVisible(loader, false)
                    bindEjpData(state.data, forceDaysData = true)
                }
                is EjpViewState.AllWsKo -> {
                    setLoaderVisible(loader, false)
                    // Positional arguments set forceDaysData and isSaisonKo to true together. The
                    // days then show NO_DATA, and the season block shows its error.
                    bindEjpData(state.data, true, true)
                }
                is EjpViewState.Error -> {
                    setLoaderVisible(loader, false)
                    showMessage(state.message)
                }
                is EjpViewState.SessionExpired -> {
                    setLoaderVisible(loader, false)
                    fragmentActivity?.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                else -> {
                    setLoaderVisible(loader, false)
                    showMessage(getString(R.string.ejp_tempo_no_data))
                }
            }
        }
    }

    /**
     * Makes the footer visible. No code in this class hides it again.
     */
    private fun showMessage(message: String) {
        with(binding.ejpFooter) {
            visibility = View.VISIBLE
            text = message
        }
    }

    private fun formatPeriodTitle(data: NewEjpServicesEntity): String {
        // Prints the day without a leading zero, the full French month name and a four-digit year,
        // whatever the device language.
        val formatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
        return getString(R.string.ejp_period_title, data.dataEjp.firstPeriodDay.toString(formatter), data.dataEjp.lastPeriodDay.toString(formatter))
    }

    private fun bindEjpData(data: NewEjpServicesEntity, forceDaysData: Boolean = false, isSaisonKo: Boolean = false) {
        binding.scrollView.visibility = View.VISIBLE

        val today = LocalDate.now()
        // Short French month name, lowercased, passed to bindDate for the today cell.
        val mostrecentMonth = LocalDate.now().monthOfYear().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val mostrecentYear = today.year.toString()
        val tomorrowDate = today.plusDays(1)
        val tomorrowMonth = LocalDate.now().plusDays(1).monthOfYear().getAsShortText(Locale.FRENCH).lowercase(Locale.ROOT)
        val tomorrowYear = tomorrowDate.year.toString()

        // True when tomorrow is strictly after lastPeriodDay, compared first by year and then by
        // day of year. Example: if the last day is day 90 of year Y, tomorrow as day 91 of Y
        // counts as finished, tomorrow as day 90 does not, and any day of year Y+1 does.
        if (tomorrowDate.year > data.dataEjp.lastPeriodDay.year || (tomorrowDate.year == data.dataEjp.lastPeriodDay.year && tomorrowDate.dayOfYear > data.dataEjp.lastPeriodDay.dayOfYear)) {
            // In this branch isSaisonKo is ignored, and the visibility of ejpSecondValue and
            // ejpSubtitle is left as it was.
            val periodFinish = getString(R.string.ejp_period_finish)
            binding.ejpSecondValue.text = Html.fromHtml(periodFinish)

            // Uses the default JVM locale, so month names here follow the device language, unlike
            // formatPeriodTitle.
            val startDate = data.dataEjp.firstPeriodDay.toString("d MMMM yyyy")
            val endDate = data.dataEjp.lastPeriodDay.toString("d MMMM yyyy")
            val periodInfo = getString(R.string.ejp_period_information, startDate, endDate)
            binding.ejpSubtitle.text = Html.fromHtml(periodInfo)
        } else {
            binding.ejpSecondValue.visibility = View.VISIBLE
            binding.ejpSecondValue.text = Html.fromHtml(formatPeriodTitle(data))
            if (!isSaisonKo) {
                binding.ejpSubtitle.visibility = View.VISIBLE
                // The false flag asks for the normal remaining-period text, built from the total
                // and used day counts.
                binding.ejpSubtitle.text = Html.fromHtml(getRemainingPeriodText(data.dataEjp.totalDays, data.dataEjp.daysTires, false))
                binding.ejpDescription.visibility = View.VISIBLE
                binding.alertMessage.root.visibility = View.GONE
            } else {
                // Passes zero counts with the error flag. In this case the description is hidden
                // and the alert shows the common error text instead.
                binding.ejpSubtitle.text = Html.fromHtml(getRemainingPeriodText(0, 0, true))
                binding.ejpDescription.visibility = View.GONE
                binding.alertMessage.root.visibility = View.VISIBLE
                binding.alertMessage.errorText.text = getString(R.string.ejp_tempo_common_error)
            }
        }

        // bindDate receives the year and short month strings plus a label resource for each cell.
        bindDate(binding.ejpToday, mostrecentYear, mostrecentMonth, R.string.common_today)
        bindDate(binding.ejpTomorrow, tomorrowYear, tomorrowMonth, R.string.common_tomorrow)
        when {
            // Set for EffacementKo and AllWsKo. It skips the search of data.dates and shows
            // NO_DATA for both days.
            forceDaysData -> {
                bindEjpColors(binding.ejpToday, TempoEjpColors.NO_DATA, false)
                bindEjpColors(binding.ejpTomorrow, TempoEjpColors.NO_DATA, true)
            }
            else -> {
                // Only the first entry matching the day is used. A day with no entry shows NO_DATA.
                val todayTempoDay = data.dates.firstOrNull { it.date.year == today.year && it.date.dayOfYear == today.dayOfYear }
                bindEjpColors(binding.ejpToday, todayTempoDay?.tempoColor ?: TempoEjpColors.NO_DATA, false)
                // Matches tomorrow by year and day of year, the same way as today. The last
                // argument is true only for the tomorrow cell.
                val tomorrowTempoDay = data.dates.firstOrNull { it.date.year == tomorrowDate.year && it.date.dayOfYear == tomorrowDate.dayOfYear }
                bindEjpColors(binding.ejpTomorrow, tomorrowTempoDay?.tempoColor ?: TempoEjpColors.NO_DATA, true)
            }
        }
    }
}
