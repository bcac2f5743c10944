/*
 * Shows a stacked bar chart of up to five recent consumption periods for the gas or electricity
 * contract of a trade agreement. When the activity is created, bindTradeAgreement sends one load
 * request per contract and counts them in pendingRequests. Each answer reaches onConsoStateChanged
 * through the observed state LiveData and is filed as gas or electricity. After the last answer,
 * showConsumptions reads the cached lists and hands one of them to renderChart, which builds the
 * entries, colors and labels. rootView from onCreateView and the activity field must be set before
 * any of this runs, because every view lookup goes through them.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionData;
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12;
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetHistoricalConsumptionsCompatInCacheUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import toothpick.ktp.KTP;

/**
 * The view reference, request and loading counters, both consumption lists and the selected
 * contract are shared by the request callbacks, the renderer and the toggle buttons, so they must
 * stay consistent across those calls.
 */
public class DashBoardGraphFragment extends DashboardBlocConsoBaseFragment {

    /**
     * Looked up again from rootView on each renderChart call and cleared in onDestroy; the methods
     * that configure it assume it is non-null.
     */
    public EDFBarChartLib barChart;
    /**
     * Holds one x-axis label per displayed period, and the label at index i belongs to the bar at
     * x = i. renderChart rebuilds it, and the value formatter reads it.
     */
    public List<String> dateLabels;
    public View rootView;
    /**
     * Set to the number of contracts before the requests go out. Each answer, success or failure,
     * takes one off, and only the answer that brings it to zero moves on to display.
     */
    public int pendingRequests = 0;
    /**
     * Counts showLoading calls that have no matching hideLoading yet. The progress view is shown
     * only on the change from 0 to 1 and hidden only on the change from 1 to 0.
     */
    public int loadingCount = 0;
    public EDFFragmentActivityPrivate activity;

