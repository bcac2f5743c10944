package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.google.android.material.tabs.TabLayout
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.databinding.FragmentLoadCurveBinding
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveNavigationMode
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsBarLabelFormatter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.ConsumptionsLeftAxisLabelFormatter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters.HourAxisLabelValueFormatter
import javax.inject.Inject
import org.joda.time.LocalDate
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The electricity consumption of one day, slot by slot, from the news feed: a bar chart in euros
 * or kWh (tabs), the previous and next days, and a footer with the day's consumption, weather and
 * indoor temperature. The day comes from the LOAD_CURVE_DATE argument (yyyy-MM-dd); without it,
 * today is shown.
 */
class LoadCurveFragment : KtpBaseFragment(),
    ILoadCurveContract.ViewCapabilities,
    ILoadCurveContract.ViewEvent.ILoadCurveFooterListener {

    @Inject
    lateinit var viewModel: ILoadCurveContract.ViewModel

    @Inject
    lateinit var consumptionsLeftAxisLabelFormatter: ConsumptionsLeftAxisLabelFormatter

    @Inject
    lateinit var hourAxisLabelValueFormatter: HourAxisLabelValueFormatter

    @Inject
    lateinit var consumptionsBarLabelFormatter: ConsumptionsBarLabelFormatter

    @Inject
    lateinit var loadCurveNavigator: ILoadCurveContract.ViewNavigation

    /** Null outside the view's lifetime. */
    var binding: FragmentLoadCurveBinding? = null

    val loadCurveTagDelegate = LoadCurveTagDelegate()

    /** Symbol of the unit shown (euros or kWh). */
    var symbol: String = ""
        private set

    /** Symbol of the euro mode, to tell which unit is shown. */
    val euroSymbol: String
        get() = getString(LoadCurveMode.EUROS.text)

    /** The day shown. */
    var date: LocalDate = LocalDate.now()
        private set

    override fun createInjectionModule(): Module = module {
        bind(ILoadCurveContract.ViewModel::class.java).toInstance(viewModelOf(LoadCurveViewModel::class.java))
        bind(ILoadCurveContract.ViewNavigation::class.java).to(LoadCurveNavigator::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = FragmentLoadCurveBinding.inflate(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date = arguments?.getString(ARG_LOAD_CURVE_DATE)?.let { LocalDate.parse(it) } ?: LocalDate.now()
        val currentBinding = binding ?: return
        setupChart(currentBinding)
        setupTabs(currentBinding)
        currentBinding.loadCurveFooter.setupListeners(this)
        currentBinding.loadCurveFooter.findViewById<CheckBox>(com.zalvonex.edfetmoi.R.id.consent_check_box).setOnClickListener {
            onConsentToggled((it as CheckBox).isChecked, false)
        }
        currentBinding.loadCurveFooterPreviousButton.setOnClickListener {
            date = date.minusDays(1)
            load(LoadCurveNavigationMode.PREVIOUS)
        }
        currentBinding.loadCurveFooterNextButton.setOnClickListener {
            date = date.plusDays(1)
            load(LoadCurveNavigationMode.NEXT)
        }
        requireActivity().setTitle(R.string.load_curve_elec_consumption_title)
    }

    private fun setupChart(currentBinding: FragmentLoadCurveBinding) {
        val chart = currentBinding.loadCurveChart
        chart.description.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        chart.axisRight.setEnabled(false)
        chart.axisLeft.setValueFormatter(consumptionsLeftAxisLabelFormatter)
        chart.axisLeft.setAxisMinimum(0f)
        // Labels in white on the chart's black background, where white bars (headings without a colour) show too
        chart.axisLeft.setTextColor(android.graphics.Color.WHITE)
        chart.xAxis.setTextColor(android.graphics.Color.WHITE)
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setGranularity(1f)
        chart.xAxis.setValueFormatter(hourAxisLabelValueFormatter)
    }

    private fun setupTabs(currentBinding: FragmentLoadCurveBinding) {
        val tabs = currentBinding.loadCurveTabs
        tabs.removeAllTabs()
        LoadCurveMode.values().forEach { mode ->
            tabs.addTab(tabs.newTab().setText(mode.text).setTag(mode), mode == currentMode())
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val mode = tab.tag as? LoadCurveMode ?: return
                if (mode != currentMode()) {
                    viewModel.loadCurveMode.value = mode
                    load(LoadCurveNavigationMode.NEW_MODE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun currentMode(): LoadCurveMode = viewModel.loadCurveMode.value ?: LoadCurveMode.EUROS

    /** Loads the day shown, in the current mode; [navigationMode] tells how the day was reached. */
    private fun load(navigationMode: LoadCurveNavigationMode) {
        // The day's title, in the long form of the first commit's load curve screens ("vendredi 1 mars 2024")
        binding?.root?.findViewById<TextView>(com.zalvonex.edfetmoi.R.id.load_curve_date_title)?.text =
            ParseDateToStringUseCase().execute("EEEE d MMMM yyyy", date)
        viewModel.navigationMode.value = navigationMode
        (viewModel as? LoadCurveViewModel)?.loadTrigger?.onNext(Triple(date, currentMode(), navigationMode))
    }

    override fun startViewModelObservations() {
        viewModel.loadCurveMode.observe(viewLifecycleOwner) { mode ->
            symbol = getString(mode.text)
            consumptionsLeftAxisLabelFormatter.symbol = symbol
            consumptionsBarLabelFormatter.symbol = symbol
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state -> showState(state) }
        viewModel.footerViewState.observe(viewLifecycleOwner) { state -> showFooter(state.data) }
        // The footer's boxes tick as the indoor temperatures are shown or not.
        viewModel.indoorTemperaturesActivated.observe(viewLifecycleOwner) { shown ->
            val footer = binding?.loadCurveFooter ?: return@observe
            footer.findViewById<CheckBox>(com.zalvonex.edfetmoi.R.id.indoor_temperature_checkbox).isChecked = shown == true
            footer.findViewById<CheckBox>(com.zalvonex.edfetmoi.R.id.consent_check_box).isChecked = shown == true
        }
        viewModel.animationIndexes.observe(viewLifecycleOwner) { indexes ->
            indexes?.let { updateValueOnUiThread(it.first.toFloat()) }
        }
        load(LoadCurveNavigationMode.FIRST_LOAD)
    }

    private fun showState(state: LoadCurveViewState) {
        val currentBinding = binding ?: return
        val chart = currentBinding.loadCurveChart
        when (state) {
            // A day asked before (each day's stream emits again when another day's curve is
            // stored) is not the day shown.
            is LoadCurveViewState.HasData -> {
                if (state.date != date) return
                hourAxisLabelValueFormatter.slots = state.loadCurve.keys.toList()
                state.consumptionsDataSet.setValueFormatter(consumptionsBarLabelFormatter)
                val data = CombinedData()
                data.setData(BarData(state.consumptionsDataSet))
                chart.data = data
                chart.notifyDataSetChanged()
                chart.invalidate()
                showLimit(currentBinding, state.limitReached)
            }
            is LoadCurveViewState.NoData -> {
                if (state.date != date) return
                chart.clear()
                showLimit(currentBinding, state.limitReached)
            }
            is LoadCurveViewState.Loading, is LoadCurveViewState.Error, is LoadCurveViewState.SessionExpired -> {
                chart.clear()
            }
        }
    }

    /** The footer: the day's consumption (in the unit shown), its weather and indoor temperature. */
    private fun showFooter(data: FooterViewState.FooterDataViewState) {
        val footer = binding?.loadCurveFooter ?: return
        footer.findViewById<TextView>(com.zalvonex.edfetmoi.R.id.load_curve_consumptions).text =
            (data.electricityConsumptionViewState as? ElectricityConsumptionViewState.HasData)?.consumption?.cost
        footer.findViewById<TextView>(com.zalvonex.edfetmoi.R.id.load_curve_weather).text =
            (data.loadCurveWeatherViewState as? LoadCurveWeatherViewState.HasData)?.weather?.temperature
        footer.findViewById<CheckBox>(com.zalvonex.edfetmoi.R.id.indoor_temperature_checkbox).text =
            (data.dailyIndoorTemperatureViewState as? DailyIndoorTemperatureViewState.HasData)?.temperature
                ?: getString(com.zalvonex.edfetmoi.R.string.load_curve_indoor_temperature)
    }

    /** The previous day is offered until the oldest data, the next one until the newest. */
    private fun showLimit(currentBinding: FragmentLoadCurveBinding, limitReached: LimitReached) {
        currentBinding.loadCurveFooterPreviousButton.isEnabled = limitReached != LimitReached.OldestDataReached
        currentBinding.loadCurveFooterNextButton.isEnabled = limitReached != LimitReached.NewestDataReached
    }

    /** The indoor temperature line was clicked: its checkbox as it read then is switched. */
    override fun onCheckboxClick(isChecked: Boolean) {
        onConsentToggled(!isChecked, false)
    }

    /**
     * The indoor temperatures are shown or not. [isInitialState] only restores the state shown;
     * otherwise it is the user's choice, and the day is loaded again with it.
     */
    fun onConsentToggled(isChecked: Boolean, isInitialState: Boolean) {
        if (viewModel.indoorTemperaturesActivated.value == isChecked) return
        viewModel.indoorTemperaturesActivated.value = isChecked
        if (!isInitialState) {
            load(LoadCurveNavigationMode.NEW_MODE)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Back on the news feed: its title again, as the first commit's OldLoadCurveFragment gives it back. */
    override fun onDestroy() {
        super.onDestroy()
        activity?.takeUnless { it.isFinishing }?.setTitle(R.string.dashboard_newsfeed_title)
    }

    companion object {
        /** Argument: the day to show, yyyy-MM-dd. */
        const val ARG_LOAD_CURVE_DATE = "LOAD_CURVE_DATE"
    }
}
