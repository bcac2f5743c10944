/*
 * Shows monthly consumption in kWh as a bar chart for the selected trade agreement and, when a bar
 * is tapped, opens a dialog at the bottom of the screen with that month's breakdown by pricing
 * board. onActivityCreated picks the chart setup from the agreement's energy type and the
 * contract, then installs a listener that runs the whole tap-to-popup flow. getDataSet builds the
 * main chart's data from the euro view model and can attach a projection marker; a tap on a
 * projection bar removes that marker instead of opening a popup. getDataSetPopup writes
 * consoBoards and barValues, which its value formatter and showPopUpHistoConso read later, so it
 * must run before either of them.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.kwh

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.CalendarUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import com.zalvonex.edfetmoi.data.model.enums.EdeliaIndexType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco19
import com.zalvonex.edfetmoi.databinding.ConsumptionFragmentBinding
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.MonthlyElecConsumption
import com.zalvonex.edfetmoi.domain.data.conso.MonthlyGasConsumption
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.GetStringToDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.GetSortedElecBoardUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailChart
import com.zalvonex.edfetmoi.presentation.common.charts.ConsoDetailItemData
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranPortrait
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroUtils
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ProjectionPopup
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.DecimalFormat
import java.text.MessageFormat
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.inject
import timber.log.Timber

class ConsoGraphKwh : ConsoEcranPortrait() {
    /**
     * Inflated again on every bar tap. showInvoicePopup acts on whichever popup was opened last
     * and does nothing while this is null.
     */
    private var popupView: View? = null

    private val zenFlexUseCase by inject<IsZenFlexContractUseCase>()
    /**
     * Boards of the last month matched by getDataSetPopup, in the order the stacked bar shows
     * them. A tap that matches no month leaves the previous tap's boards in place.
     */
    private var consoBoards: ArrayList<ConsoByBoard?>? = null

    /**
     * Unscaled board values in consoBoards order, cleared and refilled on each getDataSetPopup
     * call. The bars are drawn with scaled copies, and the labels are built from these raw
     * numbers.
     */
    private val barValues = ArrayList<Float>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's returned view is discarded; this tab always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_conso_kwh, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Assigned before super.onActivityCreated, so anything that call reads from these fields
        // already holds this tab's values. The label also ends each popup value, as in "151 kWh".
        chartViewId = R.id.chart_kwh_layout
        chartId = R.id.chart_kwh
        label = "kWh"
        super.onActivityCreated(savedInstanceState)
        val ecran: Activity? = mActivity
        // A missing or finishing activity stops setup here, before any chart is drawn or listener
        // installed.
        if (ecran == null || ecran.isFinishing) {
            return
        }
        val tabContentDescription = getString(ResourcesR.string.tab_en_kwh_label)
        val labelCapitalized = getString(ResourcesR.string.tab_en_kwh_label_event)
        appsFlyerUtils.logEvent(tabContentDescription, labelCapitalized)

        // In portrait, a true pendingRedraw makes onResume skip its own redraw block, because the
        // chart is drawn below.
        if (mActivity.currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            pendingRedraw = true
        }
        // init chart with tradeAgreementEntity
        val tradeAgreement =
            mActivity.selectedTradeAgreement?.tradeAgreementEntity
        val evolutionModel = evolutionViewModel as ConsumptionEvolutionActivityViewModel
        // Dual-energy agreements draw the gas chart whether or not pGraphCanBeDisplayed is set,
        // and also run setupPopupChart first when the graph can be shown and the contract is
        // electric. Other agreements draw nothing unless pGraphCanBeDisplayed is set; then
        // electricity-only agreements get setupPopupChart and all others get drawGasChart.
        if (tradeAgreement != null && IsBiEnergyUseCase().invoke(tradeAgreement)) { // Dual energy graphics
            if (pGraphCanBeDisplayed) {
                if (evolutionModel.contract != null && IsElectricityEnergyContractUseCase().invoke(
                        evolutionModel.contract!!
                    )
                ) {
                    setupPopupChart()
                }
            }
            drawGasChart()
        } else {
            if (pGraphCanBeDisplayed) {
                if (tradeAgreement != null && IsElectricityOnlyUseCase().invoke(tradeAgreement)) {
                    setupPopupChart()
                } else {
                    drawGasChart()
                }
            }
        }
        barChart.invalidate()
        // The rotate button exists only in portrait; the view check keeps requireView from
        // throwing when the fragment has no view.
        if (!UIHelpers.isLandscape() && view != null) {
            requireView().findViewById<View>(R.id.turn_screen_conso).setOnClickListener {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        // Handles a tap on a main-chart bar: finds the billed period for that month, opens the
        // dialog, starts a consumption load, builds the stacked popup chart and sizes the dialog
        // to the number of boards.
        val listener: OnChartValueSelectedListener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                val ecran: Activity? = mActivity
                if (ecran == null || ecran.isFinishing) {
                    return
                }
                val builder =
                    AlertDialog.Builder(activity)

                // Markers are turned off on every tap, including the projection marker that
                // getDataSet may have attached.
                barChart.setDrawMarkers(false)
                // A tap on a projection bar while its marker is set only removes the marker and
                // resets the second data set's highlight colour and alpha, then returns without
                // opening a popup. The builder created above goes unused in that case.
                if (e.data is ConsoBillProjection && barChart.marker != null) {
                    barChart.marker = null
                    if (barChart.barData.dataSetCount > 1) {
                        ConsoEcran.invalidateChartOnMainThread(barChart)
                        // Reset global to default opacity
                        (barChart.barData.getDataSetByIndex(1) as EDFBarDataSet).setHighLightColor(
                            Color.BLACK
                        )
                        (barChart.barData
                            .getDataSetByIndex(1) as EDFBarDataSet).setHighLightAlpha(
                            120
                        )
                    }
                    return
                }

                trackingUtils.trackClick(
                    ResourcesR.array.EvolutionConso_clicGraphe_TC_Click,
                    null
                )
                // A bar of height zero opens nothing. Otherwise, with e.y = 152.6 and floatValue =
                // 2, Math.round(150.6) gives 151.
                val conso: Int = if (e.y != 0f) {
                    Math.round(e.y - floatValue) //enleve la valeur du pointillé
                } else {
                    return
                }
                val viewModel = evolutionViewModel as ConsumptionEvolutionActivityViewModel
                val euroModel = euroViewModel as ConsoGraphEuroActivityViewModel
                builder.setCancelable(true)
                // The window's decor view gets the host activity as lifecycle and saved-state
                // owner so the ComposeView filled by showPopUpHistoConso can run inside the
                // dialog. Both casts throw if the activity does not implement these interfaces.
                val alertDialog = builder.create()
                alertDialog.window?.let {
                    val view = it.decorView
                    view.setViewTreeLifecycleOwner(activity as LifecycleOwner)
                    val view1 = it.decorView
                    view1.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)
                }
                // The dialog field lets a click on popupView dismiss it. Cancelling it clears the
                // chart highlight, so the tapped bar does not stay selected.
                dialog = alertDialog
                alertDialog.setOnCancelListener { barChart.highlightValues(null) }
                if (dialog != null) {
                    if (dialog!!.window != null) {
                        if (dialog!!.window!!.attributes != null) {
                            // Adding the two Gravity constants gives the same value as or-ing
                            // them, because their bits do not overlap. The dialog is shown here
                            // with no content yet; setContentView fills it further down.
                            dialog!!.window!!.attributes.gravity =
                                Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL
                        }
                        dialog!!.window!!.setBackgroundDrawable(
                            ColorDrawable(Color.TRANSPARENT)
                        )
                        dialog!!.show()
                    }
                }
                val layoutInflater =
                    requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                popupView = layoutInflater.inflate(R.layout.popup_graph_conso, null)
                popupView?.setOnClickListener { dialog?.dismiss() }
                // axisLabels is indexed by the bar's x value. In portrait the first character is
                // dropped, the same trim that getDataSetPopup applies, so both code paths match
                // the same month text.
                var daySelected: String? = axisLabels[e.x.toInt()]
                if (!UIHelpers.isLandscape()) {
                    daySelected = daySelected!!.substring(1)
                }
                val dateView = popupView?.findViewById<TextView>(R.id.popup_conso_date)
                val dateText = daySelected + " " + viewModel.getYear()
                dateView?.text = dateText
                popupView?.findViewById<TextView>(R.id.text_etoile_ttc)?.visibility = View.GONE
                popupView?.findViewById<TextView>(R.id.popup_conso_text_consomme)?.visibility = View.GONE
                popupView?.findViewById<TextView>(R.id.value)?.text =
                    MessageFormat.format("{0} {1}", conso, label)
                // The label is turned into a month number string; the period lookup below runs
                // only when that string is not empty.
                val dateFormatted: String? =
                    CalendarUtils.getMonthNumber(mActivity, daySelected)
                var startdate: Date? = null
                var endDate: Date? = null

                // Walks the billed monthly entries for the viewed year and month. The loop does
                // not break, so if several entries match, the dates of the last one win; an entry
                // missing either date string leaves earlier dates unchanged.
                if (dateFormatted != "") {
                    if (viewModel.contract != null && IsElectricityEnergyContractUseCase().invoke(
                            viewModel.contract!!
                        )
                    ) {
                        val list = euroModel.getElecMonthlyEnergies(
                            mActivity.selectedTradeAgreement?.tradeAgreementEntity
                        )
                        if (list != null) {
                            for (factureitem in list) {
                                val startdateStr = factureitem.startDate
                                val year = factureitem.year
                                if (year != null && year == viewModel.getYear()) {
                                    val month = factureitem.month
                                    if (month != null && month == Integer.parseInt(dateFormatted) && startdateStr != null) {
                                        val endDateStr = factureitem.endDate
                                        if (endDateStr != null) {
                                            startdate =
                                                GetStringToDateUseCase().invoke(
                                                    startdateStr,
                                                    "yyyy/MM/dd"
                                                )
                                            endDate = GetStringToDateUseCase().invoke(
                                                endDateStr,
                                                "yyyy/MM/dd"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val genergies =
                            euroModel.getGasMonthlyEnergies(
                                mActivity.selectedTradeAgreement?.tradeAgreementEntity
                            )
                        if (genergies != null) {
                            for (energyItem in genergies) {
                                val startdateStr = energyItem.startDate
                                val year = energyItem.year
                                if (year != null) {
                                    // A NumberFormatException from parsing the month is logged,
                                    // and the loop goes on to the next entry, keeping any dates
                                    // already found.
                                    try {
                                        if (year != viewModel.getYear()) {
                                            continue
                                        }
                                        val mmonth = energyItem.month ?: continue
                                        if (mmonth != Integer.parseInt(dateFormatted) || startdateStr == null) {
                                            continue
                                        }
                                        val endDateStr = energyItem.endDate ?: continue
                                        startdate =
                                            GetStringToDateUseCase().invoke(
                                                startdateStr,
                                                "yyyy/MM/dd"
                                            )
                                        endDate = GetStringToDateUseCase().invoke(
                                            endDateStr,
                                            "yyyy/MM/dd"
                                        )
                                    } catch (nfe: NumberFormatException) {
                                        Timber.e(nfe)
                                    }
                                }
                            }
                        }
                    }
                }
                // Both ends of the period are split into day of month and month, plus the day that
                // follows the end date, to decide whether the period is a whole calendar month.
                if (startdate != null && endDate != null) {
                    val instartdate: Int
                    val inendDate: Int
                    val startDateMonth: Int
                    val endDateMonth: Int
                    val startDateTomorrow: Int
                    val cal: Calendar = Calendar.getInstance()
                    val calEnd: Calendar = Calendar.getInstance()
                    cal.time = startdate
                    calEnd.time = endDate
                    instartdate = cal.get(Calendar.DAY_OF_MONTH)
                    inendDate = calEnd.get(Calendar.DAY_OF_MONTH)
                    startDateMonth = cal.get(Calendar.MONTH)
                    endDateMonth = calEnd.get(Calendar.MONTH)

                    val castand: Calendar = Calendar.getInstance()
                    castand.time = endDate
                    castand.add(Calendar.DAY_OF_MONTH, 1)
                    startDateTomorrow = castand.get(Calendar.DAY_OF_MONTH)
                    // Show the exact period unless it covers a whole calendar month
                    if (instartdate != 1 || inendDate != 1 && startDateTomorrow != 1
                        || inendDate == 1 && startDateMonth == endDateMonth
                    ) {
                        // trimIndent removes the shared indentation, leaving two lines: the start
                        // date and then the end date.
                        val periodText = """
    du ${DateFormatHolder().displayFormat.format(startdate)}
    au ${DateFormatHolder().displayFormat.format(calEnd.time)}
    """.trimIndent()
                        dateView?.setText(periodText)
                    }
                }

                // Fetch Consommation data from DateDebut to DateFin
                val dateDebut = CalendarUtils.formatStartDate(Calendar.getInstance())
                // Both bounds come from today's calendar, not from the period found above; that
                // period only decides which load runs.
                val dateFin = CalendarUtils.formatEndDate(Calendar.getInstance())

                // Electric consumption is loaded only for an electric contract whose period was
                // found. Every other case, including an electric contract with no period, calls
                // loadGasConsumption.
                if (viewModel.contract != null && (startdate != null && endDate != null)) {
                    if (IsElectricityEnergyContractUseCase().invoke(viewModel.contract!!)) {
                        viewModel.loadElecConsumption(
                            dateDebut,
                            dateFin
                        )
                    } else {
                        viewModel.loadGasConsumption(
                            dateDebut,
                            dateFin
                        )
                    }
                } else {
                    viewModel.loadGasConsumption(
                        dateDebut,
                        dateFin
                    )
                }
                var nbbars: Int
                var height: Float
                // The Zen Flex check reads the trade agreement from Session rather than from
                // mActivity. True shows the Compose breakdown; false or null builds the stacked
                // chart inside the popup.
                val currentSession = Session.tradeAgreement
                val tradeAgreementEntity = currentSession?.tradeAgreementEntity
                val typecontract: Boolean? = if (tradeAgreementEntity != null) {
                    this@ConsoGraphKwh.zenFlexUseCase.invoke(tradeAgreementEntity)
                } else {
                    null
                }
                if (typecontract != true) {
                    popupView?.let { setupPopupChart(it, e) }
                }
                val bounds = Rect()
                mActivity.window.decorView.getWindowVisibleDisplayFrame(bounds)
                val dialoglayout = popupView?.findViewById<LinearLayout>(R.id.popupmain)
                // getDataSetPopup always returns a list with one data set holding one stacked
                // entry, so stackSize is the board count. It also rebuilds consoBoards and
                // barValues again. In portrait, 5 boards give 5 × 0.08 = 0.4 of the visible
                // height, and 3 or fewer give 0.3.
                nbbars = getDataSetPopup(e)[0].stackSize
                if (UIHelpers.isLandscape()) {
                    dialoglayout?.setMinimumWidth((bounds.width() * 0.65f).toInt())
                    height = if (nbbars > 3) {
                        nbbars * 0.1f
                    } else {
                        0.3f
                    }
                } else {
                    dialoglayout?.setMinimumWidth((bounds.width() * 0.7f).toInt())
                    height = if (nbbars > 3) {
                        nbbars * 0.08f
                    } else {
                        0.3f
                    }
                }
                // The fraction is capped at the full visible height; 13 boards in landscape would
                // give 1.3 and become 1.
                if (height > 1) {
                    height = 1f
                }
                dialoglayout?.setMinimumHeight((bounds.height() * height).toInt())
                if (dialoglayout != null) {
                    // dialog was assigned this alertDialog above, so the !! holds here; the
                    // popupmain layout replaces the dialog's empty content.
                    dialog!!.setContentView(dialoglayout)
                }
                if (typecontract == true) {
                    // Runs after getDataSetPopup above, so the board list shown is the one for the
                    // tapped month.
                    popupView?.let { showPopUpHistoConso(it, consoBoards) }
                }
            }

            override fun onNothingSelected() {}
        }
        // Kept in a field as well as set on the chart.
        chartValueSelectedListener = listener
        barChart.setOnChartValueSelectedListener(listener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The nullable cast lets a null parent through but throws for a parent of any other type.
        val parent = parentFragment as OldConsumptionFragment?
        if (parent != null) {
            val currentFragment = parent.viewPagerAdapter?.getFragmentAt(
                (parent.binding!! as ConsumptionFragmentBinding).viewPager.currentItem
            )
            // Only the page the ViewPager currently shows reacts to rotation, so a kWh page kept
            // in the background does not redraw.
            if (currentFragment is ConsoGraphKwh) {
                onOrientationChanged(newConfig.orientation)
            }
        }
    }

    /**
     * The activity reference is read again on each resume. With a visible fragment and a contract,
     * the unit is set to kWh, a load starts unless sDismissed is set, and the chart is redrawn
     * only when pendingRedraw is false. pendingRedraw is then set to true so later resumes skip
     * the redraw.
     */
    override fun onResume() {
        super.onResume()
        mActivity = activity as EDFFragmentActivityPrivate?

        if (isVisible) {
            val evolutionModel = evolutionViewModel as ConsumptionEvolutionActivityViewModel
            if (evolutionModel.contract != null) {
                evolutionModel.selectUnity(ConsumptionEvolutionUnity.KWH)
                if (!ConsoEcranPortrait.sDismissed) {
                    loadConsumption(ConsumptionEvolutionUnity.KWH, null, null)
                }
                showLoader(true)
                if (!pendingRedraw) {
                    // A gas contract draws the gas chart and every other contract runs
                    // setupPopupChart; in both cases the page is tracked only when canDisplayGraph
                    // allows the draw.
                    if (IsGazEnergyContractUseCase().invoke(evolutionModel.contract!!)) {
                        if (canDisplayGraph()) {
                            trackingUtils.trackPage(
                                mActivity.resources.getString(ResourcesR.string.EvolutioConso_gazkwh_TC_PAGE)
                            )
                            drawGasChart()
                        }
                    } else {
                        if (canDisplayGraph()) {
                            trackingUtils.trackPage(
                                mActivity.resources.getString(ResourcesR.string.EvolutioConso_elecKwh_TC_PAGE)
                            )
                            setupPopupChart()
                        }
                    }
                    refreshTradeAgreement(
                        mActivity.selectedTradeAgreement
                    )
                    // In the chart library a negative data set index clears the highlight, so no
                    // bar stays selected after the redraw.
                    barChart?.highlightValue(-1f, -1)
                    showLoader(false)
                    pendingRedraw = true
                }
                return
            }
        }
        // Reached only when the fragment is not visible or has no contract, so the next visible
        // resume redraws.
        pendingRedraw = false
    }


    override fun updateActualizeButton(gasIndexes: List<*>) {
        for (gasIndexItem in gasIndexes) {
            (gasIndexItem as GasIndexEdelia).date
        }
    }

    override fun hideActualizeButton() {
    }

    override fun onPause() {
        super.onPause()
        mActivity = activity as EDFFragmentActivityPrivate?
    }


    /**
     * After the base update, the chart is invalidated on the main thread so the new data gets
     * drawn.
     */
    override fun onChartUpdated() {
        super.onChartUpdated()
        ConsoEcran.invalidateChartOnMainThread(barChart)
    }

    /**
     * Builds the main chart's data sets for the contract's energy. With no contract, or when
     * reading the offer's energy throws, the error is logged and an empty list is returned. A
     * projection marker is attached only when the projection is visible, exists and more than one
     * set was built.
     */
    override fun getDataSet(): ArrayList<IBarDataSet> {
        val evolutionModel = evolutionViewModel as ConsumptionEvolutionActivityViewModel
        val energy: Transco01? = if (evolutionModel.contract != null) {
            try {
                evolutionModel.contract!!.offer.energy
            } catch (e: Exception) {
                Timber.e("getDataSet: cannot determine energy of contract")
                null
            }
        } else {
            null
        }
        val dataSets: ArrayList<IBarDataSet>
        if (energy != null) {
            val euroModel = euroViewModel as ConsoGraphEuroActivityViewModel
            val entries = euroModel.getConsumptionEntries(
                mActivity.selectedTradeAgreement?.tradeAgreementEntity,
                energy,
                floatValue,
                evolutionModel.getYear(),
                UIHelpers.isLandscape(),
                3,
                true
            )
            val context = mActivity
            val chart = barChart
            val projection: ConsoBillProjection? = euroModel.billProjection?.value
            val projectionVisible = euroModel.isProjectionVisible()
            val euroDataSets: List<IBarDataSet> = if (entries.isNotEmpty()) {
                val sets = ConsoGraphEuroUtils.buildDataSets(energy, ArrayList(entries), context)
                if (projectionVisible && projection != null && sets.size > 1) {
                    // In landscape the marker is drawn 20 units offset; in portrait it has no
                    // offset.
                    val offset: Float = if (UIHelpers.isLandscape()) 20.0f else 0.0f
                    // "##.##" keeps at most two decimals and drops trailing zeros: 1234.567 gives
                    // "1234.57", and 12.5 gives "12.5".
                    val projectionText = DecimalFormat("##.##").format(projection.projectedValue) +
                        " " + context.getString(ResourcesR.string.common_unit_kwh)
                    val popup = ProjectionPopup(context, offset)
                    popup.findViewById<TextView>(R.id.projection_amount).text = projectionText
                    popup.setChartView(chart)
                    // The cross removes the marker from whichever chart the popup was given,
                    // closing the projection tooltip.
                    popup.findViewById<ImageView>(R.id.projection_cross).setOnClickListener {
                        popup.chartView?.marker = null
                    }
                    chart.marker = popup
                }
                sets
            } else {
                ArrayList()
            }
            dataSets = ArrayList(euroDataSets)
        } else {
            dataSets = ArrayList()
        }
        return dataSets
    }

    /**
     * Builds the popup's single stacked bar for the tapped month. Electric contracts take that
     * month's boards, sorted by GetSortedElecBoardUseCase for the tariff option and pricing
     * structure; gas contracts get one board keyed "GAZ". The month is matched when the entry's
     * label, after RemoveAccentsToStringUseCase, contains the selected axis text regardless of
     * case.
     */
    override fun getDataSetPopup(e: Entry): ArrayList<IBarDataSet> {
        val yVals = ArrayList<BarEntry>()
        val infosbyboard: HashMap<String, Float> = HashMap()
        // Same portrait trim as in the tap listener, so the matched text is identical in both
        // places.
        var daySelectedStr: String = axisLabels[e.x.toInt()]
        if (!UIHelpers.isLandscape()) {
            daySelectedStr = daySelectedStr.substring(1)
        }
        val evolutionModel = evolutionViewModel as ConsumptionEvolutionActivityViewModel
        val euroModel = euroViewModel as ConsoGraphEuroActivityViewModel
        val list =
            euroModel.getElecMonthlyEnergies(
                mActivity.selectedTradeAgreement?.tradeAgreementEntity
            )
        val genergies =
            euroModel.getGasMonthlyEnergies(
                mActivity.selectedTradeAgreement?.tradeAgreementEntity
            )
        // Both monthly lists are read before the branch, but only the one for the contract's
        // energy is used.
        if (evolutionModel.contract != null && IsElectricityEnergyContractUseCase().invoke(
                evolutionModel.contract!!
            ) && list != null
        ) {
            for (factureitem in list) {
                val monthLabel = factureitem.monthLabel
                val year = factureitem.year
                if (year != null && year == evolutionModel.getYear() && monthLabel != null) {
                    // Conso elec
                    val consoeleekwh: MonthlyElecConsumption? = factureitem.consumption
                    if (consoeleekwh != null) {
                        val firstmonth: String = RemoveAccentsToStringUseCase().invoke(monthLabel)
                        if (firstmonth.contains(
                                RemoveAccentsToStringUseCase().invoke(daySelectedStr),
                                ignoreCase = true
                            )
                        ) {
                            val sortedBoardUseCase = GetSortedElecBoardUseCase()
                            val listItemsConsoBoardPeriodLogical = consoeleekwh.boards
                            val boards = if (listItemsConsoBoardPeriodLogical != null) ArrayList(
                                listItemsConsoBoardPeriodLogical
                            ) else null
                            val pricingStructure = evolutionModel.contract!!.offer.pricingStructure
                            consoBoards = ArrayList<ConsoByBoard?>(
                                sortedBoardUseCase.invoke(
                                    boards,
                                    factureitem.tariffOption,
                                    pricingStructure,
                                    GetSortedElecBoardUseCase.ConsoType.KWH
                                )
                            )
                        }
                    }
                }
            }
            // Electric boards are copied in sorted order, and each board is expected to be
            // non-null here.
            val mmandatoryval = FloatArray(consoBoards!!.size)
            var index = 0
            for (newboarditem in consoBoards!!) {
                mmandatoryval[index] = newboarditem!!.value
                index++
            }
            val mmandatoryvalscaled: FloatArray
            if (UIHelpers.isLandscape()) {
                // The bars use the scaled values, 0.9 in landscape and 0.4 in portrait; barValues
                // keeps the raw numbers for the labels.
                mmandatoryvalscaled = scaleValues(0.9f, mmandatoryval)
            } else {
                mmandatoryvalscaled = scaleValues(0.4f, mmandatoryval)
            }
            barValues.clear()
            for (i in mmandatoryval.indices) {
                barValues.add(mmandatoryval[i])
            }
            yVals.add(BarEntry(0f, mmandatoryvalscaled))
        } else if (IsGazEnergyContractUseCase().invoke(evolutionModel.contract!!) && genergies != null) {
            for (factureitem in genergies) {
                val monthLabel = factureitem.monthLabel
                if (monthLabel != null) {
                    val year = factureitem.year
                    if (year != null && year == evolutionModel.getYear()) {
                        val firstmonth: String = RemoveAccentsToStringUseCase().invoke(monthLabel)
                        if (firstmonth.contains(
                                RemoveAccentsToStringUseCase().invoke(daySelectedStr),
                                ignoreCase = true
                            )
                        ) {
                            val gasconso: MonthlyGasConsumption? = factureitem.consumption
                            val gasValue = gasconso?.value
                            if (gasValue != null) {
                                // A single fixed key means at most one gas board. A matched month
                                // with no gas value gives an empty board list, and the formatter
                                // then returns "".
                                infosbyboard["GAZ"] = gasValue.toFloat()
                            }
                            val boardgas = ArrayList<ConsoByBoard?>()
                            for ((key, value) in infosbyboard) {
                                boardgas.add(ConsoByBoard(value, key, null))
                            }
                            consoBoards = boardgas
                        }
                    }
                }
            }
            val mmandatoryval = FloatArray(consoBoards!!.size)
            var index = 0
            for (newboarditem in consoBoards!!) {
                // A null board becomes NaN so the array keeps one slot for each board.
                mmandatoryval[index] = newboarditem?.value ?: Float.NaN
                index++
            }
            val mmandatoryvalscaled: FloatArray
            if (UIHelpers.isLandscape()) {
                // Gas uses 0.7 in landscape, against 0.9 for electricity; portrait uses 0.4 for
                // both.
                mmandatoryvalscaled = scaleValues(0.7f, mmandatoryval)
            } else {
                mmandatoryvalscaled = scaleValues(0.4f, mmandatoryval)
            }
            barValues.clear()
            for (i in mmandatoryval.indices) {
                barValues.add(mmandatoryval[i])
            }
            yVals.add(BarEntry(0f, mmandatoryvalscaled))
        }
        val set1 = EDFBarDataSet(requireContext(), yVals)
        // This formatter reads consoBoards and barValues in turn, from the first again after the
        // last. The nth formatted value of a frame is labelled with the nth board, so the chart
        // must format each stacked value once and in stack order. With no board it returns "".
        // consoBoards is the same list that showPopUpHistoConso reads later.
        set1.valueFormatter = object : ValueFormatter() {
            // With three boards, successive calls read slots 0, 1, 2, 0. A raw value of 151.6
            // becomes "152 kWh " followed by that board's name.
            private var index = 0

            override fun getFormattedValue(value: Float): String {
                val conso: String
                if (consoBoards!!.isNotEmpty()) {
                    val i = index++ % consoBoards!!.size
                    val hours: Int = Math.round(barValues[i])
                    conso = hours.toString() + " " + label + " " + consoBoards!![i]!!.name
                } else {
                    conso = ""
                }
                return conso
            }
        }
        if (evolutionModel.contract != null && IsElectricityEnergyContractUseCase().invoke(
                evolutionModel.contract!!
            )
        ) {
            // More than three stacked values get a seven-colour list that repeats the second and
            // third colours. The chart library picks colours by index modulo list length, so an
            // eighth board wraps back to the first colour.
            if (set1.stackSize > 3) {
                set1.setColors(
                    Color.rgb(0, 91, 187), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213),
                    Color.rgb(71, 135, 202), Color.rgb(119, 165, 213), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213)
                )
            } else {
                set1.setColors(
                    Color.rgb(0, 91, 187), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213)
                )
            }
        } else if (IsGazEnergyContractUseCase().invoke(evolutionModel.contract!!)) {
            // Gas bars use two colours. A contract that is neither electric nor gas keeps the data
            // set's default colours.
            set1.setColors(
                Color.rgb(242, 132, 92), Color.rgb(242, 176, 152)
            )
        }
        set1.valueTextSize = 15f
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        return dataSets
    }

    /**
     * Marks the popup when an invoice index falls inside the period. The dates here are parsed as
     * "yyyy-MM-dd", unlike the "yyyy/MM/dd" used in the tap listener.
     */
    override fun showInvoicePopup(
        startDateStr: String,
        endDateStr: String,
        indexes: List<ElecIndexEdelia>
    ) {
        //Date de début pour la période
        val dateDebut = GetStringToDateUseCase()
            .invoke(startDateStr, "yyyy-MM-dd")
        //Date de fin pour la période
        val dateFin = GetStringToDateUseCase()
            .invoke(endDateStr, "yyyy-MM-dd")

        // show info only for an invoice within the current period
        for (invoice in indexes) {
            val invoiceDate = invoice.date
            if (invoiceDate != null) {
                // By precedence this reads (on or after start, and before end) or equal to end, so
                // both bounds count. For the period 1 to 31 March, invoices dated 1 March and 31
                // March both match.
                if ((invoiceDate.after(dateDebut)
                    || invoiceDate == dateDebut) && invoiceDate.before(dateFin)
                    || invoiceDate == dateFin
                ) {
                    val type = invoice.type
                    // Only the first FACTURE index inside the period counts; it shows the info
                    // layout, hides the info text and stops the loop. Without one, the popup is
                    // left unchanged.
                    if (type != null && type == EdeliaIndexType.FACTURE) {
                        popupView?.findViewById<View>(R.id.popup_layout_info)
                            ?.setVisibility(View.VISIBLE)
                        popupView?.findViewById<TextView>(R.id.popup_text_info)
                            ?.setVisibility(View.GONE)
                        break
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The kWh chart on screen, whose touch events the menu pages turn off when another page
         * is shown (FirstLevelFragmentPrivate); null while none is registered.
         */
        @JvmField
        var chart: EDFBarChartLib? = null

        /**
         * Fills the popup's ComposeView with one item per board. The four known Transco19 keys get
         * their resource label and a fixed colour pair; any other key uses the board's own name.
         * Null boards are skipped, and a null list gives an empty chart.
         */
        fun showPopUpHistoConso(view: View, boards: ArrayList<ConsoByBoard?>?) {
            val consoView = view.findViewById<ComposeView>(R.id.consochart)
            consoView.visibility = View.VISIBLE
            val detailchartitems: ArrayList<ConsoDetailItemData> = ArrayList()
            if (boards != null) {
                for (board in boards) {
                    val item: ConsoDetailItemData? = if (board != null) {
                        val boardKey = board.key
                        val boardValue = board.value
                        when (boardKey) {
                            Transco19.HCNORM.key -> ConsoDetailItemData(
                                ToothpickUtils.getString(Transco19.HCNORM.defaultValue),
                                boardValue.toInt(),
                                "#001A70", "#F4F4F4", "kWh"
                            )
                            Transco19.HPNORM.key -> ConsoDetailItemData(
                                ToothpickUtils.getString(Transco19.HPNORM.defaultValue),
                                boardValue.toInt(),
                                "#001A70", "#001A70", "kWh"
                            )
                            Transco19.HCPM.key -> ConsoDetailItemData(
                                ToothpickUtils.getString(Transco19.HCPM.defaultValue),
                                boardValue.toInt(),
                                "#FF861D", "#F4F4F4", "kWh"
                            )
                            Transco19.HPPM.key -> ConsoDetailItemData(
                                ToothpickUtils.getString(Transco19.HPPM.defaultValue),
                                boardValue.toInt(),
                                "#FF861D", "#FF861D", "kWh"
                            )
                            else -> ConsoDetailItemData(
                                board.name,
                                boardValue.toInt(),
                                "#FFFFFF", "#FFFFFF", "kWh"
                            )
                        }
                    } else {
                        null
                    }
                    if (item != null) {
                        detailchartitems.add(item)
                    }
                }
            }
            // The composition is released when the view tree's lifecycle owner is destroyed; in
            // the dialog, that owner is the activity set by the tap listener.
            consoView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            consoView.setContent {
                MaterialTheme {
                    ConsoDetailChart(detailchartitems.toList())
                }
            }
        }
    }
}
