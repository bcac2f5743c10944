/*
 * Draws a consumer's energy spending in euros as a monthly bar chart and opens a stacked breakdown
 * for the month the user taps. The lifecycle methods pick the energy and year from the arguments,
 * start the loading and the payment-info request, and then draw either the popup chart or the gas
 * chart, depending on whether the contract is bi-energy, electricity or gas. createBarEntries
 * turns the view model's monthly data into bars, and initBarData puts them on the chart.
 * createPopupEntries finds the monthly record that matches a tapped bar's label and splits its
 * amount into stacked parts, filling consoByBoardList and barValues along the way. Much of the
 * flow depends on flags that live in the parent class, such as visible, pendingRedraw and
 * pGraphCanBeDisplayed.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.ConsumptionFragmentBinding
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.GetSortedElecBoardUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranPortrait
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

import timber.log.Timber

import unnamed.PopupClickListener

/**
 * Euro page of the consumption screen, built on the portrait consumption screen. Most of its state
 * (barChart, euroViewModel, evolutionViewModel, mActivity, monthLabels, pendingRedraw) is
 * inherited and is cast to the concrete view model types where it is used.
 */
class ConsoGraphEuros : ConsoEcranPortrait() {

    // ## Attributes ----------------------------------------------------------
    companion object {

        var pGraphPortraitFlag: Boolean = false

        val sharedCache = HashMap<Any, Any>()

        /**
         * The euro chart on screen, whose touch events the menu pages turn off when another page
         * is shown (FirstLevelFragmentPrivate); null while none is registered.
         */
        @JvmField
        var chart: EDFBarChartLib? = null

    }

    /**
     * Filled by createPopupEntries with the boards of the last matched month. When no month
     * matches, the list is left empty.
     */
    var consoByBoardList: ArrayList<ConsoByBoard>? = null

    /**
     * Energy read from the "conso_graph_energy_selected" argument. When it stays null,
     * createBarEntries falls back to the energy of the contract's offer.
     */
    private var selectedEnergy: Transco01? = null
    /**
     * Year read from the "conso_graph_year_selected" argument. It stays 0 when the fragment has no
     * arguments or the key is missing.
     */
    private var selectedYear = 0

    /**
     * Unscaled board amounts of the popup opened last, in the same order as the scaled stack. The
     * list is cleared and refilled only when the contract matches the electricity or gas branch.
     */
    val barValues = ArrayList<Float>()

    /**
     * One URL serves both every trackPage call here and getRedirectionUrl, so they always report
     * the same destination.
     */
    private val consoRedirectionUrl = EDFRedirectionUrl.CONSO

    // ## Overriden ------------------------------------------------------------

    override fun setDateRange(
        startDateStr: String,
        endDateStr: String,
        indexes: MutableList<String>
    ) {
        // Feature not available for consumption in euros, intentionally empty
    }

    /**
     * Does nothing while no chart exists. Otherwise it builds the bars through createBarEntries,
     * keeps the result in barData and attaches it to the chart.
     */
    override fun initBarData() {
        val lBarChart = barChart
        if (lBarChart != null) {
            val entries = createBarEntries()
            val lEDFMainActivity = requireActivity()
            val lBarDataSet = EDFBarData(lEDFMainActivity, entries)
            barData = lBarDataSet

            val lBarData = lBarDataSet.apply {
                setValueTextColor(Color.WHITE)
                setDrawValues(true)
                // A width of 0.99 leaves almost no gap between neighbouring monthly bars.
                barWidth = 0.99f
                // The formatter gets this fragment so it can use its state when it labels each bar
                // value.
                setValueFormatter(DisplayGraphValueFormatter(this@ConsoGraphEuros))
            }

            lBarChart.data = lBarData

            val lXAxis = lBarChart.xAxis

            // Tablets put the month labels inside the top of the chart in a theme colour, while
            // phones put them inside the bottom in white.
            if (UIHelpers.isTablet()) {
                lXAxis.position = XAxis.XAxisPosition.TOP_INSIDE
                lXAxis.textColor =
                    ContextCompat.getColor(mActivity, color.edf_blue_data)
            } else {
                lXAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
                lXAxis.textColor = Color.WHITE
            }
            // maxValue is read only after the data set is built, so it is the highest bar among
            // the entries just created.
            maxValue = lBarData.yMax
        }
    }

