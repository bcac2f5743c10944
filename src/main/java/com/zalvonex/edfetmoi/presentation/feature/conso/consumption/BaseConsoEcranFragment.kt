/*
 * Base fragment for the consumption-evolution screens, built on ConsoEcran: it gives ConsoEcran's
 * members the names these screens use, observes the activity view model's live data in
 * onActivityCreated and renders each view state into the result, comparison, error and progress
 * views. The energy buttons store an energy and the matching contract from the account's trade
 * agreement, then reload through loadConsumptionData; the year buttons call the view model and
 * clear the chart highlight. viewModel is a cast of evolutionViewModel, so that must be set before
 * onActivityCreated or any load call. Subclasses fill the open hooks (data sets, popups, date
 * ranges, tariff history), while every chart helper here defers to refreshChart.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.conso.ComparisonConsumptionState
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetGazContractUseCase
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import javax.inject.Inject
import org.koin.android.ext.android.inject

/**
 * Abstract, so only subclasses are shown; the open methods with empty or minimal bodies are the
 * points a graph overrides.
 */
abstract class BaseConsoEcranFragment : ConsoEcran() {

    // The three fields its Toothpick member injector sets.
    @Inject
    lateinit var navigator: IConsumptionEvolutionContract.ViewNavigation

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    // ConsoEcran's members under the names this screen uses: the activity-scoped
    // consumption-evolution view model it creates in onViewCreated, its activity and its chart.
    val viewModel: ConsumptionEvolutionActivityViewModel
        get() = evolutionViewModel as ConsumptionEvolutionActivityViewModel

    /**
     * Prefers mActivity and falls back to the host activity; the cast throws if the host is
     * another type, and requireActivity throws once the fragment is detached.
     */
    val mainActivity
        get() = mActivity ?: requireActivity() as EDFFragmentActivityPrivate

    /**
     * Nullable, so every chart call in this class goes through ?. and does nothing before the
     * chart exists.
     */
    val chart: EDFBarChartLib?
        get() = barChart

    // The tariff changes of an offer and option, read through the euro graph's activity view
    // model (a blocking call; an error gives an empty history).
    private val tariffChangesProvider = object {
        // ViewModelProvider on the activity returns the ConsoGraphEuroActivityViewModel already
        // held for that activity, creating it if none exists; filterIsInstance drops any element
        // that is not a TariffChangesEntity, nulls included.
        fun getTariffChanges(offerId: String, optionId: String): List<TariffChangesEntity> =
            (ViewModelProvider(requireActivity()).get(ConsoGraphEuroActivityViewModel::class.java))
                .getTariffHistory(offerId, optionId)
                .filterIsInstance<TariffChangesEntity>()
    }

    // Whether a trade agreement is a Zen Flex one (its graphs show the board history chart).
    val isZenFlexContractUseCase: IsZenFlexContractUseCase by inject()

    /**
     * Runs once a consumption evolution has been drawn; nothing by default.
     */
    open fun onConsumptionEvolutionShown() {
    }

    // The graph screens' chart: the layout that holds it and its view id (ConsoEcranPortrait
    // rebuilds the chart in that layout under that id), set by each graph before its base setup.
    @JvmField
    var chartLayoutId: Int = 0

    /**
     * Stays 0 until a graph sets it before its base setup.
     */
    @JvmField
    var chartId: Int = 0

    /**
     * An alias of chartLayoutId, not of chartId: writing chartViewId changes the layout that holds
     * the chart.
     */
    var chartViewId: Int
        get() = chartLayoutId
        set(value) {
            chartLayoutId = value
        }

    // The unit shown with the values ("€", "kWh").
    var legend: String
        get() = label
        set(value) {
            label = value
        }

    // The x-axis labels of the bars, by index.
    val axisLabels: List<String>
        get() = entries.map { it?.toString().orEmpty() }

    /**
     * The raw entries, unlike axisLabels, which turns each into a string and a null into an empty
     * label: entries [null, 3] give axisLabels of an empty label and "3".
     */
    val monthLabels: List<Any?>
        get() = entries

    // The tallest bar of the built data.
    var maxValue: Float
        get() = optionalValue ?: 0f
        set(value) {
            // The getter reads 0f while optionalValue is null, so an unset maximum looks like a
            // chart with no bars.
            optionalValue = value
        }

    // A graph is drawn only for an active contract (checkContractActive shows the cancelled
    // contract error otherwise).
    open fun canDisplayGraph(): Boolean = checkContractActive()

