/*
 * Shows a bar chart of past energy consumption for the host activity's trade agreement.
 * bindTradeAgreement sends one fetchConsumptions request per contract and counts them in
 * pendingRequests. A single state observer uses that count to match each answer to a contract.
 * When the last answer arrives, loadConsumptions reloads the lists per energy and picks which one
 * to draw. renderChart keeps the five most recent periods, totals each into heures creuses and
 * heures pleines per reading category, and builds stacked bars through addBarEntries and
 * configureChart. When both electricity and gas lists exist, the two toggle buttons swap between
 * them via switchContract.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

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
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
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
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import toothpick.ktp.KTP;

public class DashBoardGraphFragment extends DashboardBlocConsoBaseFragment {

    /**
     * Host activity, re-read on create, resume and pause; the cast means the host must be an
     * EDFFragmentActivityPrivate or a ClassCastException is thrown.
     */
    public EDFFragmentActivityPrivate activity;
    /**
     * Colours for the current chart, rebuilt by each renderChart call and filled by addBarEntries
     * with two entries per bar.
     */
    public ArrayList<Integer> barColors;
    public EDFBarChartLib chart;
    /**
     * Contract whose data is on screen; compared by identity with gazContract and
     * electricityContract to choose the toggle direction and button highlight.
     */
    public ContractEntity currentContract;
    public ContractEntity gazContract;
    public ContractEntity electricityContract;
    /**
     * Reset to null on each bind, so a null list means that energy has no contract or no stored
     * answer yet.
     */
    public List<HistoricalConsumptionEntity> gazConsumptions;
    public List<HistoricalConsumptionEntity> electricityConsumptions;
    /**
     * One label per drawn period, in the same order as the chart's x values read by
     * configureChart's formatter.
     */
    public List<String> dateLabels;
    /**
     * Requests still unanswered; also picks which contract the next observed state belongs to.
     */
    public int pendingRequests;
    public View rootView;
    /**
     * Nesting counter for the loading bar: it is shown on the step from 0 to 1 and hidden on the
     * step from 1 to 0.
     */
    public int loadingCount = 0;

    // region overrides
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the base call so rootView is already set while it runs; every view
        // getter below searches through rootView.
        rootView = inflater.inflate(getLayoutId(), container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
        bindTradeAgreement(activity.getTradeAgreement());
    }

    @Override
    public void onDestroy() {
        // renderChart looks the chart up again from rootView, so dropping this reference does not
        // stop a later render.
        chart = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
    }
    // endregion

    // region internals
    public final void bindTradeAgreement(TradeAgreement tradeAgreement) {

        // Without an agreement nothing is fetched, and the fields and toggles keep their previous
        // state.
        if (tradeAgreement == null) {
            return;
        }

        // Reads the activity's agreement rather than the parameter; the toggles stay visible only
        // for a bi-energy agreement or when there is no entity.
        TradeAgreementEntity tradeAgreementEntity = activity.getTradeAgreement().getTradeAgreementEntity();
        if (null != tradeAgreementEntity && !new IsBiEnergyUseCase().execute(tradeAgreementEntity)) {
            getFirstToggleButton().setVisibility(View.GONE);
            getSecondToggleButton().setVisibility(View.GONE);
        }

        // Cleared so lists from an earlier bind cannot reach the next render.
        gazConsumptions = null;
        electricityConsumptions = null;

        // A terminated agreement gets an error text and sends no requests.
        if (new IsTradeAgreementTerminatedUseCase().execute(tradeAgreement)) {
            showError(getString(R.string.dashboard_bloc_graph_contract_canceled));
        } else {
            if (tradeAgreement.getTradeAgreementEntity() != null && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {

                // Set before the requests go out so the observer can map each answer to its
                // contract.
                pendingRequests = tradeAgreement.getTradeAgreementEntity().getContractList().size();

                for (final ContractEntity contract : tradeAgreement.getTradeAgreementEntity().getContractList()) {
                    // One loading step per request; the state handler undoes one per answer or
                    // failure.
                    showLoading();
                    mViewModel.fetchConsumptions(tradeAgreement, contract.idContract);
                }
                // One observer for all contracts: the answers come in the order asked, so the
                // state belongs to the first contract that has not answered yet.
                final List<ContractEntity> contracts = tradeAgreement.getTradeAgreementEntity().getContractList();
                mViewModel.getState().observe(getViewLifecycleOwner(), state -> {
                    // States arriving after every request has been counted are ignored, which also
                    // keeps the index in range.
                    if (pendingRequests > 0) {
                        // With two contracts, the first state maps to index 2 - 2 = 0; after one
                        // decrement, the next maps to 2 - 1 = 1.
                        onHistoricalConsumptionState(contracts.get(contracts.size() - pendingRequests), state);
                    }
                });
            }
        }
    }

    public final void hideLoading() {
        loadingCount--;

        // Before onCreateView has run, rootView is null and only the count changes.
        if (0 == loadingCount && null != rootView) {
            rootView.findViewById(R.id.dashboard_graph_loading_bar).setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        if (0 == loadingCount && null != rootView) {
            rootView.findViewById(R.id.dashboard_graph_loading_bar).setVisibility(View.VISIBLE);
        }

        loadingCount++;
    }

    public final void showError(String errorMessage) {

        // Does nothing before the view exists; INVISIBLE keeps the chart's space in the layout
        // while the error text shows.
        if (rootView != null) {
            TextView errorView = rootView.findViewById(R.id.dashboard_bloc_graph_error_text_view);
            getNavigationView().setVisibility(View.GONE);
            rootView.findViewById(R.id.barChartView).setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(errorMessage);
        }
    }

    /**
     * Reloads each contract's list through the cache use case, skipping contracts that are neither
     * electricity nor gas. It then draws a single energy alone, or draws electricity first and
     * wires both toggles. Finally it wires the header click.
     */
    public void loadConsumptions(TradeAgreement tradeAgreement) {
        if (tradeAgreement == null) {
            return;
        }

        if (tradeAgreement.getTradeAgreementEntity() != null) {

            for (ContractEntity contract : tradeAgreement.getTradeAgreementEntity().getContractList()) {

                // Check contrat electricite
                if (new IsElectricityEnergyContractUseCase().execute(contract)) {
                    electricityContract = contract;
                    electricityConsumptions = new GetHistoricalConsumptionsCompatInCacheUseCase().execute(tradeAgreement, contract.idContract);
                } else if (new IsGazEnergyContractUseCase().execute(contract)) {
                    // Check le contrat
                    gazContract = contract;
                    gazConsumptions = new GetHistoricalConsumptionsCompatInCacheUseCase().execute(tradeAgreement, contract.idContract);

                }
            }
        }
        // CAS 1: Pas de contrat gaz
        if (gazConsumptions == null && electricityConsumptions != null) {
            renderChart(electricityConsumptions, electricityContract);
        } else if (gazConsumptions != null && electricityConsumptions == null) {
            renderChart(gazConsumptions, gazContract);
        } else { // CAS 2: Un contrat gaz
            // Afficher le premier

            renderChart(electricityConsumptions, electricityContract);

            // Mettre a jour les boutons
            updateToggleButtons();

            View.OnClickListener onContractToggleClickListener = this::onContractToggleClick;

            getFirstToggleButton().setOnClickListener(onContractToggleClickListener);
            getSecondToggleButton().setOnClickListener(onContractToggleClickListener);
        }

        // Searched on the activity rather than rootView, so the whole activity window is looked
        // through.
        activity.findViewById(R.id.dashboard_consumption_bloc_graph_header).setOnClickListener(this::onNavigationClick);
    }
    /**
     * Handles one observed state for the given contract. A received list is stored under its
     * energy; once pendingRequests reaches zero, the chart is built if no non-null list is empty.
     * An empty list or a failed request ends in showError. Session expiry opens an alert dialog
     * instead, and unknown states are ignored.
     */
    private void onHistoricalConsumptionState(ContractEntity contract, DashboardBlocConsoState state) {
        String errorMessage;

        if (state instanceof DashboardBlocConsoState.ReceivedHistoricalConsumptionData) {
            List<HistoricalConsumptionEntity> consumptions = ((DashboardBlocConsoState.ReceivedHistoricalConsumptionData) state).getHistoricalConsumptions();

            // While the activity is finishing, the answer is dropped before pendingRequests and
            // loadingCount are touched.
            if (activity.isFinishing()) {
                return;
            }

            hideLoading();

            if (new IsGazEnergyContractUseCase().execute(contract)) {
                gazConsumptions = consumptions;
            } else if (new IsElectricityEnergyContractUseCase().execute(contract)) {
                electricityConsumptions = consumptions;
            }

            pendingRequests--;

            // Earlier answers only store their list; rendering waits for the last one.
            if (0 != pendingRequests) {
                return;
            }

            // A null list passes this check but an empty one does not; for example, electricity
            // with 12 periods and gas with 0 gives the not-available message.
            if ((gazConsumptions == null || 0 != gazConsumptions.size()) && (electricityConsumptions == null || 0 != electricityConsumptions.size())) {
                loadConsumptions(activity.getTradeAgreement());
                return;
            }

            errorMessage = getString(R.string.due_date_payments_not_available);
        } else if (state instanceof DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) {
            boolean isNetworkUnavailable = ((DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) state).isConnectionUnavailable();

            if (activity.isFinishing()) {
                return;
            }

            // Failures count toward pendingRequests too, but the error is shown at once without
            // waiting for the other contracts.
            pendingRequests--;
            hideLoading();

            if (isNetworkUnavailable) {
                errorMessage = getResources().getString(R.string.msg_connection_unavailable);
            } else {
                errorMessage = getResources().getString(R.string.msg_service_unavailable_try_again_text);
            }
        } else if (state instanceof DashboardBlocConsoState.SessionExpiredError) {
            // Session expiry goes to the activity's alert dialog rather than the block's error
            // text.
            if (!activity.isFinishing()) {
                activity.showAlertDialog(1);
            }

            return;
        } else {
            return;
        }

        showError(errorMessage);
    }

    private void onContractToggleClick(View view) {
        switchContract();
    }

    private void onNavigationClick(View view) {
        // Resolves the navigation contract from a Toothpick subscope of the host activity, opened
        // under the root scope, and navigates to section 0 with no extra arguments.
        KTP.INSTANCE.openRootScope()
                .openSubScope(getLifecycleActivity())
                .getInstance(IHomeViewContract.ViewNavigation.class)
                .navigateToSection(0, null, null);
    }

    /**
     * Switches to electricity only from gas; any other current contract, null included, switches
     * to gas. The identity comparison relies on the same ContractEntity instances that
     * loadConsumptions stored.
     */
    public final void switchContract() {
        // Affichage du BarChart

        List<HistoricalConsumptionEntity> consumptions;
        ContractEntity contract;

        if (currentContract == gazContract) {
            consumptions = electricityConsumptions;
            contract = electricityContract;
        } else {
            consumptions = gazConsumptions;
            contract = gazContract;
        }

        renderChart(consumptions, contract);

        // Mettre a jour les boutons
        updateToggleButtons();
    }

    public final void updateToggleButtons() {
        // The first button takes the transparent colour when electricity is current and the lines
        // colour otherwise, and the second button takes the opposite colour.
        if (currentContract == electricityContract) {
            getFirstToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent));
            getSecondToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent_lines));
        } else {
            getFirstToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent_lines));
            getSecondToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.graph_conso_white_transparent));
        }
    }

    /**
     * Sorts the given list in place by end date, because Collections.sort modifies the caller's
     * list, and keeps the last five periods. It fills six five-slot arrays, one heures creuses /
     * heures pleines pair per reading category, indexed by period position. A null slot means no
     * bar for that category at that period. The arrays are then turned into stacked entries and
     * drawn.
     */
    public final void renderChart(List<HistoricalConsumptionEntity> consumptions, ContractEntity contract) {

        currentContract = contract; // !! Attention a la concordance des contrats avec les consomations

        dateLabels = new ArrayList<>();
        final Float[] estimatedHeuresCreuses = new Float[5];
        final Float[] estimatedHeurePleines = new Float[5];
        final Float[] agentHeuresCreuses = new Float[5];
        final Float[] agentHeuresPleines = new Float[5];
        final Float[] userHeuresCreuses = new Float[5];
        final Float[] userHeuresPleines = new Float[5];
        List<HistoricalConsumptionEntity> consumptionsToElaborateSubList;
        //Check if there are more than 5 months to correctly display the graph
        barColors = new ArrayList<>(10);
        // Fetched from rootView again on every render, which also restores the reference cleared
        // in onDestroy.
        chart = rootView.findViewById(R.id.barChartView);
        float maxConsumption = 0;
        for (HistoricalConsumptionEntity h : consumptions) {
            float total = 0;
            for (HistoricalConsumptionData hd : h.getConsumptions()) {
                if (null != hd.getValue()) {
                    total = total + hd.getValue();
                }
            }
            if (total > maxConsumption) {
                maxConsumption = total;
            }
        }
        Collections.sort(consumptions, (o1, o2) -> compareByEndDate(o1, o2));
        if (consumptions.size() > 5) {
            // Eight sorted periods give index 3 and the sub-list from 3 to 7, the five most
            // recent; subList is a view over the sorted list.
            int indexOfRecentConsumption = consumptions.size() - 5;
            consumptionsToElaborateSubList = consumptions.subList(indexOfRecentConsumption, consumptions.size());
        } else {
            consumptionsToElaborateSubList = consumptions;
        }
        // Couper la liste des consommation de facon à ne pas prendre toutes les consommations de plus de 5 mois
        for (int i = 0; i < consumptionsToElaborateSubList.size(); i++) {
            HistoricalConsumptionEntity hce = consumptionsToElaborateSubList.get(i);
            // An empty period gets a blank label and switches to the no-data view. A later
            // non-empty period switches back, so the last period processed decides the final
            // visibility.
            if (hce.getConsumptions().isEmpty()) {
                dateLabels.add("");
                getNoDataView().setVisibility(View.VISIBLE);
                chart.setVisibility(View.GONE);
            } else {
                if (chart != null) {
                    chart.setVisibility(View.VISIBLE);
                    getNoDataView().setVisibility(View.GONE);
                }

                // Builds the label from the from_to_date pattern with the period's begin and end
                // dates in DateFormatHolder's format.
                String currentLabel = String.format(GlobalConstants.DEFAULT_LOCALE, activity.getString(R.string.from_to_date), new DateFormatHolder().getDateFormat().format(hce.getBeginDate()), new DateFormatHolder().getDateFormat().format(hce.getEndDate()));
                dateLabels.add(currentLabel);

                // A single reading goes into its category's heures pleines slot. A null, negative
                // or uncategorised reading shows the no-data view instead.
                if (hce.getConsumptions().size() == 1) {
                    HistoricalConsumptionData hd = hce.getConsumptions().get(0);

                    if (null != hd.getValue() && null != hce.getReleveCategory() && hd.getValue() >= 0) {
                        switch (hce.getReleveCategory()) {
                            case IndexConsumptionEstimatedReading:
                                estimatedHeurePleines[i] = hd.getValue();
                                break;
                            case IndexConsumptionReadByAgent:
                                agentHeuresPleines[i] = hd.getValue();
                                break;
                            case IndexConsumptionReadByConsumer:
                                userHeuresPleines[i] = hd.getValue();
                                break;
                        }
                    } else {
                        getNoDataView().setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }

                } else {
                    boolean isInvoiceCanceled = false;

                    float heuresPleinesValue = 0;
                    float heuresCreusesValue = 0;

                    for (HistoricalConsumptionData hd : hce.getConsumptions()) {
                        if (null != hd.getValue()) {
                            // Tempo contracts put every reading into heures pleines. Other
                            // contracts send the HCJBLEU, HCJBLANC, HCJROUGE, HC and JPM boards to
                            // heures creuses and every other board to heures pleines. For example,
                            // 120 on HC and 80 on another board give 120 creuses and 80 pleines.
                            if (new IsTempoPricingContractUseCase().execute(contract)) {
                                if (hd.getValue() < 0) {
                                    isInvoiceCanceled = true;
                                }
                                heuresPleinesValue += hd.getValue();
                            } else if ((hd.getBoard() != null && hd.getBoard() == Transco12.HCJBLEU) || hd.getBoard() == Transco12.HCJBLANC || hd.getBoard() == Transco12.HCJROUGE || hd.getBoard() == Transco12.HC || hd.getBoard() == Transco12.JPM) {
                                heuresCreusesValue += hd.getValue();
                            } else {
                                heuresPleinesValue += hd.getValue();
                            }

                            // Any negative reading marks the period as cancelled, so all its slots
                            // stay null and no bar is drawn for it.
                            if (hd.getValue() < 0) {
                                isInvoiceCanceled = true;
                            }
                        }
                    }

                    if (!isInvoiceCanceled && hce.getReleveCategory() != null) {
                        switch (hce.getReleveCategory()) {
                            case IndexConsumptionEstimatedReading:
                                estimatedHeuresCreuses[i] = heuresCreusesValue;
                                estimatedHeurePleines[i] = heuresPleinesValue;
                                break;
                            case IndexConsumptionReadByAgent:
                                agentHeuresCreuses[i] = heuresCreusesValue;
                                agentHeuresPleines[i] = heuresPleinesValue;
                                break;
                            case IndexConsumptionReadByConsumer:
                                userHeuresCreuses[i] = heuresCreusesValue;
                                userHeuresPleines[i] = heuresPleinesValue;
                                break;
                            default:
                                break;
                        }
                    }
                }
                if (chart != null) {
                    // Each non-empty period overwrites the tag, so the tag ends up holding the
                    // readings of the last such period.
                    chart.setTag(hce.getConsumptions());
                }

            }
        }


        if (chart != null) {
            chart.clear();


            // Order matters: the lists run as (creuses, pleines) pairs for estimated, agent and
            // consumer readings, and the loop below walks them two at a time with i = 0, 2, 4.
            ArrayList<List<Float>> consumption = new ArrayList<>();
            consumption.add(Arrays.asList(estimatedHeuresCreuses));
            consumption.add(Arrays.asList(estimatedHeurePleines));
            consumption.add(Arrays.asList(agentHeuresCreuses));
            consumption.add(Arrays.asList(agentHeuresPleines));
            consumption.add(Arrays.asList(userHeuresCreuses));
            consumption.add(Arrays.asList(userHeuresPleines));

            ArrayList<BarEntry> barEntries = new ArrayList<>();

            for (int i = 0; i < consumption.size(); i = i + 2) {
                barEntries = addBarEntries(barEntries, consumption.get(i), consumption.get(i + 1), i);
            }


            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setColors(barColors);
            barDataSet.setBarShadowColor(0);

            BarData data = new BarData(barDataSet);
            float barSpace = 0.5f;
            // With fewer than six entries the width is entries / 10, so 3 entries give (100 - 70)
            // / 100 = 0.3; from six entries on it stays 0.5.
            if (barEntries.size() < 6) {
                int missingBars = 10 - barEntries.size();
                barSpace = (100 - missingBars * 10) / 100f;
            }
            data.setBarWidth(barSpace);
            data.setDrawValues(false);
            chart.setData(data);
            configureChart();
            chart.invalidate();
        } else {
            // Reached only when rootView has no barChartView.
            getNoDataView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns one category's five slot pairs into stacked entries at x = slot index with values
     * [creuses, pleines]. A missing side becomes 0, and no entry is made when both sides are null,
     * so slot 2 with creuses null and pleines 50 gives BarEntry(2, [0, 50]). For i of 0, 2 or 4,
     * every entry added appends two colours chosen by i, keeping barColors in step with the
     * segments in entry order.
     */
    public final ArrayList<BarEntry> addBarEntries(ArrayList<BarEntry> barEntries, List<Float> consumptionHC, List<Float> consumptionHP, int i) {

        for (int index = 0; index < consumptionHP.size(); index++) {
            float[] values = null;
            int colorA = 0;
            int colorB = 0;

            if (consumptionHC != null && consumptionHC.get(index) != null) {
                values = new float[]{consumptionHC.get(index), 0};
            }

            if (null != consumptionHP.get(index)) {
                if (values != null) {
                    values[1] = consumptionHP.get(index);
                } else {
                    values = new float[]{0, consumptionHP.get(index)};
                }
            }

            if (null != values) {
                barEntries.add(new BarEntry(index, values));
                switch (i) {
                    case 0:
                        colorA = -11493841;
                        colorB = -3877376;
                        break;
                    case 2:
                        colorA = -16770448;
                        colorB = -16753733;
                        break;
                    case 4:
                        colorA = -108523;
                        colorB = -24529;
                        break;
                    default:
                        continue;
                }
                barColors.add(colorA);
                barColors.add(colorB);
            }
        }

        return barEntries;
    }

    public final void configureChart() {
        chart.getDescription().setEnabled(false);
        chart.setExtraBottomOffset(15f);

        // Configure an axis
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));
        chart.getXAxis().setTextSize(12f);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().setGridColor(ContextCompat.getColor(activity, R.color.grey_menu));
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getAxisLeft().setTextSize(12f);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisRight().setEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setDrawBarShadow(false);
        chart.animateXY(0, 2000);
        chart.getXAxis().setLabelCount(dateLabels.size());
        chart.getXAxis().setDrawLabels(true);


        chart.getXAxis().setValueFormatter(new DefaultAxisValueFormatter(0) {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x values are slot indexes from the same sorted sub-list that filled dateLabels,
                // so each index finds its own period's label.
                return dateLabels.get((int) value);
            }
        });
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));

        configureZoom();
        // Shows at most five x units at a time, matching the five-period cut in renderChart.
        chart.setVisibleXRangeMaximum(5f);
    }

    public final void configureZoom() {
        // The two later calls override this one, leaving scaling off on both axes.
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
    }

    /**
     * Ascending by end date. Periods without an end date sort after the dated ones.
     */
    public static int compareByEndDate(final HistoricalConsumptionEntity first, final HistoricalConsumptionEntity second) {
        if (first.getEndDate() != null && second.getEndDate() != null) {
            return first.getEndDate().compareTo(second.getEndDate());
        } else {
            // A null first date against a dated second gives 1, a dated first against a null
            // second gives -1, and two nulls compare equal.
            return first.getEndDate() == null ? (second.getEndDate() == null ? 0 : 1) : -1;
        }
    }

    /**
     * Each getter searches rootView on every call and needs onCreateView to have run first.
     */
    public final Button getFirstToggleButton() {
        return rootView.findViewById(R.id.leftButton);
    }

    public final Button getSecondToggleButton() {
        return rootView.findViewById(R.id.rightButton);
    }

    public final View getNavigationView() {
        return rootView.findViewById(R.id.dashboard_consumption_bloc_graph_header);
    }

    public final TextView getNoDataView() {
        return rootView.findViewById(R.id.no_data_available_text_view);
    }
    // endregion
}