    /**
     * Returns an empty list when no energy can be found, either from the arguments or from the
     * contract. The chart then has no bars.
     */
    override fun createBarEntries(): ArrayList<*> {
        var entries = ArrayList<Any>()

        var lConsumptionUnit = selectedEnergy

        if (lConsumptionUnit == null) {
            val lContract = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract
            if (lContract != null) {
                // Reading the offer's energy can throw. The error is logged and treated the same
                // as having no energy, so no bars are built.
                try {
                    lConsumptionUnit = lContract.offer.energy
                } catch (e: Exception) {
                    Timber.Forest.e("getDataSet: cannot determine energy of contract")
                    lConsumptionUnit = null
                }
            }
        }

        if (lConsumptionUnit != null) {
            val viewModel = euroViewModel as ConsoGraphEuroActivityViewModel

            // The year comes from the evolution view model and not from selectedYear. floatValue
            // and the device type are passed on, so the monthly list depends on the current
            // screen.
            val lMonthlyEnergyList = viewModel.getMonthlyData(
                mActivity.tradeAgreement?.tradeAgreementEntity,
                lConsumptionUnit,
                floatValue,
                (evolutionViewModel as ConsumptionEvolutionActivityViewModel).getYear(),
                UIHelpers.isTablet(),
                3,
                false
            )

            // Only BarEntry items from the monthly list are kept. The projection value and the
            // end-of-month projection flag decide, inside ConsoGraphEuroUtils, whether a projected
            // amount is added. This call needs barChart to be non-null.
            entries = ArrayList(
                ConsoGraphEuroUtils.createGraphData(
                    mActivity,
                    barChart!!,
                    lConsumptionUnit,
                    lMonthlyEnergyList.filterIsInstance<BarEntry>(),
                    (euroViewModel as ConsoGraphEuroActivityViewModel).projectionData?.value,
                    (euroViewModel as ConsoGraphEuroActivityViewModel).isProjectionFinDeMoisActive(),
                    ConsoGraphEurosDataSetFormatter(this)
                )
            )
        }
        return entries
    }


