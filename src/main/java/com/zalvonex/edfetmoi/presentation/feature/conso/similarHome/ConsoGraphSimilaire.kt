/*
 * Shows how the household's yearly consumption compares with the average of similar homes, as two
 * single-bar charts with a summary, for either the electricity or the gas contract of the current
 * trade agreement. onActivityCreated binds the views and year buttons, and onProfileLoaded runs
 * checkAgreementState before asking SimilarHomeViewModel for the comparisons of the chosen energy.
 * When comparisons arrive, showComparisonGraph rebuilds the year list and showComparisonDetails
 * draws the selected year through updateGraphs. The fields contract, years, selectedIndex and
 * selectedYear are shared state: switchEnergy replaces the contract and resets the selection, and
 * the year buttons move selectedIndex and selectedYear together before redrawing.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.CalendarUtils
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetGazContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.text.ParseException
import java.util.Calendar
import java.util.Collections

/**
 * Fragment d'évolution de consommation de type Similaire
 */
class ConsoGraphSimilaire : SimilarHomeFragment() {

    /**
     * Root of the inflated layout; the year text, error view, summary texts and energy buttons are
     * looked up in it, while the chart containers are looked up on the activity.
     */
    private lateinit var fragmentView : View
    /**
     * Contract whose energy is shown; it starts as the first contract of the agreement and decides
     * which comparison list, colours and tracking page are used.
     */
    private var contract: ContractEntity? = null

    private lateinit var yearTextView : TextView
    private lateinit var previousYearButton : ImageView
    private lateinit var nextYearButton : ImageView

    /**
     * Position of selectedYear in years; -1 with selectedYear -1 means nothing is chosen yet,
     * which lets loadYears pick the latest year.
     */
    private var selectedIndex = -1
    private var selectedYear = -1
    /**
     * Years of the loaded comparisons, parsed from their year strings in the order the view model
     * returns them.
     */
    private var years = ArrayList<Int>()

    private lateinit var waitingView: View
    lateinit var firstChart: EDFBarChartLib
    private lateinit var secondChart: EDFBarChartLib
    private lateinit var charts : ArrayList<EDFBarChartLib>

    private lateinit var homeChartView : View
    private lateinit var similarChartView : View

    private lateinit var activity: EDFFragmentActivityPrivate
    /**
     * Read only by updateEnergyButtons to decide whether the year text shows while electricity is
     * selected.
     */
    private var defaultGasSelected = false
    /**
     * Set by switchEnergy so that the next loadYears selects the latest year of the new energy
     * even if a year is already selected.
     */
    private var needsReset = false

    /** The host activity, as the base screen's observers read it. */
    val mainActivity: EDFFragmentActivityPrivate
        get() = activity

    /** Set once the base screen has shown its error in place of the comparison. */
    var isErrorDisplayed = false

    /** The waiting view shown while comparisons are requested. */
    val loaderView: View
        get() = waitingView

    /** The energy buttons offered in the selector; [refreshEnergySelector] shows only these. */
    val energies = ArrayList<Button>()

    /**
     * Looked up again on each read, so it always reflects the current layout's button.
     */
    val electricityEnergy: Button
        get() = getElectricityButton()

    val gasEnergy: Button
        get() = getGazButton()

    /** Shows the buttons of [energies], hides the others and marks the current energy. */
    fun refreshEnergySelector() {
        // Visibility is driven by membership in energies, so a button absent from that list stays
        // gone even on a bi-energy agreement.
        listOf(electricityEnergy, gasEnergy).forEach { button ->
            button.visibility = if (button in energies) View.VISIBLE else View.GONE
        }
        updateEnergyButtons()
    }

    /** Comparisons arrived: the years are loaded (the last one selected) and both charts shown. */
    fun showComparisonGraph() {
        // Years go first so that selectedYear is valid before showComparisonDetails draws it.
        loadYears()
        homeChartView.visibility = View.VISIBLE
        similarChartView.visibility = View.VISIBLE
    }

