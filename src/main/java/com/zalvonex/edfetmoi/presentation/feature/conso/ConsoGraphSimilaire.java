/*
 * Shows the user's yearly consumption against similar homes as three single-bar charts
 * (average-consuming homes, the user's own site, least-consuming homes), with percentage texts and
 * profile or contract change dates. onActivityCreated finds the views, styles the charts and
 * checks that the contract is eligible. It then asks Session for electricity or gas comparisons. A
 * successful callback runs loadYears, then showComparison, which feeds buildDataSets for each
 * chart and finishes with bindComparison. The contract field decides which Session list, colours
 * and tracked page apply, while selectedYear, selectedYearIndex and years drive year navigation.
 * onCreateView must run first, because nearly every lookup goes through rootView2.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.AppsFlyerLibEvent;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.CalendarUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison;
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.YearlySimilarHomeComparisonCallback;
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetGazContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase;
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.common.customview.AutoResizeTextView;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fragment to display the graph with similar household comparison.
 */
public class ConsoGraphSimilaire extends FirstLevelFragmentPrivate {

    /**
     * Root of the inflated fragment layout. Most widgets are found through it, but the charts and
     * bar layouts are found on the host activity instead.
     */
    public View rootView2;
    /**
     * Position of the shown year inside years; -1 means no year is chosen yet, and updateArrows
     * then hides both arrows.
     */
    public int selectedYearIndex = -1;
    /**
     * Year value at selectedYearIndex. showComparison finds the matching comparison by comparing
     * its string form with each comparison's year, so 2023 matches "2023".
     */
    public int selectedYear = -1;
    public TextView yearText;
    public ImageView previousButton;
    public ImageView nextButton;
    /**
     * Fetched again in onActivityCreated, onPause and onResume, and used for resources, colours,
     * dialogs and Session calls.
     */
    public EDFFragmentActivityPrivate hostActivity;
    public View loadingView;
    public RelativeLayout plusLayout;
    public RelativeLayout resultLayout;
    public RelativeLayout minusLayout;
    public EDFBarChartLib chartPlus;
    public EDFBarChartLib chartMiddle;
    public EDFBarChartLib chartMinus;
    /**
     * Order matters: showComparison passes each chart's position as the counter to buildDataSets,
     * so index 0 gets the average bar, 1 the site bar and 2 the least-consuming bar.
     */
    public ArrayList<EDFBarChartLib> charts;
    /**
     * Rebuilt by loadYears in the order of the Session comparison list, so an index here is also a
     * position in that list.
     */
    public ArrayList<Integer> years = new ArrayList<>();

    /**
     * Starts as the agreement's first contract and is replaced by switchContract. Its energy picks
     * the Session list read, the tab highlighted and the page tracked.
     */
    public ContractEntity contract = null;
    /**
     * Set when the last electricity load failed or came back empty. While electricity is shown,
     * updateTabColors hides the bar-click hint when this is true.
     */
    public boolean electricityLoadFailed = false;
    /**
     * Same as electricityLoadFailed, but for gas loads and while gas is shown.
     */
    public boolean gazLoadFailed = false;
    /**
     * Appended to every bar label, so a value of 1200 reads "1200 kWh".
     */
    public String unit = "kWh";
    /**
     * Set by switchContract so the next loadYears selects the latest year, even though a year was
     * already selected for the other energy.
     */
    public Boolean pendingReset = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = (EDFFragmentActivityPrivate) getActivity();