    /**
     * Builds the popup data for a tapped bar as one stacked BarEntry at x = 0 with one segment per
     * board. The result is a one-element list holding a styled EDFBarDataSet.
     */
    override fun createPopupEntries(e: Entry): ArrayList<*> {
        val entries = ArrayList<BarEntry>()
        var values: FloatArray
        val entriesPopupMap =
            HashMap<String, Float>()

        // The tapped entry's x value is used as an index into monthLabels, so it must fall within
        // that list.
        val xIndex = e.x.toInt()

        var entryDateWithoutAccent = monthLabels[xIndex] as String
        // On phones the first character of the label is dropped before matching. For example, a
        // label "abc" is matched as "bc".
        if (!UIHelpers.isTablet()) {
            // on phones, drop the first char of the label before matching it with the month name
            entryDateWithoutAccent = entryDateWithoutAccent.substring(1)
        }

        val lCurrentContract = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract
        // The list is reset on every tap. If no monthly record matches, it stays empty and the
        // popup gets a stack with zero segments.
        consoByBoardList = ArrayList()

        when {
            // Only this branch checks the contract for null. The gas branch and the colour
            // selection below dereference it directly.
            lCurrentContract != null && IsElectricityEnergyContractUseCase().execute(
                (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
            ) -> {
                // electricity
                val viewModel = euroViewModel as ConsoGraphEuroActivityViewModel

                val lElecMonthlyEnergyList = viewModel.getElecMonthlyEnergy(
                    mActivity.tradeAgreement?.tradeAgreementEntity
                )

                // iterate on monthly data to get the detailed amounts of the selected month
                lElecMonthlyEnergyList?.forEach {
                    val lDate = it.date
                    val lYear = it.year
                    if (lYear != null) {
                        val viewModelYear = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).getYear()
                        // A record matches only if its year equals the view model's year and its
                        // date, with accents removed, contains the label with accents removed,
                        // ignoring case. For example, the date "Février" matches the label "fév".
                        if (lYear.toInt() == viewModelYear && lDate != null) {
                            if (RemoveAccentsToStringUseCase().execute(
                                    lDate
                                ).contains(
                                    RemoveAccentsToStringUseCase().execute(entryDateWithoutAccent),
                                    true
                                )
                            ) {
                                val lMonthlyElecConsumption =
                                    it.monthlyConsumption

                                if (lMonthlyElecConsumption != null) {

                                    val sortedElecBoard =
                                        GetSortedElecBoardUseCase().execute(
                                            lMonthlyElecConsumption.boards?.toMutableList(),
                                            it.subscription,
                                            (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!.offer.pricingStructure,
                                            GetSortedElecBoardUseCase.ConsoType.EURO
                                        )

                                    // Every record that matches overwrites the list, so the last
                                    // matching record in iteration order wins.
                                    consoByBoardList = sortedElecBoard.toMutableList() as ArrayList
                                }
                            }
                        }
                    }
                }

                // convert from ArrayList to FloatArray
                values = FloatArray(consoByBoardList!!.size)
                var floatIdx = 0
                for (board in consoByBoardList!!) {
                    values[floatIdx] = board.value
                    floatIdx++
                }

                // Tablets and phones pass different factors to scaleValues. The stack drawn on the
                // chart uses the scaled values, while barValues below keeps the raw amounts.
                val scaledValues = if (UIHelpers.isTablet()) {
                    scaleValues(0.9f, values)
                } else {
                    scaleValues(0.4f, values)
                }

                barValues.clear()
                for (i in values.indices) {
                    barValues.add(values[i])
                }

                // All boards go into a single stacked entry at x = 0, so the popup shows one bar.
                entries.add(BarEntry(0f, scaledValues))
            }
            IsGazEnergyContractUseCase().execute(
                (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
            ) -> {
                // gas
                val viewModel = euroViewModel as ConsoGraphEuroActivityViewModel

                val lGazMonthlyEnergyList = viewModel.getGasMonthlyEnergy(
                    mActivity.tradeAgreement?.tradeAgreementEntity
                )

                // Same year and label matching as the electricity branch, applied to the gas
                // monthly records.
                lGazMonthlyEnergyList?.forEach {
                    val lDate = it.date
                    val lYear = it.year
                    if (lYear != null) {
                        val viewModelYear = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).getYear()
                        if (lYear.toInt() == viewModelYear && lDate != null) {
                            if (RemoveAccentsToStringUseCase().execute(
                                    lDate
                                ).contains(
                                    RemoveAccentsToStringUseCase().execute(entryDateWithoutAccent),
                                    true
                                )
                            ) {
                                val lMonthlyBillExpense =
                                    it.subscription

                                // The two parts are stored only when the record has both a
                                // subscription and a consumption amount. Otherwise the map keeps
                                // whatever an earlier match put there, which may be nothing.
                                if (lMonthlyBillExpense != null) {
                                    val lMonthlyGasConsumption =
                                        it.monthlyConsumption
                                    if (lMonthlyGasConsumption != null) {
                                        val abo = lMonthlyGasConsumption.amount
                                        if (abo != null) {
                                            // The map is created once per call, so a later
                                            // matching month overwrites these two keys and does
                                            // not add new ones.
                                            entriesPopupMap["Abonnement"] =
                                                lMonthlyBillExpense.toFloat()
                                            entriesPopupMap["Gaz"] = abo.toFloat()
                                        }
                                    }
                                }

                                val board =
                                    ArrayList<ConsoByBoard>()
                                // HashMap iteration order is not fixed, so the boards are built in
                                // any order and sorted afterwards.
                                for ((key, value) in entriesPopupMap) {
                                    board.add(
                                        ConsoByBoard(
                                            value,
                                            key,
                                            null
                                        )
                                    )
                                }

                                consoByBoardList = board

                                // consoByBoardList already points to this same list object, so
                                // sorting it here also orders consoByBoardList.
                                java.util.Collections.sort(
                                    board,
                                    BoardComparator()
                                )
                            }
                        }
                    }
                }

                // convert from ArrayList to float array

                values = FloatArray(consoByBoardList!!.size)
                var floatIdx = 0
                for (board in consoByBoardList!!) {
                    values[floatIdx] = board.value
                    floatIdx++
                }

                // The gas popup uses its own tablet factor. The phone factor is the same as for
                // electricity.
                val scaledValues = if (UIHelpers.isTablet()) {
                    scaleValues(0.8f, values)
                } else {
                    scaleValues(0.4f, values)
                }

                barValues.clear()
                for (i in values.indices) {
                    barValues.add(values[i])
                }

                entries.add(BarEntry(0f, scaledValues))
            }
        }

        val popupDataSet = EDFBarDataSet(requireActivity(), entries)
        // Segment values are labelled by PopupValueFormatter, which gets this fragment.
        popupDataSet.valueFormatter =
            PopupValueFormatter(this)

        when {
            IsElectricityEnergyContractUseCase().execute(
                (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
            ) -> {
                // A stack of more than three segments gets seven colours. Fewer segments use only
                // the first three.
                if (popupDataSet.stackSize > 3) {
                    // The chart library cycles through the colour list by stack index, so the two
                    // lighter colours alternate after the first segment.
                    popupDataSet.setColors(
                        Color.rgb(0, 91, 187),
                        Color.rgb(71, 135, 202),
                        Color.rgb(119, 165, 213),
                        Color.rgb(71, 135, 202),
                        Color.rgb(119, 165, 213),
                        Color.rgb(71, 135, 202),
                        Color.rgb(119, 165, 213)
                    )
                } else {
                    popupDataSet.setColors(
                        Color.rgb(0, 91, 187),
                        Color.rgb(71, 135, 202),
                        Color.rgb(119, 165, 213)
                    )
                }
            }
            // Gas stacks use two colours, one for each of the two popup parts.
            IsGazEnergyContractUseCase().execute((evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!) -> {
                popupDataSet.setColors(
                    Color.rgb(242, 132, 92),
                    Color.rgb(242, 176, 152)
                )
            }
        }

        popupDataSet.setValueTextSize(15.0f)

        val set = ArrayList<EDFBarDataSet>()
        set.add(popupDataSet)
        return set
    }


    /**
     * On phones, a tap on the turn-screen view opens the popup handler. The view != null check
     * skips this when the fragment has no view.
     */
    fun setupUI(euroServiceDataList: List<*>) {
        if (view != null) {
            if (!UIHelpers.isTablet()) {
                val viewTurnScreen = requireView().findViewById<View>(R.id.turn_screen_conso)
                viewTurnScreen.setOnClickListener(
                    PopupClickListener(
                        this
                    )
                )
            }
        }

        // Only TariffChangesEntity items from the list reach the value-selected listener. Any
        // other element type is dropped. The listener is attached to barChart, which must exist at
        // this point.
        chartValueSelectedListener =
            ConsoGraphEurosValueSelectedListener(
                this,
                euroServiceDataList.filterIsInstance<TariffChangesEntity>()
            )
        barChart!!.setOnChartValueSelectedListener(chartValueSelectedListener)
    }

    /**
     * Sets up the chart, loads the data and chooses which chart to draw for the contract type.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout id, chart id and legend are set between the two super calls, so only the
        // second call sees them.
        chartLayoutId = R.id.chart_euro_layout
        chartId = R.id.chart_euro
        legend = "€"
        super.onActivityCreated(savedInstanceState)
        // initialize activity
        mActivity = getActivity() as EDFFragmentActivityPrivate?

        if (arguments != null) {
            // The energy argument is optional. When it is present, it is converted into a
            // Transco01 value.
            if (requireArguments().getString("conso_graph_energy_selected") != null) {
                selectedEnergy = Transco01.getEnum(
                    requireArguments().getString(
                        "conso_graph_energy_selected"
                    )!!
                )
            }
            selectedYear = requireArguments().getInt("conso_graph_year_selected")
        }

        // Euro consumption loads only while the page is visible and the parent's dismissed flag is
        // off. visible is then cleared, which lets onResume take its redraw branch later.
        if (!ConsoEcranPortrait.sDismissed && visible) {
            loadEuroConsumption(
                ConsumptionEvolutionUnity.EURO,
                selectedEnergy,
                selectedYear
            )
            visible = false
        }

        if (mActivity != null && !mActivity.isFinishing) {

            appsFlyerUtils.logEvent(
                getString(string.tab_en_euro_label),
                getString(string.tab_en_euro_label_event)
            )

            // In portrait the redraw is marked as pending, and onResume checks this flag before it
            // draws again.
            if (mActivity.currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                pendingRedraw = true
            }

            // Starting PaymentInfo request
            waitingView!!.visibility = View.VISIBLE

            mActivity.tradeAgreement?.tradeAgreementEntity?.let {
                (euroViewModel as ConsoGraphEuroActivityViewModel).requestPaymentInfo(it, OnActivityCreatedCallback(this))
            }

            val tradeAgreementEntity = mActivity.tradeAgreement?.tradeAgreementEntity
            // Bi-energy accounts draw the gas chart and track the gas page every time. The
            // electricity popup chart and its tracking are added only when the contract is
            // electricity and the graph can be displayed.
            if (tradeAgreementEntity != null && IsBiEnergyUseCase().execute(tradeAgreementEntity)) {
                if ((evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract != null && pGraphCanBeDisplayed) {
                    if (IsElectricityEnergyContractUseCase().execute(
                            (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
                        )
                    ) {
                        setupPopupChart()
                        trackingUtils.trackPage(
                            mActivity.resources.getString(
                                string.EvolutioConso_elecEuro_TC_PAGE
                            ),
                            consoRedirectionUrl
                        )
                    }
                }
                drawGasChart()
                trackingUtils.trackPage(
                    mActivity.resources.getString(
                        string.EvolutioConso_Gazeuro_TC_PAGE
                    ),
                    consoRedirectionUrl
                )
            } else {
                // Outside bi-energy, nothing is drawn unless pGraphCanBeDisplayed is true. An
                // electricity-only agreement gets the popup chart, and every other case gets the
                // gas chart.
                if (pGraphCanBeDisplayed) {
                    if (tradeAgreementEntity != null &&
                        IsElectricityOnlyUseCase().execute(
                            tradeAgreementEntity
                        )
                    ) {
                        setupPopupChart()
                    } else {
                        drawGasChart()
                    }
                }
            }

            // Forces the chart to redraw after the data was set above. barChart must be non-null
            // here.
            barChart!!.invalidate()

            // Setup UI
            if ((evolutionViewModel as ConsumptionEvolutionActivityViewModel).getEnergy() === ConsumptionEvolutionEnergy.ELECTRICITY) {
                // Tariff history needs both the offer name and the pricing structure name. If
                // either is missing for an electricity contract, setupUI is not called and no
                // value-selected listener is attached.
                if ((evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract != null &&
                    (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!.offer.name != null &&
                    (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!.offer.pricingStructure != null) {
                    val offer: String = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!.offer.name!!
                    val pricingStructure: String = (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!.offer.pricingStructure!!.name
                    val euroServiceDataList = (euroViewModel as ConsoGraphEuroActivityViewModel).getTariffHistory(
                        offer,
                        pricingStructure
                    )
                    setupUI(euroServiceDataList)
                }
            } else {
                // For any other energy the listener gets an empty tariff list.
                setupUI(emptyList<Any>())
            }

            // ask for an app rating once monthly data is available
            val lElecMonthlyEnergyList = (euroViewModel as ConsoGraphEuroActivityViewModel).getElecMonthlyEnergy(mActivity.tradeAgreement?.tradeAgreementEntity)
            val lGazMonthlyEnergyList = (euroViewModel as ConsoGraphEuroActivityViewModel).getGasMonthlyEnergy(mActivity.tradeAgreement?.tradeAgreementEntity)
            // The rating popup is requested when the first electricity or the first gas monthly
            // record has details. This needs the host activity to be an EDFMainActivity.
            if (lElecMonthlyEnergyList != null && lElecMonthlyEnergyList.isNotEmpty() && lElecMonthlyEnergyList[0].details != null ||
                lGazMonthlyEnergyList != null && lGazMonthlyEnergyList.isNotEmpty() && lGazMonthlyEnergyList[0].details != null) {
                ((requireActivity() as EDFMainActivity).viewModel as EDFMainActivityViewModel).requestAppRatingPopup()
            }
        }
    }

    /**
     * Update the orientation when the euro page is the one displayed by the parent fragment
     *
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // After super, the orientation is updated only when this fragment is the page the parent's
        // pager shows now.
        super.onConfigurationChanged(newConfig)
        val oldConsumption =
            parentFragment as OldConsumptionFragment?
        if (oldConsumption != null) {
            val currentFragment: Fragment?
            currentFragment = if (oldConsumption.viewPagerAdapter != null) {
                oldConsumption.viewPagerAdapter!!.getFragment(
                    (oldConsumption.binding!! as ConsumptionFragmentBinding).viewPager.currentItem
                )
            } else {
                null
            }
            if (currentFragment is ConsoGraphEuros) {
                updateOrientation(newConfig.orientation)
            }
        }
    }

    /**
     * Refresh the current view.
     */
    override fun onResume() {
        // Redraws only when visible is false, a contract exists and no redraw is pending. Loading
        // is shown during the redraw and hidden afterwards.
        super.onResume()
        mActivity = getActivity() as EDFFragmentActivityPrivate?
        if (!visible && (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract != null) {
            (evolutionViewModel as ConsumptionEvolutionActivityViewModel).setUnity(ConsumptionEvolutionUnity.EURO)
            setLoading(true)
            if (!pendingRedraw) {
                // Active gas contracts draw the gas chart, and an inactive gas contract draws
                // nothing. Active electricity contracts get the popup chart, and every other case
                // falls back to the gas chart.
                val isGasContract = IsGazEnergyContractUseCase().execute((evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!)
                if (isGasContract) {
                    if (isContractActive()) {
                        trackingUtils.trackPage(
                            mActivity.resources
                                .getString(string.EvolutioConso_Gazeuro_TC_PAGE), consoRedirectionUrl
                        )
                        drawGasChart()
                    }
                } else if (isContractActive() && IsElectricityEnergyContractUseCase().execute(
                        (evolutionViewModel as ConsumptionEvolutionActivityViewModel).contract!!
                    )
                ) {
                    trackingUtils.trackPage(
                        mActivity.resources
                            .getString(string.EvolutioConso_elecEuro_TC_PAGE), consoRedirectionUrl
                    )
                    setupPopupChart()
                } else {
                    trackingUtils.trackPage(
                        mActivity.resources
                            .getString(string.EvolutioConso_Gazeuro_TC_PAGE), consoRedirectionUrl
                    )
                    drawGasChart()
                }

                val tradeAgreement = mActivity.tradeAgreement
                refreshTradeAgreement(tradeAgreement)
                // Highlighting x = -1 on data set -1 selects no bar, which removes any previous
                // highlight.
                barChart?.highlightValue(-1f, -1)
            }
            setLoading(false)
            // After a resume that takes this branch, the flag stays set. Another redraw happens
            // only after a resume that took the else branch, which clears the flag.
            pendingRedraw = true
        } else {
            pendingRedraw = false
        }
    }

    /**
     * Runs the parent's reset first, then empties this chart if it exists.
     */
    override fun resetChart() {
        super.resetChart()
        barChart?.clear()
    }

    /**
     * The parent's onCreateView still runs, but its return value is dropped in favour of the euro
     * layout inflated here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_conso_euros, container, false)
    }

    /**
     * The activity reference is read again on pause, the same way onResume does.
     */
    override fun onPause() {
        super.onPause()
        mActivity = getActivity() as EDFFragmentActivityPrivate?
    }

    override fun getRedirectionUrl(): EDFRedirectionUrl? {
        return consoRedirectionUrl
    }
}