    /** Draws the selected year's charts and its summary texts. */
    fun showComparisonDetails() {
        // Nothing is drawn until loadYears has selected a year; an empty comparison list leaves
        // the charts untouched.
        if (selectedYear != -1) {
            updateGraphs()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the layout is inflated here; the view lookups wait for onActivityCreated, when the
        // activity's chart views exist.
        fragmentView = inflater.inflate(R.layout.fragment_conso_similaire, container, false)

        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment stops here if it is not hosted by this activity type, the activity is
        // finishing or there is no trade agreement; the lateinit views below are then left
        // unbound.
        val currentActivity = getActivity() as EDFFragmentActivityPrivate? ?: return
        activity = currentActivity
        if (currentActivity.isFinishing || currentActivity.tradeAgreement == null){
            return
        }

        appsFlyerUtils.trackEvent(getString(ResourcesR.string.tab_me_comparer_label), getString(ResourcesR.string.tab_me_comparer_label_event))

        // The contract list may be empty, in which case contract stays null and the energy checks
        // fall to their default branches.
        val tradeAgreementEntity = activity.tradeAgreement!!
        if (tradeAgreementEntity.tradeAgreementEntity != null && !tradeAgreementEntity.tradeAgreementEntity!!.contractList.isEmpty()) {
            contract = tradeAgreementEntity.tradeAgreementEntity!!.contractList[0]
        }

        // Colours the energy buttons for the initial contract; it reads the buttons from
        // fragmentView, so it needs onCreateView to have run.
        updateEnergyButtons()

        // Hidden at first; the request methods show it and checkAgreementState hides it again on
        // failure.
        waitingView = fragmentView.findViewById(R.id.conso_graphWaitingView)
        waitingView.visibility = View.GONE

        firstChart = activity.findViewById(R.id.chart_similaire1)
        secondChart = activity.findViewById(R.id.chart_similaire2)
        similarChartView = activity.findViewById(R.id.gSimilarChart)
        homeChartView = activity.findViewById(R.id.gHomeChart)

        // Index order matters: updateGraphs draws the similar-homes average into index 0 and the
        // household's own value into index 1.
        charts = ArrayList()
        charts.add(firstChart)
        charts.add(secondChart)

        configureCharts()

        yearTextView = fragmentView.findViewById(R.id.year_textview)

        previousYearButton = fragmentView.findViewById(R.id.bouton_precedent)
        // Stops at the first year, then still redraws; e.g. from index 2 of three years a click
        // selects index 1 and its year.
        previousYearButton.setOnClickListener {
            if (selectedIndex > 0) {
                selectedIndex--
                selectedYear = years[selectedIndex]
            }

            updateNavigationButtons()
            updateGraphs()
        }

        nextYearButton = fragmentView.findViewById(R.id.bouton_suivant)
        nextYearButton.setOnClickListener {
            // Stops at the last year, so at index years.size - 1 a click only redraws the current
            // year.
            if (selectedIndex < years.size - 1) {
                selectedIndex++
                selectedYear = years[selectedIndex]
            }

            updateNavigationButtons()
            updateGraphs()
        }

        // With no years loaded yet both arrows are hidden and the year text is invisible.
        updateNavigationButtons()

        // Tapping a bar of the first chart opens the explanation popup; taps on the second chart
        // are disabled in configureCharts.
        firstChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                showInfoPopup()
            }

            override fun onNothingSelected() {

            }
        })

        // The whole similar-homes block also opens the same popup.
        similarChartView.setOnClickListener { showInfoPopup() }

        // On tablets the scroll view is brought back to the top after layout, hence the posted
        // call.
        if (UIHelpers.isTablet()){
            // Scroll Up
            val scrollView = activity.findViewById<ScrollView>(R.id.foyer_similaire_scroll)
            scrollView.post { scrollView.fullScroll(View.FOCUS_UP) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity reference is refreshed on each resume before it is used for resources.
        activity = getActivity() as EDFFragmentActivityPrivate

        // The page tracked follows the energy of the current contract; with a null or other
        // contract nothing is tracked.
        if (IsGazEnergyContractUseCase().isGasEnergyContract(contract)) {
            trackingUtils.trackPage(activity.resources.getString(ResourcesR.string.EvolutioConso_gazFoyer_similaire_TC_PAGE))
        } else if (IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract)) {
            trackingUtils.trackPage(activity.resources.getString(ResourcesR.string.EvolutioConso_elecFoyer_similaire_TC_PAGE))
        }
    }

    override fun onPause() {
        super.onPause()
        activity = getActivity() as EDFFragmentActivityPrivate
    }

    fun checkAgreementState() : Boolean{
        // Returns true only when the contract is not terminated, the agreement is marked balanced
        // and, when an agreement entity exists, its profile is validated.
        val tradeAgreement = activity.tradeAgreement!!

        // A terminated contract replaces both charts with the cancellation message; the year text
        // is hidden only on phones.
        if (IsContractTerminatedUseCase.isContractTerminated(contract)) {
            val errorString = activity.resources.getString(ResourcesR.string.dashboard_bloc_graph_contract_canceled)

            val errorView = fragmentView.findViewById<TextView>(R.id.conso_graphErrorView)
            errorView.text = errorString

            if (!UIHelpers.isTablet()) {
                setYearTextVisibility(false)
            }
            errorView.visibility = View.VISIBLE
            homeChartView.visibility = View.GONE
            similarChartView.visibility = View.GONE
        } else if (!tradeAgreement.accordCoSouscritEquilibre
            || (tradeAgreement.tradeAgreementEntity != null && !(activity.viewModel as EDFMainActivityViewModel).isProfileValidated(tradeAgreement.tradeAgreementEntity!!.id))) {
            // An unbalanced agreement or an unvalidated profile leads to the profile-completion
            // prompt instead of a comparison.
            showCompleteProfileIncitation()
        } else {
            return true
        }

        // Both failure paths end here, so a loader left visible by an earlier request is hidden.
        waitingView.visibility = View.GONE
        return false
    }

    private fun updateNavigationButtons() {
        // Any highlighted bar is cleared whenever the year changes.
        for (chart in charts) {
            chart.highlightValue(-1f, -1)
        }

        // One year or no selection hides both arrows; otherwise the first year hides only
        // "previous" and the last only "next", e.g. index 2 of three years shows only "previous".
        if (years.size == 1 || selectedIndex == -1) {
            previousYearButton.visibility = View.INVISIBLE
            nextYearButton.visibility = View.INVISIBLE
        } else if(selectedIndex == MIN_INDEX) {
            previousYearButton.visibility = View.INVISIBLE
            nextYearButton.visibility = View.VISIBLE
        } else if (selectedIndex == years.size - 1) {
            previousYearButton.visibility = View.VISIBLE
            nextYearButton.visibility = View.INVISIBLE
        } else {
            previousYearButton.visibility = View.VISIBLE
            nextYearButton.visibility = View.VISIBLE
        }

        // The year text is shown as soon as at least one year exists, even before one is drawn.
        if (years.size > 0) {
            yearTextView.visibility = View.VISIBLE
        } else {
            yearTextView.visibility = View.INVISIBLE
        }
    }

    private fun loadYears() {
        // The list is rebuilt from scratch each time, so stale years of the other energy never
        // remain.
        years = ArrayList()
        val tradeAgreementId = activity.tradeAgreement!!.tradeAgreementEntity!!.id

        if (IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract)) {
            for (yearlyElectricityComparison in (viewModel as SimilarHomeViewModel).getCompatYearlyElectricityComparisons(tradeAgreementId)) {
                years.add(Integer.parseInt(yearlyElectricityComparison.year))
            }
        } else {
            for (yearlyGasComparison in (viewModel as SimilarHomeViewModel).getCompatYearlyGasComparisons(tradeAgreementId)) {
                years.add(Integer.parseInt(yearlyGasComparison.year))
            }
        }

        // The latest year, the last in the list, is selected on the first load or after an energy
        // switch; otherwise the current selection is kept.
        if (!years.isEmpty() && (selectedYear == -1 && selectedIndex == -1 || needsReset)) {
            selectedYear = years[years.size - 1]
            selectedIndex = years.size - 1

            needsReset = false
        }

        updateNavigationButtons()
    }

    /**
     * Toggles between the agreement's two contracts: a gas contract switches to electricity,
     * anything else switches to gas, then the new contract is checked and its comparisons
     * requested.
     */
    fun switchEnergy() {
        val tradeAgreement = activity.tradeAgreement!!
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity

        val errorView = fragmentView.findViewById<TextView>(R.id.conso_graphErrorView)
        if (!UIHelpers.isTablet()) {
            setYearTextVisibility(true)
        }
        errorView.visibility = View.GONE
        homeChartView.visibility = View.VISIBLE
        similarChartView.visibility = View.VISIBLE

        // Ensures the next loadYears lands on the latest year of the new energy.
        needsReset = true

        if (tradeAgreementEntity != null) {
            // The page tracked is that of the energy being switched to, not the one being left.
            if (IsGazEnergyContractUseCase().isGasEnergyContract(contract)) {
                TrackingUtils.getInstance().trackPage(activity.resources.getString(ResourcesR.string.EvolutioConso_elecFoyer_similaire_TC_PAGE))

                contract = GetElectricityContractUseCase.getElectricityContract(tradeAgreementEntity)

                if (checkAgreementState()) {
                    // The selection is cleared only when the new contract passes the check, so the
                    // years are chosen fresh when its comparisons arrive.
                    selectedIndex = -1
                    selectedYear = -1

                    requestElectricityComparisons()
                }
            }
            else {
                TrackingUtils.getInstance().trackPage(activity.resources.getString(ResourcesR.string.EvolutioConso_gazFoyer_similaire_TC_PAGE))

                contract = GetGazContractUseCase.getGazContract(tradeAgreementEntity)

                if (checkAgreementState()) {
                    selectedIndex = -1
                    selectedYear = -1

                    requestGasComparisons()
                }
            }
        }

        // Recolours the buttons after contract has changed, whether or not the check passed.
        updateEnergyButtons()
    }

    fun setYearTextVisibility(visible : Boolean) {
        val yearTextView = fragmentView.findViewById<View>(R.id.year_textview)
        yearTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The button of the selected energy is blue with white text and the other takes the block
     * background; gas always hides the year text.
     */
    fun updateEnergyButtons() {
        if (IsGazEnergyContractUseCase().isGasEnergyContract(contract)) {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(activity, ResourcesR.color.bloc_background))
            getElectricityButton().setTextColor(ContextCompat.getColor(activity, ResourcesR.color.bloc_background_fonce))

            getGazButton().setBackgroundColor(ContextCompat.getColor(activity, ResourcesR.color.edf_bouton_bleu))
            getGazButton().setTextColor(Color.WHITE)

            setYearTextVisibility(false)
        } else {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(activity, ResourcesR.color.edf_bouton_bleu))
            getElectricityButton().setTextColor(Color.WHITE)

            getGazButton().setBackgroundColor(ContextCompat.getColor(activity, ResourcesR.color.bloc_background))
            getGazButton().setTextColor(ContextCompat.getColor(activity, ResourcesR.color.bloc_background_fonce))

            // On electricity the year text is shown only while defaultGasSelected is true.
            setYearTextVisibility(defaultGasSelected)
        }
    }

    /**
     * Called once the profile is known; it picks the contract, wires or hides the energy buttons
     * and requests the first comparisons.
     */
    override fun onProfileLoaded() {
        // A bi-energy agreement starts on electricity, so its contract is selected before the check.
        activity.tradeAgreement!!.tradeAgreementEntity?.let { entity ->
            if (IsBiEnergyUseCase().isBiEnergy(entity)) {
                contract = GetElectricityContractUseCase.getElectricityContract(entity)
                updateEnergyButtons()
            }
        }

        // Evaluated before the branches because it updates the error views even on the paths that return early.
        val loadeData = checkAgreementState()

        val tradeAgreement = activity.tradeAgreement!!
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity

        if (tradeAgreementEntity != null) {
            if (IsBiEnergyUseCase().isBiEnergy(tradeAgreementEntity)) {
                // Both buttons share one listener because switchEnergy toggles to the other energy
                // whichever is pressed.
                val listener = View.OnClickListener { switchEnergy() }
                getElectricityButton().setOnClickListener(listener)
                getGazButton().setOnClickListener(listener)

                if (!loadeData) {
                    return
                }
            } else {
                // A single-energy agreement has nothing to switch, so both buttons are hidden and
                // its one energy is requested.
                getElectricityButton().visibility = View.GONE
                getGazButton().visibility = View.GONE

                if (!loadeData) {
                    return
                }

                if (IsElectricityOnlyUseCase.isElectricityOnly(tradeAgreementEntity)) {
                    requestElectricityComparisons()
                } else {
                    requestGasComparisons()
                }

                return
            }

            // A bi-energy agreement that passed the check always starts with electricity.
            requestElectricityComparisons()
        }
    }

    /**
     * Builds a cancellable dialog whose content is the similar-homes explanation; cancelling it
     * clears the first chart's highlight.
     */
    private fun showInfoPopup() {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(true)
        val dialog = builder.create()

        dialog.setOnCancelListener { firstChart.highlightValue(-1f, -1) }

        dialog.show()

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_graph_similaire, null)
        popupView.findViewById<ImageView>(R.id.closepopup).setOnClickListener { dialog.dismiss() }

        val popupImage = popupView.findViewById<ImageView>(R.id.image_similaire_popup)
        popupImage.setImageResource(ResourcesR.drawable.conso_similaire_logo_plus)

        val titlePopupText = popupView.findViewById<TextView>(R.id.legende_similaire_popup)
        titlePopupText.setText(ResourcesR.string.conso_similaire_text_foyer_plus)

        val messagePopupText = popupView.findViewById<TextView>(R.id.message_similaire_popup)
        messagePopupText.setText(ResourcesR.string.evol_conso_similar_homes_explained)

        val layout = popupView.findViewById<LinearLayout>(R.id.popup_graph_similaire)
        // The custom layout is placed into the dialog after show.
        dialog.setContentView(layout)
    }

    /**
     * Draws the selected year: finds the comparison whose year string equals selectedYear, fills
     * both charts, then writes the period, the percentage message and the profile and tariff
     * change notes.
     */
    private fun updateGraphs() {
        yearTextView.text = selectedYear.toString()
        val tradeAgreementEntity = activity.tradeAgreement!!
        val tradeAgreementId = tradeAgreementEntity.tradeAgreementEntity!!.id

        var selectedComparison: YearlySimilarHomeComparison? = null

        // The list read depends on the contract's energy; if no entry matches the year, only the
        // year text is updated.
        if (IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract)) {
            for (yearlyComparison in (viewModel as SimilarHomeViewModel).getCompatYearlyElectricityComparisons(tradeAgreementId)) {
                if (yearlyComparison.year == selectedYear.toString()) {
                    selectedComparison = yearlyComparison
                    break
                }
            }
        } else {
            for (yearlyComparison in (viewModel as SimilarHomeViewModel).getCompatYearlyGasComparisons(tradeAgreementId)) {
                if (yearlyComparison.year == selectedYear.toString()) {
                    selectedComparison = yearlyComparison
                    break
                }
            }
        }

        selectedComparison?.let {
            val comparison = it.energies

            // The household's value is always present; the average is added only when the
            // comparison carries it.
            val values = ArrayList<Int>()
            values.add(comparison.site)
            if (comparison.similarHomes["SH_AVERAGE_CONSUMING"] != null) {
                values.add(comparison.similarHomes["SH_AVERAGE_CONSUMING"]!!)
            }

            if (IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract) && charts.size > 2) {
                charts.removeAt(2)
            }
            if (IsGazEnergyContractUseCase().isGasEnergyContract(contract) && charts.size > 2) {
                charts.removeAt(2)
            }

            // The largest of the two values sets a common scale; with an empty list it would be 0.
            val peakValue = if (!values.isEmpty()) Collections.max(values) else 0

            var i = 0

            for (chart in charts) {
                val graphValues = ArrayList<BarEntry>()
                val textGraph = fragmentView.findViewById<TextView>(R.id.text_graph_similaire2)
                val image = fragmentView.findViewById<ImageView>(R.id.image_conso_similaire_foyer)
                // A fixed base added under each coloured bar, 70% of the peak on phones and 175%
                // on tablets; e.g. peak 5000 gives 3500 on a phone.
                val maxBarSize = (if (UIHelpers.isTablet()) peakValue * 1.75f else peakValue * 0.7f)

                var set: BarDataSet? = null
                when (i) {
                    // Chart 0 shows the similar-homes average in the "plus" colour and writes it
                    // to its label.
                    0 -> {
                        // Drawn as zero if the similar-homes average is missing for this year.
                        // peakValue then comes from the site value alone.
                        val chartValue = (comparison.similarHomes["SH_AVERAGE_CONSUMING"] ?: 0).toFloat()
                        val chartPeakValue = peakValue - chartValue

                        // Each bar is a two-part stack, coloured value plus base then transparent
                        // filler up to the peak, so both stacks total peak plus base; e.g. site
                        // 4000, average 5000 on a phone give 8500 and 0 for chart 0 and 7500 and
                        // 1000 for chart 1, both 8500.
                        val chartBar = floatArrayOf(chartValue + maxBarSize, chartPeakValue)
                        graphValues.add(BarEntry(0f, chartBar))
                        val consoPlus = fragmentView.findViewById<TextView>(R.id.conso_similaire_value_plus)
                        consoPlus.text =
                            (chartValue.toInt()).toString() + " kWh"

                        set = BarDataSet(graphValues, "")
                        set.setColors(
                            *intArrayOf(ContextCompat.getColor(activity, ResourcesR.color.conso_bar_plus), Color.TRANSPARENT)
                        )
                    }
                    // Chart 1 shows the household's own value; its colour, label colour and image
                    // follow the energy of the contract.
                    1 -> {
                        val chartValue = (comparison.site).toFloat()
                        val chartPeakValue = peakValue - chartValue

                        val chartBar = floatArrayOf(chartValue + maxBarSize, chartPeakValue)
                        graphValues.add(BarEntry(0f, chartBar))
                        val consofoyer = fragmentView.findViewById<TextView>(R.id.conso_similaire_value_foyer)
                        consofoyer.text =
                            (chartValue.toInt()).toString() + " kWh"

                        set = BarDataSet(graphValues, "")

                        if (IsElectricityEnergyContractUseCase().isElectricityEnergyContract(contract)) {
                            set.setColors(
                                *intArrayOf(
                                    ContextCompat.getColor(activity, ResourcesR.color.conso_bar_client),
                                    Color.TRANSPARENT
                                )
                            )
                            textGraph.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    ResourcesR.color.conso_bar_client
                                )
                            )
                            image.setImageResource(ResourcesR.drawable.conso_similaire_logo_moi)
                        } else {
                            set.setColors(
                                *intArrayOf(
                                    ContextCompat.getColor(activity, ResourcesR.color.conso_bar_client_gaz),
                                    Color.TRANSPARENT
                                )
                            )
                            textGraph.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    ResourcesR.color.conso_bar_client_gaz
                                )
                            )
                            image.setImageResource(ResourcesR.drawable.conso_similaire_logo_moi_gaz_250x150)
                        }
                    }
                }
                if (set != null) {
                    set.valueTextSize = 12f
                }

                val dataSets = ArrayList<IBarDataSet?>()
                dataSets.add(set)

                val data = BarData(dataSets)

                // Tablets use narrower bars than phones.
                data.barWidth = (if (UIHelpers.isTablet()) 0.3f else 0.6f)
                data.setDrawValues(false)
                chart.data = data

                // Only the Y axis animates, over 2000 ms, each time the year is redrawn.
                chart.animateXY(0, 2000)
                chart.invalidate()

                i++
            }

            val titleConso = fragmentView.findViewById<TextView>(R.id.text_summary_title)
            val textConso = fragmentView.findViewById<TextView>(R.id.text_summary_foyer_plus)
            // The last two characters of beginMonth and endMonth are taken as the month number
            // passed to getMonthName, e.g. a value ending in 04 gives 04.
            val consoDateGeneral = it.beginMonth.substring(it.beginMonth.length - 2)
            val consoDate = CalendarUtils.getMonthName(activity, consoDateGeneral)
            val consoDateEndGeneral = it.endMonth.substring(it.endMonth.length - 2)
            val consoDateEnd = CalendarUtils.getMonthName(activity, consoDateEndGeneral)

            titleConso.text = activity.resources.getString(
                ResourcesR.string.common_from_to, consoDate, consoDateEnd + " " + selectedYear
            )

            val percentageDifference =it.percentComparison["SH_AVERAGE_CONSUMING"]
            var message : String

            // Above 5% the "consumes more" message is used, below -5% the "consumes less" one with
            // the sign removed, e.g. -12 shows as "12 %"; from -5 to 5 inclusive the
            // equal-consumption text is shown.
            if (percentageDifference!! > 5) {
                val percent = "$percentageDifference %"
                message =
                    String.format(activity.resources.getString(ResourcesR.string.conso_similaire_text_comparaison_plus_1),
                        percent)
            } else if (percentageDifference < -5) {
                val percent = "${-percentageDifference} %"
                message =
                    String.format(activity.resources.getString(ResourcesR.string.conso_similaire_text_comparaison_plus_2),
                        percent)
            } else {
                message =  activity.resources.getString(ResourcesR.string.equilibre_similar_homes_equal_consumption)
            }

            if (UIHelpers.isTablet()) {
                // On tablets each summary line is prefixed with a dash.
                message = "- $message"
            }

            textConso.text = message

            val textProfile = fragmentView.findViewById<TextView>(R.id.text_summary_foyer_profil)
            textProfile.visibility = View.VISIBLE

            val profileChangedDate = it.changeComparisonFirstMonthProfileDate

            // An empty or null date hides the profile note, and so does a date that fails to
            // parse.
            if (profileChangedDate != null && profileChangedDate != "") {
                try {
                    val date = DateFormatHolder().parser.parse(profileChangedDate)
                    val goodDate = DateFormatHolder().formatter.format(date)
                    // The month label comes from the two characters just before the last three,
                    // e.g. a value ending in 04-01 gives 04.
                    val goodMonth = CalendarUtils.getMonthLabel(activity,
                        profileChangedDate.substring(profileChangedDate.length - 5,
                            profileChangedDate.length - 3))

                     message = activity.getString(ResourcesR.string.equilibre_similar_homes_new_comparison, goodDate, goodMonth)

                    if (UIHelpers.isTablet()) {
                        message = "- $message"
                    }

                    textProfile.text = message
                } catch (e: ParseException) {
                    textProfile.visibility = View.GONE
                }
            } else {
                textProfile.visibility = View.GONE
            }

            val textTariff = fragmentView.findViewById<TextView>(R.id.text_summary_foyer_tarif)
            textTariff.visibility = View.VISIBLE

            val changedDate = it.changeComparisonFirstMonthContractDate

            // Same treatment as the profile note, for the date from which the contract change
            // applies.
            if (changedDate != null && changedDate != "") {
                try {
                    val date = DateFormatHolder().parser.parse(changedDate)
                    val goodDate = DateFormatHolder().formatter.format(date)
                    val goodMonth = CalendarUtils.getMonthLabel(
                        activity,
                        changedDate.substring(
                            changedDate.length - 5,
                            changedDate.length - 3
                        )
                    )

                    message = activity.getString(ResourcesR.string.equilibre_similar_homes_comparison, goodDate, goodMonth)

                    if (UIHelpers.isTablet()) {
                        message = "- $message"
                    }

                    textTariff.text = message
                } catch (e: ParseException) {
                    textTariff.visibility = View.GONE
                }
            } else {
                textTariff.visibility = View.GONE
            }
        }
    }

    /**
     * Strips both charts down to bare bars with no axes, legend, grid, description, drag
     * highlight, scaling or padding.
     */
    private fun configureCharts() {
        for (chart in charts) {
            chart.description.isEnabled = false
            chart.xAxis.isEnabled = false
            chart.setDrawValueAboveBar(false)
            chart.setDrawGridBackground(false)
            chart.legend.isEnabled = false
            chart.axisLeft.isEnabled = false
            chart.axisRight.isEnabled = false
            chart.setHighlightPerDragEnabled(false)

            // Only the first chart reacts to taps, so one popup listener on firstChart is enough.
            if (chart === secondChart) {
                chart.setHighlightPerTapEnabled(false)
            }

            chart.setDrawBarShadow(false)
            chart.setGridBackgroundColor(Color.WHITE)
            chart.setScaleEnabled(false)

            chart.animateXY(0, 2000)

            chart.zoom(1f, 1f, 0f, 250f)
            chart.setViewPortOffsets(0f, 0f, 0f, 0f)
            chart.setExtraOffsets(0f, 0f, 0f, 0f)
            chart.setExtraTopOffset(0f)
        }
    }

    /**
     * Shows the loader and asks for electricity comparisons starting three years before the
     * current calendar year; the result is handled outside this method.
     */
    private fun requestElectricityComparisons() {
        waitingView.visibility = View.VISIBLE

        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val yearStart = year - 3
        val yearBegin = yearStart.toString()

        val viewModel = viewModel as SimilarHomeViewModel
        viewModel.requestSimilarHomeYearlyElectricityComparisons(yearBegin)
    }

    /**
     * Looked up each time from fragmentView rather than cached.
     */
    private fun getElectricityButton(): Button {
        return fragmentView.findViewById(R.id.conso_graph_button_electricite)
    }

    private fun getGazButton(): Button {
        return fragmentView.findViewById(R.id.conso_graph_button_gaz)
    }

    /**
     * Same as requestElectricityComparisons, but for gas comparisons.
     */
    private fun requestGasComparisons() {
        waitingView.visibility = View.VISIBLE

        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val yearStart = year - 3
        val yearBegin = yearStart.toString()

        val viewModel = viewModel as SimilarHomeViewModel
        viewModel.requestSimilarHomeYearlyGasComparisons(yearBegin)
    }

    companion object {
        /**
         * Index of the first year, where the "previous" arrow is hidden.
         */
        private const val MIN_INDEX = 0
    }

}