    /**
     * Read anew each time, so a subclass that overrides canDisplayGraph changes this value too.
     */
    val pGraphCanBeDisplayed: Boolean
        get() = canDisplayGraph()

    /**
     * Calls checkContractActive directly, so unlike pGraphCanBeDisplayed it ignores any override
     * of canDisplayGraph.
     */
    fun isContractActive(): Boolean = checkContractActive()

    /**
     * Rebuilds the chart from the current data; ConsoEcranPortrait does it.
     */
    open fun refreshChart() {
    }

    // The gas chart and the electricity chart (whose bars open the board popup) are both the
    // screen's chart; the data sets follow the selected contract.
    fun drawGasChart() = refreshChart()

    /**
     * Neither helper does chart-specific work: both call refreshChart, which does nothing here
     * unless a subclass overrides it.
     */
    fun setupPopupChart() = refreshChart()

    /**
     * A rotation redraws the chart for the new width.
     */
    open fun onOrientationChanged(orientation: Int) {
        // The orientation value is not read; any change just rebuilds the chart.
        refreshChart()
    }

    fun updateOrientation(orientation: Int) = onOrientationChanged(orientation)

    fun showLoader(visible: Boolean) {
        // Toggles ConsoEcran's waitingView with GONE; the progress bar in setProgressVisible is a
        // different view and uses INVISIBLE.
        waitingView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLoading(loading: Boolean) = showLoader(loading)

    /** The projection marker's close: the marker is taken off the chart. */
    fun stopRefreshMiniChart() {
        chart?.marker = null
    }

    /** Before a tapped bar opens its popup: the popup of an earlier tap still shown is closed. */
    fun prepareBarSelection() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Hands the agreement to ConsoEcran's loadConsumptionData; a null agreement is passed through
     * as is.
     */
    fun refreshTradeAgreement(tradeAgreement: TradeAgreement?) = loadConsumptionData(tradeAgreement)

    /**
     * Selects the unity, then loads the consumption evolution of the energy (the selected one when
     * none is given) from the year (the first one when none is given); in euros the monthly costs
     * of that energy are requested as well.
     */
    fun loadConsumption(unity: ConsumptionEvolutionUnity, energy: Transco01?, year: Int?) {
        // Stored first; the EURO check below reads the parameter, not the view model.
        viewModel.setUnity(unity)
        // The when has no else, so ELECTRICITE, GAZ and null cover every value. The null case
        // gives GAS only while no energy has been stored yet and the contract is a gas one: a
        // first load on a gas contract gives GAS, but once ELECTRICITY has been stored getEnergy()
        // is used.
        val evolutionEnergy = when (energy) {
            Transco01.ELECTRICITE -> ConsumptionEvolutionEnergy.ELECTRICITY
            Transco01.GAZ -> ConsumptionEvolutionEnergy.GAS
            // None chosen yet: the energy of the contract the screen shows (a gas-only agreement's gas)
            null -> if (viewModel.energyLiveData.value == null && IsGazEnergyContractUseCase().execute(viewModel.contract)) ConsumptionEvolutionEnergy.GAS else viewModel.getEnergy()
        }
        // initScreen reads the year range of the view model's energy (getEnergy()) before it stores the one given
        viewModel.energyLiveData.value = evolutionEnergy
        viewModel.initScreen(evolutionEnergy, year)
        // KWH needs nothing more than initScreen. EURO with GAS calls loadConsumptionGraph; EURO
        // with ELECTRICITY calls ConsoEcran's loadEuroConsumption without arguments, not the
        // overload below.
        if (unity == ConsumptionEvolutionUnity.EURO) {
            if (evolutionEnergy == ConsumptionEvolutionEnergy.GAS) loadConsumptionGraph() else loadEuroConsumption()
        }
    }

    /**
     * A plain alias of loadConsumption: it loads whatever unity it is given, euro or not.
     */
    fun loadEuroConsumption(unity: ConsumptionEvolutionUnity, energy: Transco01?, year: Int?) =
        loadConsumption(unity, energy, year)

    // The hooks each graph fills: its data sets, the popup's data sets for a tapped bar, the
    // invoice notice of a period, the date range of a period and the chart reset.
    open fun getDataSet(): ArrayList<IBarDataSet> = ArrayList()

    /**
     * The default returns an empty list for any tapped entry.
     */
    open fun getDataSetPopup(e: Entry): ArrayList<IBarDataSet> = ArrayList()

    open fun showInvoicePopup(startDateStr: String, endDateStr: String, indexes: List<ElecIndexEdelia>) {
    }

    open fun setDateRange(startDateStr: String, endDateStr: String, indexes: MutableList<String>) {
    }

    open fun resetChart() {
        // highlightValues(null) clears every highlight on the chart.
        chart?.highlightValues(null)
    }

    /**
     * Every state except SessionExpired settles the progress bar; SessionExpired leaves the screen
     * as it is and lets the activity handle the expired session.
     */
    private fun showViewState(state: ConsumptionEvolutionViewState) {
        when (state) {
            ConsumptionEvolutionViewState.Loading -> setProgressVisible(visible = true)

            ConsumptionEvolutionViewState.EmptyConsumptions -> {
                setProgressVisible(visible = false)
                // EmptyConsumptions and Error both go through showError, which hides the results;
                // only the message differs.
                showError(getString(R.string.dashboard_history_be_patient))
            }

            ConsumptionEvolutionViewState.Error -> {
                setProgressVisible(visible = false)
                showError(getString(R.string.conso_error))
            }

            ConsumptionEvolutionViewState.SessionExpired -> {
                mainActivity?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
            }

            is ConsumptionEvolutionViewState.HasConsumptionEvolution -> {
                setProgressVisible(visible = false)
                setChartVisible(chartVisible = state.chartVisible)
                showConsumptionEvolution(viewState = state)
                // Runs last, so an override sees the chart visibility and every value already
                // written.
                onConsumptionEvolutionShown()
            }
        }
    }

    open fun showComparisonMessage(message: String) {
        // The reverse of the HasComparisonConsumption branch: the comparison block is hidden and
        // the message layout shown in its place.
        view?.findViewById<View>(R.id.comparison_consumption)?.visibility = View.GONE
        view?.findViewById<View>(R.id.comparison_consumption_message_layout)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.comparison_consumption_message)?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    open fun showError(error: String) {
        // The error text stays in place until showConsumptionEvolution clears it.
        setResultsVisible(visible = false)
        view?.findViewById<TextView>(R.id.fragment_conso_evol_error)?.text = error
    }

    open fun showConsumptionEvolution(viewState: ConsumptionEvolutionViewState.HasConsumptionEvolution) {
        val consumption = viewState.consumption
        val comparison = viewState.comparison
        setResultsVisible(visible = true)
        // Clears any error text left by an earlier showError.
        view?.findViewById<TextView>(R.id.fragment_conso_evol_error)?.text = ""
        view?.findViewById<TextView>(R.id.winter_consumption_value)?.text = consumption.winterValue
        view?.findViewById<TextView>(R.id.annual_consumption_value)?.apply {
            text = consumption.annualValue
            // consumption.color is a color resource id, resolved here against the fragment's
            // context.
            setTextColor(
                ContextCompat.getColor(
                    fragmentContext(),
                    consumption.color
                )
            )
        }
        view?.findViewById<TextView>(R.id.unity_value)?.text = consumption.unity
        // setResultsVisible(true) above has just shown comparison_consumption; each branch below
        // then decides between that block and the message layout.
        when (comparison) {
            ComparisonConsumptionState.InsufficientData -> {
                showComparisonMessage(message = getString(R.string.evol_conso_not_enough_data))
            }

            ComparisonConsumptionState.ComparisonNotAvailable -> {
                showComparisonMessage(message = getString(R.string.equilibre_last_year_comparison_impossible))
            }

            is ComparisonConsumptionState.HasComparisonConsumption -> {
                view?.findViewById<View>(R.id.comparison_consumption)?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.comparison_consumption_message_layout)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.previous_winter_consumption_value)?.text =
                    comparison.consumption.winterValue
                view?.findViewById<TextView>(R.id.previous_annual_consumption_value)?.apply {
                    text = comparison.consumption.annualValue
                    setTextColor(
                        ContextCompat.getColor(
                            fragmentContext(),
                            comparison.consumption.color
                        )
                    )
                }
                // Only in euros does the previous-period symbol take the comparison color; in kWh
                // it keeps whatever color it already has.
                if (viewModel.getUnity() == ConsumptionEvolutionUnity.EURO) {
                    view?.findViewById<TextView>(R.id.previous_unity_symbol)?.setTextColor(
                        ContextCompat.getColor(
                            fragmentContext(),
                            comparison.consumption.color
                        )
                    )
                }
                view?.findViewById<TextView>(R.id.previous_unity_value)?.text = comparison.consumption.unity
            }
        }
    }

    open fun setScreenTitle(title: String) {
        mainActivity.setTitle(title)
    }

    fun setResultsVisible(visible: Boolean) {
        // GONE, so the hidden sections take no space; comparison_consumption is one of them, which
        // is why showConsumptionEvolution sets the comparison views after this call.
        val visibility = if (visible) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.fragment_conso_evol_title_period)?.visibility = visibility
        view?.findViewById<View>(R.id.fragment_conso_evol_consumption)?.visibility = visibility
        view?.findViewById<View>(R.id.comparison_consumption)?.visibility = visibility
        view?.findViewById<View>(R.id.fragment_conso_evol_divider)?.visibility = visibility
        view?.findViewById<View>(R.id.conso_evol_details)?.visibility = visibility
    }

    open fun setProgressVisible(visible: Boolean) {
        // INVISIBLE keeps the bar's space, so showing or hiding it does not shift the layout.
        view?.findViewById<View>(R.id.conso_evol_progress_bar)?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    open fun showTariffHistory(tariffHistory: List<TariffChangesEntity>) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val title = getString(R.string.evol_conso_title)
        setScreenTitle(title)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and a
        // re-created view gets a fresh set.
        viewModel.observeViewState().observe(viewLifecycleOwner, Observer { state ->
            showViewState(state)
        })

        // The chart shows the months of the selected year: it is rebuilt for each year chosen.
        viewModel.observeSelectedYear().observe(
            viewLifecycleOwner,
            Observer { year ->
                setYearText(year.toString())
                refreshChart()
            })

        // Inverted: when observeVisibility emits true the next-year button becomes INVISIBLE, when
        // it emits false the button shows.
        viewModel.observeVisibility().observe(viewLifecycleOwner, Observer { visible ->
            setNextYearButtonVisible(!visible)
        })

        // While loading is true the previous-year button is INVISIBLE and cannot be tapped; it
        // returns when loading emits false.
        viewModel.observeLoading().observe(viewLifecycleOwner, Observer { loading ->
            setPreviousYearButtonVisible(!loading)
        })

        viewModel.observeEnergy().observe(viewLifecycleOwner, Observer { energy ->
            highlightEnergy(energy = energy)
        })

        view?.findViewById<View>(R.id.previous_year_button)?.setOnClickListener {
            trackPreviousYearClick()
            viewModel.refresh()
            // A data-set index of -1 clears the highlight, as resetChart does, so no bar from the
            // old year stays selected.
            chart?.highlightValue(-1f, -1)
        }

        view?.findViewById<View>(R.id.next_year_button)?.setOnClickListener {
            trackNextYearClick()
            viewModel.reset()
            chart?.highlightValue(-1f, -1)
        }

        // Tracking runs first and reads the current unity, which these energy clicks do not
        // change; the energy is stored before the contract, then the account is reloaded.
        view?.findViewById<View>(R.id.fragment_conso_evol_kwh)?.setOnClickListener {
            trackElectricityUnityClick()
            viewModel.setEnergy(ConsumptionEvolutionEnergy.ELECTRICITY)
            // The electricity contract is taken from the account's trade agreement on each click.
            viewModel.setContract(GetElectricityContractUseCase().execute(mainActivity.getAccount().tradeAgreementEntity))
            loadConsumptionData(mainActivity.getAccount())
        }

        // Same sequence as the electricity button, with the gas energy and the gas contract.
        view?.findViewById<View>(R.id.fragment_conso_evol_euro)?.setOnClickListener {
            trackGasUnityClick()
            viewModel.setEnergy(ConsumptionEvolutionEnergy.GAS)
            viewModel.setContract(GetGazContractUseCase().execute(mainActivity.getAccount().tradeAgreementEntity))
            loadConsumptionData(mainActivity.getAccount())
        }
    }

    fun getTariffChanges(
        offerId: String,
        optionId: String
    ): List<TariffChangesEntity> {
        return tariffChangesProvider.getTariffChanges(offerId, optionId)
    }

    /**
     * The kWh button stands for electricity and the euro button for gas; for either energy exactly
     * one of the two is styled as selected.
     */
    open fun highlightEnergy(energy: ConsumptionEvolutionEnergy) {
        val electricityView =
            view?.findViewById<Button>(R.id.fragment_conso_evol_kwh)
        val gasView =
            view?.findViewById<Button>(R.id.fragment_conso_evol_euro)
        when (energy) {
            ConsumptionEvolutionEnergy.ELECTRICITY -> {
                styleEnergyButton(selected = true, view = electricityView)
                styleEnergyButton(selected = false, view = gasView)
            }

            ConsumptionEvolutionEnergy.GAS -> {
                styleEnergyButton(selected = true, view = gasView)
                styleEnergyButton(selected = false, view = electricityView)
            }
        }
    }

    /**
     * A null button still has both colors computed, but nothing is applied.
     */
    fun styleEnergyButton(selected: Boolean, view: Button?) {
        val backgroundColor = ContextCompat.getColor(
            fragmentContext(),
            if (selected) R.color.edf_blue_data else R.color.bloc_background
        )
        val textColor = ContextCompat.getColor(
            fragmentContext(),
            if (selected) R.color.white else R.color.bloc_background_fonce
        )
        view?.apply {
            setTextColor(textColor)
            // setBackgroundColor replaces the button's background with a flat color.
            setBackgroundColor(backgroundColor)
        }
    }

    open fun setNextYearButtonVisible(visible: Boolean) {
        // INVISIBLE keeps the button's place so the year text does not move.
        view?.findViewById<View>(R.id.next_year_button)?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    open fun setPreviousYearButtonVisible(visible: Boolean) {
        view?.findViewById<View>(R.id.previous_year_button)?.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    open fun setYearText(year: String) {
        view?.findViewById<TextView>(R.id.selected_year)?.text = year
    }

    // Picks the contract and energy from the first contract's offer, then applies the unity
    fun selectUnity(unity: ConsumptionEvolutionUnity) {
        // Only the first contract decides: if there is no agreement, no contract or no offer
        // energy, only the unity is set. Any energy other than ELECTRICITE takes the gas branch,
        // and here the contract is stored before the energy, the reverse of the button handlers.
        val tradeAgreementEntity = mainActivity.getAccount().tradeAgreementEntity
        if (tradeAgreementEntity != null && tradeAgreementEntity.contractList.isNotEmpty()) {
            val energy = tradeAgreementEntity.contractList.firstOrNull()?.offer?.energy
            if (energy != null) {
                if (energy == Transco01.ELECTRICITE) {
                    viewModel.setContract(
                        contract = GetElectricityContractUseCase().execute(
                            mainActivity.getAccount().tradeAgreementEntity
                        )
                    )
                    viewModel.setEnergy(ConsumptionEvolutionEnergy.ELECTRICITY)
                } else {
                    viewModel.setContract(
                        contract = GetGazContractUseCase().execute(
                            mainActivity.getAccount().tradeAgreementEntity
                        )
                    )
                    viewModel.setEnergy(ConsumptionEvolutionEnergy.GAS)
                }
            }
        }
        // Reached in every case, so the unity is applied even when no contract or energy was
        // chosen.
        viewModel.setUnity(unity)
    }

    open fun trackPreviousYearClick() {
        // The event is taken from a string-array resource and sent through the TrackingUtils
        // singleton.
        TrackingUtils.getInstance().trackClick(
            resources.getStringArray(R.array.EvolutionConso_previousYear_TC_Click)
        )
    }

    open fun trackNextYearClick() {
        TrackingUtils.getInstance().trackClick(
            resources.getStringArray(R.array.EvolutionConso_nextYear_TC_Click)
        )
    }

    open fun trackElectricityUnityClick() {
        // The page tag depends on the current unity: EURO sends the electricity-euro page, KWH the
        // electricity-kWh page.
        val key = when (viewModel.getUnity()) {
            ConsumptionEvolutionUnity.EURO -> R.string.EvolutioConso_elecEuro_TC_PAGE
            ConsumptionEvolutionUnity.KWH -> R.string.EvolutioConso_elecKwh_TC_PAGE
        }
        TrackingUtils.getInstance().trackPage(getString(key))
    }

    open fun trackGasUnityClick() {
        // Same choice for gas: EURO sends the gas-euro page, KWH the gas-kWh page.
        val key = when (viewModel.getUnity()) {
            ConsumptionEvolutionUnity.EURO -> R.string.EvolutioConso_Gazeuro_TC_PAGE
            ConsumptionEvolutionUnity.KWH -> R.string.EvolutioConso_gazkwh_TC_PAGE
        }
        TrackingUtils.getInstance().trackPage(getString(key))
    }

    open fun setChartVisible(chartVisible: Boolean) {
        // GONE removes the chart layout's space when a view state asks for no chart.
        view?.findViewById<View>(R.id.chart_history_layout)?.visibility =
            if (chartVisible) View.VISIBLE else View.GONE
    }
}