    /**
     * Filled by addBarEntries with two colors per entry, one per stack segment, in the same order
     * the entries are added. renderChart resets it for each chart.
     */
    public ArrayList<Integer> barColors;
    /**
     * Holds the contract whose data is drawn now. refreshGraph and updateToggleColors compare it
     * by reference with gasContract and electricityContract.
     */
    public ContractEntity selectedContract;
    /**
     * Both are assigned in showConsumptions from the last contract of each energy type in the
     * contract list.
     */
    public ContractEntity gasContract = null;
    public ContractEntity electricityContract = null;
    /**
     * Null means no list has been filed for that energy. An empty list means an answer arrived
     * with no periods, which onConsoStateChanged treats as data not available.
     */
    public List<HistoricalConsumptionEntity> gasConsumptions = null;
    public List<HistoricalConsumptionEntity> electricityConsumptions = null;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Observing with the view lifecycle owner stops delivery once the fragment view is
        // destroyed, so callbacks never reach a discarded rootView.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), this::onConsoStateChanged);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast fails with a ClassCastException if the host is another activity type. It must
        // come before bindTradeAgreement, which reads the activity field.
        activity = (EDFFragmentActivityPrivate) getActivity();
        if (activity != null) {
            bindTradeAgreement(activity.getTradeAgreement());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout comes from getLayoutId and is not attached to the container; the fragment
        // manager attaches the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        barChart = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the activity reference on pause and resume so later callbacks use the current
        // host.
        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    /**
     * Navigate to home view
     *
     * @param view the view clicked on
     */
    private void navigateToHome(View view) {
        // Navigation is resolved from the Toothpick scope opened for the host activity, so the
        // implementation depends on what that scope binds.
        KTP.INSTANCE.openRootScope()
                .openSubScope(getActivity())
                .getInstance(IHomeViewContract.ViewNavigation.class)
                .navigate(0, null, null);
    }

    /**
     * Handle the conso bloc states
     *
     * @param state the current bloc conso state
     */
    private void
    onConsoStateChanged(final DashboardBlocConsoState state) {
        String message = null;
        if (state instanceof DashboardBlocConsoState.ReceivedHistoricalConsumptionData) {
            List<HistoricalConsumptionEntity> consumptions = ((DashboardBlocConsoState.ReceivedHistoricalConsumptionData) state).getHistoricalConsumptions();
            // When the activity is finishing, the answer is dropped without decrementing
            // pendingRequests or hiding the loader.
            if (activity.isFinishing()) return;
            hideLoading();
            TradeAgreementEntity tradeAgreementEntity = activity.getTradeAgreement().getTradeAgreementEntity();

            // The received list is filed as gas or electricity according to the type of the
            // contract whose request it answers, taken in request order.
            ContractEntity contractEntity = null;
            if (tradeAgreementEntity != null) {
                List<ContractEntity> contracts = tradeAgreementEntity.getContractList();
                // Answers are assumed to arrive in request order. With two contracts, the first
                // answer has pendingRequests 2 and gives index 0, and the second has 1 and gives
                // index 1. An index out of range leaves contractEntity null, and the list is then
                // not filed.
                int answerIndex = contracts.size() - pendingRequests;
                if (answerIndex >= 0 && answerIndex < contracts.size()) {
                    contractEntity = contracts.get(answerIndex);
                }
            }

            // A list whose contract is neither gas nor electricity is not stored, but it still
            // counts as an answered request below.
            if (contractEntity != null
                    && (new IsGazEnergyContractUseCase().execute(contractEntity))) {
                gasConsumptions = consumptions;
            } else if (contractEntity != null && new IsElectricityEnergyContractUseCase().execute(contractEntity)) {
                electricityConsumptions = consumptions;
            }
            pendingRequests--;
            if (pendingRequests != 0) return;
            // Display stops with a message if any filed list is empty. A null list, never filed,
            // does not block display.
            boolean notSeller = true;
            if (gasConsumptions != null && gasConsumptions.isEmpty()) {
                notSeller = false;
            }
            if (electricityConsumptions != null && electricityConsumptions.isEmpty()) {
                notSeller = false;
            }

            if (notSeller) {
                // showConsumptions reloads both lists from the cache, replacing what was filed
                // here.
                showConsumptions(activity.getTradeAgreement());
                return;
            } else {
                message = getString(R.string.due_date_payments_not_available);
            }

        } else if (state instanceof DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) {
            // On failure the request is counted off and the message shows at once, whichever
            // requests are still pending.
            final boolean connectionError = ((DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) state).isConnectionError();
            if (activity.isFinishing()) return;
            pendingRequests--;
            hideLoading();
            message = connectionError ? getResources().getString(R.string.msg_connection_unavailable)
                    : getResources().getString(R.string.msg_service_unavailable_try_again_text);
        } else {
            // Any other state is ignored except an expired session, which the activity handles
            // unless it is finishing.
            if (state instanceof DashboardBlocConsoState.SessionExpiredError && !activity.isFinishing()) {
                activity.handleSessionExpired(1);
            }
            return;
        }
        showMessage(message);
    }

    /**
     * Bind the loaded trade agreement to the view
     *
     * @param tradeAgreement Trade agreement containing historical consumptions
     */
    public final void bindTradeAgreement(final TradeAgreement tradeAgreement) {
        if (tradeAgreement == null) return;

        // Button visibility is decided from the activity's current trade agreement, not from the
        // parameter.
        final TradeAgreementEntity tradeAgreementEntity = activity.getTradeAgreement().getTradeAgreementEntity();

        if (tradeAgreementEntity != null) {
            // For a single-energy agreement, both toggle buttons are hidden, since there is
            // nothing to switch to.
            if (!new IsBiEnergyUseCase().execute(tradeAgreementEntity)) {
                getElectricityButton().setVisibility(View.GONE);
                getGasButton().setVisibility(View.GONE);
            }
        }

        // Clears earlier results so a previous binding's lists cannot decide the empty check in
        // onConsoStateChanged.
        gasConsumptions = null;
        electricityConsumptions = null;

        // A terminated agreement only shows the cancellation message, and no requests are sent.
        if (new IsTradeAgreementTerminatedUseCase().execute(tradeAgreement)) {
            showMessage(getString(R.string.dashboard_bloc_graph_contract_canceled));
        } else {
            // Fetch historical consumptions
            if (tradeAgreement.getTradeAgreementEntity() != null && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {
                // The count is set before any request starts, so every answer sees the full total
                // in the index calculation.
                pendingRequests = tradeAgreement.getTradeAgreementEntity().getContractList().size();
                for (ContractEntity entity : tradeAgreement.getTradeAgreementEntity().getContractList()) {
                    // One showLoading per request pairs with the one hideLoading each success or
                    // failure answer calls.
                    showLoading();
                    viewModel.loadConsumptions(tradeAgreement, entity.idContract);
                }
            }
        }
    }


    /**
     * Finds the electricity and gas contracts and their cached histories, then picks what to draw.
     * With only one energy, it draws that energy. With both, it draws electricity and enables the
     * toggle. With neither, no chart is drawn.
     */
    public void showConsumptions(TradeAgreement tradeAgreement) {
        if (tradeAgreement == null) return;

        if (tradeAgreement.getTradeAgreementEntity() != null) {
            for (ContractEntity entity : tradeAgreement.getTradeAgreementEntity().getContractList()) {
                if (new IsElectricityEnergyContractUseCase().execute(entity)) {
                    electricityContract = entity;
                    electricityConsumptions = new GetHistoricalConsumptionsCompatInCacheUseCase().execute(tradeAgreement, entity.idContract);
                } else if (new IsGazEnergyContractUseCase().execute(entity)) {
                    gasContract = entity;
                    gasConsumptions = new GetHistoricalConsumptionsCompatInCacheUseCase().execute(tradeAgreement, entity.idContract);
                }
            }
        }

        // Checks the lists filled by the loop above; a contract of another type changes neither
        // list.
        if (gasConsumptions == null && electricityConsumptions != null) {
            renderChart(electricityConsumptions, electricityContract);
        } else {
            if (gasConsumptions != null && electricityConsumptions == null) {
                renderChart(gasConsumptions, gasContract);
            } else {
                if (electricityConsumptions != null) {
                    renderChart(electricityConsumptions, electricityContract);
                    updateToggleColors();
                    // Bound button click listeners
                    final View.OnClickListener onClickListener = this::onRetryButtonClick;
                    getElectricityButton().setOnClickListener(onClickListener);
                    getGasButton().setOnClickListener(onClickListener);

                }
            }
        }

        // The home link is looked up through the activity rather than rootView, so it needs to be
        // in the activity's view hierarchy.
        activity.findViewById(R.id.linkToHome).setOnClickListener(this::navigateToHome);
    }

    /**
     * Show the given message
     *
     * @param message the message to show
     */
    public final void showMessage(String message) {
        // Does nothing before onCreateView. The chart is set INVISIBLE, not GONE, so it keeps its
        // layout space while the message shows.
        if (rootView != null) {
            final TextView textViewMessage = rootView.findViewById(R.id.messageView);
            final View buttonLinkToHome = getHomeLinkView();

            buttonLinkToHome.setVisibility(View.GONE);
            rootView.findViewById(R.id.barChart).setVisibility(View.INVISIBLE);
            textViewMessage.setVisibility(View.VISIBLE);
            textViewMessage.setText(message);
        }
    }

    /**
     * Show the bloc loading
     */
    public final void showLoading() {
        // Example: two requests raise the count to 2. The first answer brings it to 1 and the
        // loader stays; the second brings it to 0 and the loader hides.
        if (loadingCount == 0) {
            if (rootView != null) {
                final View progressView = rootView.findViewById(R.id.progressView);
                progressView.setVisibility(View.VISIBLE);
            }
        }
        loadingCount++;
    }

    /**
     * Hide the bloc loading
     */
    public final void hideLoading() {
        // An extra hideLoading drives the count below zero, and later showLoading calls then skip
        // the 0 test until it climbs back.
        loadingCount--;
        if (loadingCount == 0) {
            if (rootView != null) {
                final View progressView = rootView.findViewById(R.id.progressView);
                progressView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switch the chart between electricity and gas when a toggle button is clicked
     *
     * @param view View cliqué
     */
    private void onRetryButtonClick(@SuppressWarnings("unused") View view) {
        // The clicked view is ignored, and every click toggles.
        refreshGraph();
    }

    /**
     * Switch the graph to the other contract (electricity or gas) and update the toggle button UI
     */
    public final void refreshGraph() {
        final List<HistoricalConsumptionEntity> consumptions;
        final ContractEntity contract;
        // When gas is shown, this switches to electricity. In every other case, including a null
        // selection, it switches to gas. The check compares references.
        if (selectedContract == gasContract) {
            consumptions = electricityConsumptions;
            contract = electricityContract;
        } else {
            consumptions = gasConsumptions;
            contract = gasContract;
        }
        renderChart(consumptions, contract);
        updateToggleColors();
    }

    /**
     * Update buttons color when switching to gas or electricity
     */
    public final void updateToggleColors() {
        View button;
        // The selected energy's button gets the plain transparent color, and the other gets the
        // lines variant.
        if (selectedContract == electricityContract) {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent));
            button = getGasButton();
            button.setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent_lines));
        } else {
            getElectricityButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent_lines));
            button = getGasButton();
            button.setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent));
        }
    }

    /**
     * Allow to render the chart, display and configure it
     *
     * @param historicalConsumptions Historical Consumptions of tradeAgreement
     */
    public final void renderChart(List<HistoricalConsumptionEntity> historicalConsumptions, ContractEntity currentContract) {

        // Set first so updateToggleColors, called after rendering, sees the contract just drawn.
        selectedContract = currentContract;
        dateLabels = new ArrayList<>();

        // Each array has one slot per displayed period and one array per reading category, split
        // into peak and total parts. A null slot means that category has no bar for that period.
        Float[] valuesIndexReadByConsumerPeak = new Float[5];
        Float[] valuesIndexReadByConsumerTotal = new Float[5];
        Float[] valuesIndexReadByAgentPeak = new Float[5];
        Float[] valuesIndexReadByAgentTotal = new Float[5];
        Float[] valuesIndexConsumptionEstimatedReadingPeak = new Float[5];
        Float[] valuesIndexConsumptionEstimatedReadingTotal = new Float[5];

        // Rebuilt on every render so the colors stay aligned with the new entries.
        barColors = new ArrayList<>(10);

        barChart = rootView.findViewById(R.id.barChart);

        float minValue = 0;
        float value;
        for (HistoricalConsumptionEntity historicalConsumptionEntity : historicalConsumptions) {
            float sum = 0;
            for (HistoricalConsumptionData data : historicalConsumptionEntity.getConsumptions()) {
                if (data.getValue() != null) {
                    sum += data.getValue();
                }
            }
            value = sum;
            minValue = Math.max(minValue, value);
        }

        // keep only the five last periods in ascending order for the x axis
        Collections.sort(historicalConsumptions, (lhs, rhs) -> {
            if (lhs.getEndDate() != null && rhs.getEndDate() != null)
                return lhs.getEndDate().compareTo(rhs.getEndDate());
            else // periods without an end date sort after the dated ones
                return lhs.getEndDate() == null ? (rhs.getEndDate() == null ? 0 : 1) : -1;
        });
        // subList keeps the last five periods. With 8 periods, positions 3 to 7 become indices 0
        // to 4 of the arrays above.
        if (historicalConsumptions.size() > 5)
            historicalConsumptions = historicalConsumptions.subList(historicalConsumptions.size() - 5, historicalConsumptions.size());

        // Each pass adds exactly one label, so dateLabels stays aligned with the array indices.
        for (int index = 0; index < historicalConsumptions.size(); index++) {
            HistoricalConsumptionEntity historicalConsumptionEntity = historicalConsumptions.get(index);

            // Chart visibility is set per period, so the last period processed decides whether the
            // chart or the empty label ends up shown.
            if (historicalConsumptionEntity.getConsumptions().isEmpty()) {
                // The blank label still holds a newline, because CustomXAxisRenderer draws both
                // halves of every label.
                dateLabels.add(" \n ");
                getEmptyLabel().setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);
            } else {
                if (barChart != null) {
                    barChart.setVisibility(View.VISIBLE);
                    getEmptyLabel().setVisibility(View.GONE);
                }

                // Set column label
                if (historicalConsumptionEntity.getBeginDate() != null && historicalConsumptionEntity.getEndDate() != null) {
                    String dateLabelFormatted = String.format(GlobalConstants.LOCALE, activity.getString(R.string.from_to_date),
                            historicalConsumptionEntity.getBeginDate().format("dd/MM/yy", GlobalConstants.LOCALE),
                            historicalConsumptionEntity.getEndDate().format("dd/MM/yy", GlobalConstants.LOCALE));
                    dateLabels.add(dateLabelFormatted);
                } else {
                    dateLabels.add(" \n ");
                }

                // A single reading becomes the total part of its category's bar, with no peak
                // part.
                if (historicalConsumptionEntity.getConsumptions().size() == 1) {
                    HistoricalConsumptionData data = historicalConsumptionEntity.getConsumptions().get(0);

                    // Rejects a null value or category. The negated test also rejects NaN as well
                    // as negatives, since NaN >= 0 is false in Java.
                    if (data.getValue() == null || historicalConsumptionEntity.getReleveCategory() == null || !(data.getValue() >= 0)) {
                        getEmptyLabel().setVisibility(View.VISIBLE);
                        barChart.setVisibility(View.GONE);
                    } else {
                        switch (historicalConsumptionEntity.getReleveCategory()) {
                            case IndexConsumptionEstimatedReading:
                                valuesIndexConsumptionEstimatedReadingTotal[index] = (data.getValue());
                                break;
                            case IndexConsumptionReadByAgent:
                                valuesIndexReadByAgentTotal[index] = (data.getValue());
                                break;
                            case IndexConsumptionReadByConsumer:
                                valuesIndexReadByConsumerTotal[index] = (data.getValue());
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // With several readings, the values are summed into a peak part and a total
                    // part of one stacked bar. Any negative value removes the whole period's bar.
                    boolean isNegativeValueDetected = false;
                    float sumTotalValue = 0;
                    float sumPeakValue = 0;
                    for (HistoricalConsumptionData data : historicalConsumptionEntity.getConsumptions()) {
                        if (data.getValue() != null) {
                            // For tempo, every value counts toward the total
                            if (new IsTempoPricingContractUseCase().execute(currentContract)) {
                                if (data.getValue() < 0) {
                                    isNegativeValueDetected = true;
                                }
                                sumTotalValue += data.getValue();

                            }
                            else if ((data.getBoard() != null && data.getBoard() == Transco12.HCJBLEU) ||
                                    data.getBoard() == Transco12.HCJBLANC ||
                                    data.getBoard() == Transco12.HCJROUGE ||
                                    data.getBoard() == Transco12.HC ||
                                    data.getBoard() == Transco12.JPM) {
                                // Outside Tempo, readings on the HCJBLEU, HCJBLANC, HCJROUGE, HC
                                // or JPM boards go to the peak sum and all others to the total.
                                // Example: 120 on HC and 80 elsewhere give peak 120 and total 80.
                                sumPeakValue += data.getValue();
                            } else {
                                sumTotalValue += data.getValue();
                            }

                            if (data.getValue() < 0) {
                                isNegativeValueDetected = true;
                            }
                        }

                    }

                    // A period with a null category gets a label but no bar.
                    if (!isNegativeValueDetected && historicalConsumptionEntity.getReleveCategory() != null) {
                        switch (historicalConsumptionEntity.getReleveCategory()) {
                            case IndexConsumptionEstimatedReading:
                                valuesIndexConsumptionEstimatedReadingPeak[index] = (sumPeakValue);
                                valuesIndexConsumptionEstimatedReadingTotal[index] = (sumTotalValue);
                                break;
                            case IndexConsumptionReadByAgent:
                                valuesIndexReadByAgentPeak[index] = (sumPeakValue);
                                valuesIndexReadByAgentTotal[index] = (sumTotalValue);
                                break;
                            case IndexConsumptionReadByConsumer:
                                valuesIndexReadByConsumerPeak[index] = (sumPeakValue);
                                valuesIndexReadByConsumerTotal[index] = (sumTotalValue);
                                break;
                            default:
                                break;
                        }
                    }

                }

                // Each non-empty period overwrites the tag, so it ends up holding the readings of
                // the last one processed.
                if (barChart != null)
                    barChart.setTag(historicalConsumptionEntity.getConsumptions());
            }
        }

        if (barChart != null) {
            // Clears the previous dataset before the new one is built.
            barChart.clear();

            // Pairs are added as peak then total for the estimated, agent and consumer categories.
            // The loop below reads them at offsets 0, 2 and 4.
            List<List<Float>> valuesRelevesProvided = new ArrayList<>();

            valuesRelevesProvided.add(Arrays.asList(valuesIndexConsumptionEstimatedReadingPeak));
            valuesRelevesProvided.add(Arrays.asList(valuesIndexConsumptionEstimatedReadingTotal));

            valuesRelevesProvided.add(Arrays.asList(valuesIndexReadByAgentPeak));
            valuesRelevesProvided.add(Arrays.asList(valuesIndexReadByAgentTotal));

            valuesRelevesProvided.add(Arrays.asList(valuesIndexReadByConsumerPeak));
            valuesRelevesProvided.add(Arrays.asList(valuesIndexReadByConsumerTotal));

            List<BarEntry> entries = new ArrayList<>();

            // The offset i also tells addBarEntries which color pair to use.
            for (int i = 0; i < 6; i += 2) {
                List<Float> valuesRelevesPeak = valuesRelevesProvided.get(i);
                List<Float> valuesRelevesTotal = valuesRelevesProvided.get(i + 1);

                entries = addBarEntries(entries, valuesRelevesPeak, valuesRelevesTotal, i);
            }

            final BarDataSet set = new BarDataSet(entries, "");
            set.setColors(barColors);
            set.setBarShadowColor(Color.TRANSPARENT);
            BarData data = new BarData(set);
            // With fewer than six entries the width is entries/10 (for example 3 entries give (100
            // - 70) / 100 = 0.3, 5 give 0.5). From six on it stays 0.5.
            data.setBarWidth(entries.size() < 6 ? (100 - (10 - entries.size()) * 10) / 100f : 0.5f);
            data.setDrawValues(false);

            // configureChart reads dateLabels, so the labels must be complete before this call.
            configureChart();
            barChart.setData(data);

            barChart.invalidate();
        } else {
            // Reached only when the layout has no chart view.
            getEmptyLabel().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the other view getters, this looks the view up in rootView on each call and needs
     * onCreateView to have run.
     */
    public final TextView getEmptyLabel() {
        return rootView.findViewById(R.id.emptyLabelView);
    }

    /**
     * setScaleEnabled turns on both axes, and the next two calls turn each axis off again, so
     * pinch zoom does nothing.
     */
    public final void configureZoom() {
        barChart.setScaleEnabled(true);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
    }

    /**
     * X axis renderer drawing each label on two lines
     */
    public static class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {

            // Each label must contain a newline with text after it, because the second element is
            // read without a check. The label " \n " splits into two single spaces.
            final String[] lines = formattedLabel.split("\n");

            Utils.drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees);
            // The second line is drawn one text size below the first. This is why
            // setExtraBottomOffset leaves room under the axis.
            Utils.drawXAxisValue(c, lines[1], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
        }

    }


    public final void configureChart() {
        barChart.getDescription().setEnabled(false);
        barChart.setExtraBottomOffset(15f);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));
        barChart.getXAxis().setTextSize(12f);
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.getAxisLeft().setGridColor(ContextCompat.getColor(activity, R.color.grey_menu));
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisLeft().setTextColor(Color.WHITE);
        barChart.getAxisLeft().setTextSize(12f);
        barChart.setDrawGridBackground(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setEnabled(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setDrawBarShadow(false);

        // Only the y axis animates, over 2000 ms, so the bars grow upward.
        barChart.animateXY(0, 2000);

        // Asks for one label per period, matching the one bar slot per period.
        barChart.getXAxis().setLabelCount(dateLabels.size());
        barChart.getXAxis().setDrawLabels(true);
        barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(),
                barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cast to an int index into dateLabels. The x values come
                // from the slot index in addBarEntries, 0 to 4.
                return dateLabels.get((int) value);
            }
        });

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));

        configureZoom();

        // Matches the five-period limit, so all slots fit in the view.
        barChart.setVisibleXRangeMaximum(5);
    }

    /**
     * Adds one stacked entry at x = i for each slot where either list has a value: [peak, total],
     * with 0 for a missing part. With both null, the slot gets no entry and no colors. Entries are
     * appended one category after another, so they are not sorted by x.
     */
    public final List<BarEntry> addBarEntries(List<BarEntry> entries, List<Float> list1, List<Float> list2, int index) {
        for (int i = 0; i < list2.size(); i++) {
            float val2 = 0f;

            float[] vals1 = null;

            // With a peak but no total, the entry becomes [peak, 0].
            if (list1 != null && list1.get(i) != null) {
                val2 = list1.get(i);
                vals1 = new float[]{val2, 0};
            }

            // A total value replaces the array and keeps the peak, or 0 when the peak is null.
            if (list2.get(i) != null) {

                vals1 = new float[]{val2, list2.get(i)};
            }

            if (vals1 != null) {
                entries.add(new BarEntry(i, vals1));
                // Each category adds two colors, one per stack segment, and the default branch
                // adds none.
                switch (index) {
                    case 0:
                        barColors.add(0xFF509E2F);
                        barColors.add(0xFFC4D600);
                        break;
                    case 2:
                        barColors.add(0xFF001A70);
                        barColors.add(0xFF005BBB);
                        break;
                    case 4:
                        barColors.add(0xFFFE5815);
                        barColors.add(0xFFFFA02F);
                        break;
                    default:
                        break;
                }
            }
        }
        return entries;

    }

    /**
     * Both toggle buttons are looked up in rootView, so bindTradeAgreement and showConsumptions
     * need the view to exist.
     */
    public final Button getElectricityButton() {
        return rootView.findViewById(R.id.buttonElectricity);
    }

    public final Button getGasButton() {
        return rootView.findViewById(R.id.buttonGas);
    }

    public final View getHomeLinkView() {
        return rootView.findViewById(R.id.linkToHome);
    }
}