        // Nothing is set up when the activity is gone or finishing, nor when it has no trade
        // agreement.
        if (hostActivity != null && !hostActivity.isFinishing()) {

            if (hostActivity.getTradeAgreement() != null) {
                String tagLabel = getString(R.string.tab_me_comparer_label);
                String tagLabelEvent = getString(R.string.tab_me_comparer_label_event);
                AppsFlyerLibEvent.trackEvent2(hostActivity, tagLabel, tagLabelEvent);

                TradeAgreement agreement = hostActivity.getTradeAgreement();
                // contract stays null when there is no entity or the contract list is empty. The
                // use cases below then receive null, and anything not recognised as gas is treated
                // as electricity.
                if (agreement.getTradeAgreementEntity() != null && !agreement.getTradeAgreementEntity().getContractList().isEmpty()) {
                    contract = agreement.getTradeAgreementEntity().getContractList().get(0);
                }

                // The tab colours depend on contract, so this call must come after contract is
                // picked.
                updateTabColors();

                // The spinner stays hidden until a load starts; both load methods show it.
                loadingView = rootView2.findViewById(R.id.progressBar_conso);
                loadingView.setVisibility(View.GONE);

                chartPlus = hostActivity.findViewById(R.id.conso_bar_chart_1);
                chartMiddle = hostActivity.findViewById(R.id.conso_bar_chart_2);
                chartMinus = hostActivity.findViewById(R.id.conso_bar_chart_3);

                plusLayout = hostActivity.findViewById(R.id.conso_bar_layout_1);
                resultLayout = hostActivity.findViewById(R.id.conso_bar_layout_2);
                minusLayout = hostActivity.findViewById(R.id.conso_bar_layout_3);

                // The list must hold all three charts before configureCharts runs, and before
                // setupNavigation, whose updateArrows iterates it.
                charts = new ArrayList<>();
                charts.add(chartPlus);
                charts.add(chartMiddle);
                charts.add(chartMinus);

                configureCharts();

                // yearText must be assigned before any load callback reaches showComparison.
                yearText = rootView2.findViewById(R.id.year_label_id);
                setupNavigation();
                setupChartListeners();

                // Tapping anywhere on an outer bar layout opens the same popup as tapping the bar
                // itself.
                plusLayout.setOnClickListener(v -> showPlusPopup());
                minusLayout.setOnClickListener(v -> showMinusPopup());

                // When the check fails it has already shown its message in place of the graphs, so
                // no load starts. In the bi-energy case the tabs still get their listener, so the
                // user can try the other energy.
                boolean eligible = checkContractEligibility();

                TradeAgreementEntity tradeAgreementEntity = agreement.getTradeAgreementEntity();
                if (tradeAgreementEntity != null) {
                    // Bi-energy agreements keep both tabs, which share one listener that toggles
                    // the energy. The energy of the initial contract loads first.
                    if (new IsBiEnergyUseCase().execute(tradeAgreementEntity)) {
                        // A single listener serves both tabs, and switchContract flips the energy,
                        // so tapping either tab toggles it.
                        View.OnClickListener contractSwitchListener = v -> switchContract();
                        getElectricityButton().setOnClickListener(contractSwitchListener);
                        getGasButton().setOnClickListener(contractSwitchListener);
                        if (eligible) {
                            if (new IsGazEnergyContractUseCase().execute(contract)) {
                                loadGasComparisons();
                            } else {
                                loadElectricityComparisons();
                            }
                        }
                    } else {
                        // For a single-energy agreement both tabs are hidden. Gas is loaded
                        // whenever the agreement is not electricity-only.
                        getElectricityButton().setVisibility(View.GONE);
                        getGasButton().setVisibility(View.GONE);
                        if (eligible) {
                            if (!new IsElectricityOnlyUseCase().execute(tradeAgreementEntity)) {
                                loadGasComparisons();
                            } else {
                                loadElectricityComparisons();
                            }
                        }
                    }
                }
                // On tablets the scroll container is moved to the bottom. post defers this until
                // the layout has been measured.
                if (UIHelpers.isTablet()) {
                    final ScrollView scroll = hostActivity.findViewById(R.id.conso_activity_container);
                    scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment view must be; the framework
        // attaches it.
        rootView2 = inflater.inflate(R.layout.fragment_conso_similaire, container, false);
        return rootView2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The activity reference is taken again so callbacks use the current host.
        hostActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same refresh as in onPause, done on resume.
        hostActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so early hint calls track nothing.
        // After that, the page for the current contract's energy is tracked, and nothing is
        // tracked if the contract is neither energy.
        if (isVisible()) {
            if (isVisibleToUser && new IsGazEnergyContractUseCase().execute(contract)) {
                TrackingUtils.getInstance().trackPage(hostActivity.getResources().getString(R.string.EvolutioConso_gazFoyer_similaire_TC_PAGE));
            } else if (isVisibleToUser && new IsElectricityEnergyContractUseCase().execute(contract)) {
                TrackingUtils.getInstance().trackPage(hostActivity.getResources().getString(R.string.EvolutioConso_elecFoyer_similaire_TC_PAGE));
            }
        }
    }

    /**
     * Load the available years with similar household comparison and select the last one of the list when no year
     * is selected yet or a reset is pending.
     */
    public final void loadYears() {
        // years is rebuilt from scratch on every call. Any contract not recognised as electricity,
        // including null, reads the gas list.
        years = new ArrayList<>();
        if (new IsElectricityEnergyContractUseCase().execute(contract)) {
            for (YearlySimilarHomeComparison comparison : Session.electricityComparisons) {
                // Each year string must hold an integer; otherwise parseInt throws
                // NumberFormatException.
                years.add(Integer.parseInt(comparison.year));
            }
        } else {
            for (YearlySimilarHomeComparison comparison : Session.gasComparisons) {
                years.add(Integer.parseInt(comparison.year));
            }
        }

        // && binds before ||, so the latest year is picked when nothing is selected yet or a reset
        // is pending. Both callers run this only after a non-empty result, because years.get(size
        // - 1) needs at least one entry. An index kept without a reset is not checked against the
        // new list.
        if (selectedYear == -1 && selectedYearIndex == -1 || pendingReset) {
            selectedYear = years.get(years.size() - 1);
            selectedYearIndex = years.size() - 1;
            pendingReset = false;
        }

        updateArrows();
    }

    /**
     * Change from Electricity Comparison to the Gas Comparison and vice versa.
     */
    public void switchContract() {
        // The agreement entity is read again here because the contract is replaced from it below.
        TradeAgreementEntity tradeAgreementEntity = hostActivity.getTradeAgreement().getTradeAgreementEntity();
        // showLoading brings back the bar layouts that an earlier message may have hidden, before
        // the other energy loads.
        showLoading();
        // Set before loading so that the callback's loadYears jumps to the latest year of the new
        // energy.
        pendingReset = true;
        if (tradeAgreementEntity != null) {
            // The current energy is gas, so the switch goes to electricity and tracks the
            // electricity page. The else branch does the reverse.
            if (new IsGazEnergyContractUseCase().execute(contract)) {
                TrackingUtils.getInstance().trackPage(hostActivity.getResources().getString(R.string.EvolutioConso_elecFoyer_similaire_TC_PAGE));
                contract = new GetElectricityContractUseCase().execute(tradeAgreementEntity);
                if (checkContractEligibility()) {
                    // The selection is cleared only when the new contract is eligible; otherwise
                    // checkContractEligibility has already replaced the graphs with a message.
                    selectedYearIndex = -1;
                    selectedYear = -1;
                    loadElectricityComparisons();
                }
            } else {
                TrackingUtils.getInstance().trackPage(hostActivity.getResources().getString(R.string.EvolutioConso_gazFoyer_similaire_TC_PAGE));
                contract = new GetGazContractUseCase().execute(tradeAgreementEntity);
                if (checkContractEligibility()) {
                    selectedYearIndex = -1;
                    selectedYear = -1;
                    loadGasComparisons();
                }
            }
        }
        // Runs whether or not a load started, so the tabs always reflect the new contract and that
        // energy's failure flag.
        updateTabColors();
    }

    /**
     * Update which of the tabs for electricity and gas comparison is selected
     */
    public void updateTabColors() {
        boolean infoHiddenFlag;
        // A gas contract highlights the gas tab. Any other contract, including null, highlights
        // the electricity tab.
        if (new IsGazEnergyContractUseCase().execute(contract)) {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.bloc_background));
            getElectricityButton().setTextColor(ContextCompat.getColor(hostActivity, R.color.bloc_background_fonce));

            getGasButton().setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.edf_bouton_bleu));
            getGasButton().setTextColor(Color.WHITE);
            infoHiddenFlag = gazLoadFailed;
        } else {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.edf_bouton_bleu));
            getElectricityButton().setTextColor(Color.WHITE);

            getGasButton().setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.bloc_background));
            getGasButton().setTextColor(ContextCompat.getColor(hostActivity, R.color.bloc_background_fonce));
            infoHiddenFlag = electricityLoadFailed;
        }
        // The hint is hidden when the last load for the shown energy failed.
        setInfoHidden(infoHiddenFlag);
    }

    public Button getElectricityButton() {
        // Looked up on every call rather than cached, so it works only once rootView2 exists.
        return rootView2.findViewById(R.id.electricity_graph_button);
    }

    public Button getGasButton() {
        return rootView2.findViewById(R.id.gas_graph_button);
    }

    /**
     * Load the Electricity Comparison for all the available years and display the selected one.
     */
    public final void loadElectricityComparisons() {
        // The spinner is hidden again on error and on success, but not on session expiry.
        loadingView.setVisibility(View.VISIBLE);
        // Today's date, formatted by CalendarUtils, is sent as the reference date of the request.
        String date = CalendarUtils.formatDate(Calendar.getInstance());

        Session.getElectricitySimilarHomeComparisons(hostActivity, date, new YearlySimilarHomeComparisonCallback() {
            @Override
            public void onError(boolean isConnectionUnavailable, String errorMessage) {
                // The connection-unavailable text is chosen when the network is down; the generic
                // consumption error text covers every other failure.
                String errorText = isConnectionUnavailable ? hostActivity.getResources().getString(R.string.msg_connection_unavailable) : hostActivity.getResources().getString(R.string.conso_error);
                showMessage(errorText);
                electricityLoadFailed = true;
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<YearlySimilarHomeComparison> yearlySimilarHomeComparisons) {
                // loadYears and showComparison read Session.electricityComparisons rather than the
                // list handed to this callback.
                if (!yearlySimilarHomeComparisons.isEmpty()) {
                    loadYears();
                    showComparison();
                    // The flag is cleared before updateTabColors so the bar-click hint can show
                    // again.
                    electricityLoadFailed = false;
                    updateTabColors();
                } else {
                    // An empty result shows a be-patient message instead of the graphs and counts
                    // as a failure for the hint.
                    String errorText = hostActivity.getResources().getString(R.string.dashboard_history_be_patient);
                    showMessage(errorText);
                    electricityLoadFailed = true;
                }
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSessionExpired() {
                // The session-expired handler is called only while the activity is still running.
                if (!hostActivity.isFinishing()) {
                    hostActivity.handleSessionExpired(1);
                }
            }
        });
    }

    /**
     * Load the Gas Comparison for all the available years and display the selected one.
     */
    public final void loadGasComparisons() {
        // Mirrors loadElectricityComparisons, but uses the gas Session request, the gas list and
        // gazLoadFailed.
        loadingView.setVisibility(View.VISIBLE);
        String date = CalendarUtils.formatDate(Calendar.getInstance());

        // Today's date is passed as the reference date, as for electricity.
        Session.getGasSimilarHomeComparisons(hostActivity, date, new YearlySimilarHomeComparisonCallback() {
            @Override
            public void onError(boolean isConnectionUnavailable, String errorMessage) {
                // The connection-unavailable text is chosen when the network is down; the generic
                // error text covers every other failure.
                String errorText = isConnectionUnavailable ? hostActivity.getResources().getString(R.string.msg_connection_unavailable) : hostActivity.getResources().getString(R.string.conso_error);
                showMessage(errorText);
                gazLoadFailed = true;
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<YearlySimilarHomeComparison> yearlySimilarHomeComparisons) {
                // The following calls read Session.gasComparisons, because contract is gas here.
                if (!yearlySimilarHomeComparisons.isEmpty()) {
                    loadYears();
                    showComparison();
                    gazLoadFailed = false;
                    updateTabColors();
                } else {
                    // An empty result shows the be-patient message and marks gas as failed.
                    String errorText = hostActivity.getResources().getString(R.string.dashboard_history_be_patient);
                    showMessage(errorText);
                    gazLoadFailed = true;
                }
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSessionExpired() {
                // Called only while the activity is not finishing.
                if (!hostActivity.isFinishing()) {
                    hostActivity.handleSessionExpired(1);
                }
            }
        });
    }

    /**
     * Sets up the format of the comparison graphs
     */
    public final void configureCharts() {
        // Every chart loses its description, axes, legend, grid and scaling, leaving only a bare
        // bar.
        for (EDFBarChartLib chart : charts) {
            chart.getDescription().setEnabled(false);
            chart.getXAxis().setEnabled(false);
            chart.setDrawValueAboveBar(false);
            chart.setDrawGridBackground(false);
            chart.getLegend().setEnabled(false);
            chart.getAxisLeft().setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.setHighlightPerDragEnabled(false);
            // The middle chart shows the user's own value and has no popup, so tap highlighting is
            // turned off for it alone.
            if (chart == chartMiddle) {
                chart.setHighlightPerTapEnabled(false);
            }
            chart.setDrawBarShadow(false);
            chart.setGridBackgroundColor(Color.WHITE);
            chart.setScaleEnabled(false);
            // No X animation and a two-second Y animation. showComparison runs the same animation
            // again each time data changes.
            chart.animateXY(0, 2000);

            // Scale factors of 1 leave the zoom unchanged.
            chart.zoom(1f, 1f, 0f, 250f);
            // Zero offsets let the bar fill the whole chart area with no margins.
            chart.setViewPortOffsets(0, 0, 0, 0);
            chart.setExtraOffsets(0, 0, 0, 0);
            chart.setExtraTopOffset(0f);
        }
    }

    /**
     * Listeners for year arrows to retrieve comparison for the new selected year.
     */
    public final void setupNavigation() {
        previousButton = rootView2.findViewById(R.id.previous_year_similar_conso);
        previousButton.setOnClickListener(v -> {
            // This button is visible only when selectedYearIndex is above 0 (see updateArrows), so
            // the decrement stays in range.
            selectedYearIndex--;
            selectedYear = years.get(selectedYearIndex);
            updateArrows();
            showComparison();
        });

        nextButton = rootView2.findViewById(R.id.next_year_similar_conso);
        // This button is visible only below the last index, so years.get stays in bounds.
        nextButton.setOnClickListener(v -> {
            selectedYearIndex++;
            selectedYear = years.get(selectedYearIndex);
            updateArrows();
            showComparison();
        });

        // At setup the index is still -1, so both arrows start hidden.
        updateArrows();
    }

    /**
     * Setup listeners for clicks on the graph.
     */
    public final void setupChartListeners() {
        // Tapping the average bar opens the plus popup. Highlights are cleared later by the
        // popup's cancel listener and by updateArrows.
        chartPlus.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                showPlusPopup();
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Tapping the least-consuming bar opens the minus popup; onNothingSelected does nothing.
        chartMinus.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                showMinusPopup();
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Display the comparison for the selected year.
     */
    @SuppressLint("SetTextI18n")
    public final void showComparison() {
        // The year label is written before the matching data is looked up.
        yearText.setText(Integer.toString(selectedYear));

        YearlySimilarHomeComparison comparison = null;
        // The first comparison whose year equals selectedYear is used. A match exists because
        // years was built from the same list.
        if (new IsElectricityEnergyContractUseCase().execute(contract)) {
            for (YearlySimilarHomeComparison comparisonList : Session.electricityComparisons) {
                if (comparisonList.year.equals(Integer.toString(selectedYear))) {
                    comparison = comparisonList;
                    break;
                }
            }
        } else {
            for (YearlySimilarHomeComparison comparisonList : Session.gasComparisons) {
                if (comparisonList.year.equals(Integer.toString(selectedYear))) {
                    comparison = comparisonList;
                    break;
                }
            }
        }

        SimilarHomeComparison energies = comparison.getEnergies();
        ArrayList<Integer> values = new ArrayList<>();
        // values holds whichever of site, average and least are present. Its maximum scales all
        // three charts, and stays 0 when all are missing. Example: site 3000, average 4200, least
        // 2500 gives maxValue 4200.
        if (energies.getSite() != null) {
            values.add(energies.getSite());
        }
        if (energies.getSimilarHomes().get("SH_AVERAGE_CONSUMING") != null) {
            values.add(energies.getSimilarHomes().get("SH_AVERAGE_CONSUMING"));
        }
        if (energies.getSimilarHomes().get("SH_LEAST_CONSUMING") != null) {
            values.add(energies.getSimilarHomes().get("SH_LEAST_CONSUMING"));
        }

        int maxValue = 0;
        if (values.size() > 0) {
            maxValue = values.get(0);
            for (int value : values) {
                if (value > maxValue) {
                    maxValue = value;
                }
            }
        }

        int counter = 0;
        // counter follows the order of charts, so chartPlus gets case 0, chartMiddle case 1 and
        // chartMinus case 2.
        for (EDFBarChartLib c : charts) {
            ArrayList<IBarDataSet> dataSets = buildDataSets(counter, energies, maxValue);

            BarData data = new BarData(dataSets);
            // Bars are drawn half as wide on tablets.
            data.setBarWidth(UIHelpers.isTablet() ? 0.3f : 0.6f);
            data.setDrawValues(false);

            c.setData(data);
            c.animateXY(0, 2000);
            c.invalidate();
            counter++;
        }
        // The texts are written after all three charts hold their data.
        bindComparison(comparison);
    }

    /**
     * Setups data and format of one of the comparison graphs for the given consumption values of one kind.
     *
     * @param counter  Identifies which of the bar graphs should be set up: 0 - Average consuming, 1 - Site, 2 - Least consuming
     * @param energies Values of consumption for comparison
     * @param maxValue Biggest value for consumption of all graphs
     * @return A List with the data set
     */
    public final ArrayList<IBarDataSet> buildDataSets(int counter, SimilarHomeComparison energies, int maxValue) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        TextView conso_foyer_kwh = (TextView) rootView2.findViewById(R.id.conso_foyer_kwh);
        ImageView logo = (ImageView) rootView2.findViewById(R.id.image_logo);

        BarDataSet set1 = null;
        // Each bar is a two-part stack: a coloured part of value + barsLength, then a transparent
        // part of maxValue - value. Every stack therefore totals maxValue + barsLength, so the
        // charts share one scale. Example on a phone with max 4200: barsLength 2940; average 4200
        // gives [7140, 0], site 3000 gives [5940, 1200], least 2500 gives [5440, 1700].
        float barsLength = UIHelpers.isTablet() ? maxValue * 1.75f : maxValue * 0.7f;
        int value;
        switch (counter) {
            case 0:
                // The map's Integer is unboxed to int here.
                value = energies.getSimilarHomes().get("SH_AVERAGE_CONSUMING");
                yVals.add(new BarEntry(0, new float[]{(value + barsLength), maxValue - value}));
                ((AutoResizeTextView) rootView2.findViewById(R.id.conso_plus_kwh)).setText(value + " " + unit);
                set1 = new BarDataSet(yVals, "");
                set1.setColors(new int[]{ContextCompat.getColor(hostActivity, R.color.conso_bar_plus), Color.TRANSPARENT});
                break;
            case 1:
                // getSite() is unboxed to int, the same way as the map values.
                value = energies.getSite();
                yVals.add(new BarEntry(0, new float[]{(value + barsLength), maxValue - value}));
                ((AutoResizeTextView) rootView2.findViewById(R.id.conso_foyer_middle_kwh)).setText(value + " " + unit);
                set1 = new BarDataSet(yVals, "");
                // The colour of the site bar, the colour of the household label and the logo
                // follow the contract's energy.
                if (new IsElectricityEnergyContractUseCase().execute(contract)) {
                    set1.setColors(new int[]{ContextCompat.getColor(hostActivity, R.color.conso_bar_client), Color.TRANSPARENT});
                    conso_foyer_kwh.setTextColor(ContextCompat.getColor(hostActivity, R.color.conso_bar_client));
                    logo.setImageResource(R.drawable.conso_similaire_logo_moi);
                } else {
                    set1.setColors(new int[]{ContextCompat.getColor(hostActivity, R.color.conso_bar_client_gaz), Color.TRANSPARENT});
                    conso_foyer_kwh.setTextColor(ContextCompat.getColor(hostActivity, R.color.conso_bar_client_gaz));
                    logo.setImageResource(R.drawable.conso_similaire_logo_moi_gaz);
                }
                break;
            case 2:
                value = energies.getSimilarHomes().get("SH_LEAST_CONSUMING");
                // The least-consuming bar uses the same stacking as the other two charts.
                yVals.add(new BarEntry(0, new float[]{(value + barsLength), maxValue - value}));
                ((AutoResizeTextView) rootView2.findViewById(R.id.conso_moins_kwh)).setText(value + " " + unit);
                set1 = new BarDataSet(yVals, "");
                set1.setColors(new int[]{ContextCompat.getColor(hostActivity, R.color.conso_bar_moins), Color.TRANSPARENT});
                break;
        }
        // No set is built for a counter outside 0 to 2.
        if (set1 != null) {
            set1.setValueTextSize(12f);
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        return dataSets;
    }

    /**
     * Show or hide the label hinting user to click the bars for info
     */
    public void setInfoHidden(boolean hidden) {
        LinearLayout more_info_graph = rootView2.findViewById(R.id.more_info_graph);
        // Does nothing if the hint view isn't found in the layout.
        if (more_info_graph != null)
            more_info_graph.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Show a text message instead of the graphs
     *
     * @param message The message to display
     */
    public final void showMessage(String message) {
        TextView msg = rootView2.findViewById(R.id.text_message);
        msg.setText(message);
        // On phones the bar-click hint is hidden along with the graphs; on tablets it is left as
        // it is.
        if (!UIHelpers.isTablet()) {
            LinearLayout more_info_graph = rootView2.findViewById(R.id.more_info_graph);
            more_info_graph.setVisibility(View.GONE);
        }
        msg.setVisibility(View.VISIBLE);

        // All three bar layouts are hidden so the message replaces the graphs. showLoading
        // reverses this.
        resultLayout.setVisibility(View.GONE);
        plusLayout.setVisibility(View.GONE);
        minusLayout.setVisibility(View.GONE);
    }

    /**
     * Show the loading graphs and hide any messages.
     */
    public final void showLoading() {
        TextView msg = rootView2.findViewById(R.id.text_message);
        // On phones the hint comes back here. updateTabColors may hide it again once the load
        // result is known.
        if (!UIHelpers.isTablet()) {
            LinearLayout more_info_graph = rootView2.findViewById(R.id.more_info_graph);
            more_info_graph.setVisibility(View.VISIBLE);
        }
        msg.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        plusLayout.setVisibility(View.VISIBLE);
        minusLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Show Popup with description of average consumption comparison when the average consumption bar graph is clicked.
     */
    @SuppressLint("InflateParams")
    public final void showPlusPopup() {
        // The dialog is created and shown first, and its content is set after show.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // Cancelling, by a tap outside, the back key or the close button, clears the highlight on
        // the plus chart so the bar can be tapped again.
        dialog.setOnCancelListener(dialogInterface -> {
            dialogInterface.cancel();
            chartPlus.highlightValue(-1f, -1);
        });
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog gives it none at this point; this is why
        // the lint warning is suppressed.
        View dialoglayout = inflater.inflate(R.layout.popup_graph_similaire, null);
        ImageView close_button = dialoglayout.findViewById(R.id.conso_simi_bt_close);
        close_button.setOnClickListener(view -> dialog.cancel());
        ImageView logo = dialoglayout.findViewById(R.id.conso_popup_logo);
        logo.setImageResource(R.drawable.conso_similaire_logo_plus);
        TextView title = dialoglayout.findViewById(R.id.conso_popup_title);
        title.setText(R.string.conso_similaire_text_foyer_plus);
        TextView text = dialoglayout.findViewById(R.id.conso_popup_text);
        text.setText(R.string.evol_conso_similar_homes_explained);
        LinearLayout gotoElec = dialoglayout.findViewById(R.id.conso_popup_gotoElec);
        // The conso_popup_gotoElec container from the inflated layout becomes the dialog's
        // content.
        dialog.setContentView(gotoElec);
    }

    /**
     * Show Popup with description of least consumption comparison when the least consumption bar graph is clicked.
     */
    @SuppressLint("InflateParams")
    public final void showMinusPopup() {
        // Built the same way as showPlusPopup, with the least-consuming logo, title and text.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // Cancelling clears the highlight on the minus chart instead.
        dialog.setOnCancelListener(dialogInterface -> {
            dialogInterface.cancel();
            chartMinus.highlightValue(-1f, -1);
        });
        dialog.show();
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, as in the plus popup.
        View dialoglayout = inflater.inflate(R.layout.popup_graph_similaire, null);
        ImageView close_button = dialoglayout.findViewById(R.id.conso_simi_bt_close);
        close_button.setOnClickListener(view -> dialog.cancel());
        ImageView logo = dialoglayout.findViewById(R.id.conso_popup_logo);
        logo.setImageResource(R.drawable.conso_similaire_logo_moins);
        TextView title = dialoglayout.findViewById(R.id.conso_popup_title);
        title.setText(R.string.conso_similaire_text_foyer_moins);
        TextView text = dialoglayout.findViewById(R.id.conso_popup_text);
        text.setText(String.format(getString(R.string.evol_conso_least_consumptive_similar_homes_max)));
        LinearLayout gotoElec = dialoglayout.findViewById(R.id.conso_popup_gotoElec);
        dialog.setContentView(gotoElec);
    }

    /**
     * Check the contract of the user is fine for comparison graph.
     *
     * @return True if the contract does not have any problem, false if a message is shown instead of the graphs
     */
    public final boolean checkContractEligibility() {
        TradeAgreement agreement = hostActivity.getTradeAgreement();
        String message;
        // Checks run in order: terminated contract, agreement without accordCoSouscritEquilibre,
        // unregistered agreement. The first failure shows its message, hides the spinner and
        // returns false.
        if (new IsContractTerminatedUseCase().execute(contract)) {
            message = hostActivity.getResources().getString(R.string.dashboard_bloc_graph_contract_canceled);
            showMessage(message);
            loadingView.setVisibility(View.GONE);
            return false;
        }
        if (!agreement.accordCoSouscritEquilibre) {
            message = hostActivity.getResources().getString(R.string.evol_conso_could_subscribe_equilibre);
            showMessage(message);
            loadingView.setVisibility(View.GONE);
            return false;
        }
        // The registration check is skipped when the agreement has no entity.
        if (agreement.getTradeAgreementEntity() != null && !RegistrationUtils.isRegistered(agreement.getTradeAgreementEntity().getId())) {
            message = hostActivity.getResources().getString(R.string.encourage_registration_my_conso_information);
            showMessage(message);
            loadingView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * Display the comparison values and dates for the given comparison.
     *
     * @param comparison Consumption comparison values to display
     */
    public final void bindComparison(YearlySimilarHomeComparison comparison) {
        TextView conso_similar_header = (TextView) rootView2.findViewById(R.id.conso_similar_header);
        TextView conso_similar_comparaison_plus = (TextView) rootView2.findViewById(R.id.conso_similar_comparaison_plus);
        TextView conso_similar_comparaison_moins = (TextView) rootView2.findViewById(R.id.conso_similar_comparaison_moins);

        // The last two characters of beginMonth are passed to getMonthName as the month code;
        // endMonth is treated the same way.
        String firstMonth = comparison.beginMonth;
        firstMonth = CalendarUtils.getMonthName(firstMonth.substring(firstMonth.length() - 2), hostActivity);
        String lastMonth = comparison.endMonth;
        lastMonth = CalendarUtils.getMonthName(lastMonth.substring(lastMonth.length() - 2), hostActivity);

        // selectedYear is appended only to the closing month, so the header reads as a range from
        // the first month to the last month and year.
        conso_similar_header.setText(hostActivity.getResources().getString(R.string.common_from_to, firstMonth, lastMonth + " " + selectedYear));

        // The percentages for average and least-consuming homes are unboxed to int.
        Map<String, Integer> valuesMap = comparison.getPercentComparison();
        int plusConsuming = valuesMap.get("SH_AVERAGE_CONSUMING");
        int moinsConsuming = valuesMap.get("SH_LEAST_CONSUMING");

        String textPlus;
        // Above 5 uses the first text with the value. Below -5 uses the second text with the sign
        // dropped, so -12 shows "12 %". From -5 to 5 inclusive the equal-consumption text is used,
        // so 5 counts as equal.
        if (plusConsuming > 5) {
            String percentage = (plusConsuming) + " %";
            textPlus = String.format(hostActivity.getResources().getString(R.string.conso_similaire_text_comparaison_plus_1), percentage);
        } else if (plusConsuming < -5) {
            int val = plusConsuming;
            String percentage = (-val) + " %";
            textPlus = String.format(hostActivity.getResources().getString(R.string.conso_similaire_text_comparaison_plus_2), percentage);
        } else {
            textPlus = hostActivity.getResources().getString(R.string.equilibre_similar_homes_equal_consumption);
        }
        // On tablets the line gets a leading "- " so the texts read as a list.
        conso_similar_comparaison_plus.setText(UIHelpers.isTablet() ? "- " + textPlus : textPlus);

        String textMoins;
        // Same thresholds as the plus text, applied to the least-consuming percentage.
        if (moinsConsuming > 5) {
            String percentage = (moinsConsuming) + " %";
            textMoins = String.format(hostActivity.getResources().getString(R.string.conso_similaire_text_comparaison_moins_1), percentage);
        } else if (moinsConsuming < -5) {
            int val = moinsConsuming;
            String percentage = (-val) + " %";
            textMoins = String.format(hostActivity.getResources().getString(R.string.conso_similaire_text_comparaison_moins_2), percentage);
        } else {
            textMoins = hostActivity.getResources().getString(R.string.equilibre_similar_homes_equal_least_consumption);
        }
        conso_similar_comparaison_moins.setText(UIHelpers.isTablet() ? "- " + textMoins : textMoins);

        TextView conso_similar_string_profil = (TextView) rootView2.findViewById(R.id.conso_similar_string_profil);
        // Made visible first, then hidden again below when there is no date or it fails to parse.
        conso_similar_string_profil.setVisibility(View.VISIBLE);

        String dateProfil = comparison.changeComparisonFirstMonthProfileDate;
        if (!dateProfil.equals("")) {
            try {
                // The date is parsed with one format and shown with another. substring(length - 5,
                // length - 3) takes two characters, so a ten-character value gives characters 5
                // and 6 as the month code for the label.
                DateFormat sdf = new DateFormatHolder().getParsingDateFormat();
                Date contractDate = sdf.parse(dateProfil);
                DateFormat sdf2 = new DateFormatHolder().getDisplayDateFormat();
                String strDateProfil = sdf2.format(contractDate);
                String range = dateProfil.substring(dateProfil.length() - 5, dateProfil.length() - 3);
                String rangeText = CalendarUtils.getMonthLabel(range, hostActivity);
                String textProfil = hostActivity.getString(R.string.equilibre_similar_homes_new_comparison, strDateProfil, rangeText);
                conso_similar_string_profil.setText(UIHelpers.isTablet() ? "- " + textProfil : textProfil);
            } catch (ParseException e) {
                // A value that doesn't parse hides the profile line instead of showing a wrong
                // date.
                conso_similar_string_profil.setVisibility(View.GONE);
            }
        } else {
            conso_similar_string_profil.setVisibility(View.GONE);
        }

        TextView conso_similar_string_contract = (TextView) rootView2.findViewById(R.id.conso_similar_string_contract);
        conso_similar_string_contract.setVisibility(View.VISIBLE);

        String dateContrat = comparison.changeComparisonFirstMonthContractDate;
        // Same handling as the profile date, applied to the contract change date.
        if (!dateContrat.equals("")) {
            try {
                DateFormat sdf = new DateFormatHolder().getParsingDateFormat();
                Date contractDate = sdf.parse(dateContrat);
                DateFormat sdf2 = new DateFormatHolder().getDisplayDateFormat();
                String strDateContract = sdf2.format(contractDate);
                String rangep = dateContrat.substring(dateContrat.length() - 5, dateContrat.length() - 3);
                String textpContract = CalendarUtils.getMonthLabel(rangep, hostActivity);
                String textpContractLabel = hostActivity.getString(R.string.equilibre_similar_homes_comparison, strDateContract, textpContract);
                conso_similar_string_contract.setText(UIHelpers.isTablet() ? "- " + textpContractLabel : textpContractLabel);
            } catch (ParseException e) {
                // A value that doesn't parse hides the contract line.
                conso_similar_string_contract.setVisibility(View.GONE);
            }
        } else {
            conso_similar_string_contract.setVisibility(View.GONE);
        }
    }

    /**
     * Clears chart highlights and shows or hides the arrows for year selection.
     */
    public void updateArrows() {
        // highlightValue(-1f, -1) clears any selected bar on every chart each time the year or
        // data changes.
        for (EDFBarChartLib chart : charts) {
            chart.highlightValue(-1f, -1);
        }

        // One year or no selection hides both arrows. The first index shows only next, the last
        // shows only previous, and any index in between shows both. Example: years [2021, 2022,
        // 2023] with index 2 shows only previous.
        if (years.size() == 1 || selectedYearIndex == -1) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else if (selectedYearIndex == 0) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (selectedYearIndex == years.size() - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }
}
