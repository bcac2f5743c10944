/*
 * Loads the consumption history of every contract in the trade agreement, keeps at most one
 * electricity and one gas history, and draws one of them as a stacked bar chart with period
 * labels, a legend, monthly averages and a detail popup for each bar. loadContracts asks the view
 * model once per contract, and one observer tied to the view lifecycle routes each answer to
 * dispatchState, which stores histories or reports failures. Two counters, pendingContracts and
 * loadingCount, decide when the loading mask goes away and when displayAgreement runs.
 * displayAgreement picks a mode from the non-empty histories and calls renderGraph, which sorts
 * the periods, splits each period's readings into two stack values per reading category, builds
 * bars and colours through buildBarEntries, then configures the chart and writes the totals.
 * renderGraph sets mainContract, periodLabels, historicalEntities and barColors, which the toggle,
 * axis formatter, selection listener and popup read later.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionData;
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.edf.TypeOption;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12;
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetBoardTypeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsHCHPPricingContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsHeuresCreusesWeekEndContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoBisPricingContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsWeekendContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.DashboardBlocConsoState;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import timber.log.Timber;

public class ConsoGraphFragment extends ConsoGraphBaseFragment {

    /**
     * Looked up again on each renderGraph call and set to null there when a period has no
     * readings; the display block of renderGraph and every chart helper need it non-null.
     */
    public EDFBarChartLib chart;

    /**
     * Two-line "du …\nau …" labels rebuilt on every render and read by the X axis formatter by bar
     * index.
     */
    public List<String> periodLabels;
    /**
     * The sorted period list last drawn; assigned only when a chart is drawn, and read by the
     * selection listener to map a tapped bar back to its period.
     */
    public List<HistoricalConsumptionEntity> historicalEntities;

    public TextView legendButton;

    public TextView beginDateView;
    public TextView endDateView;
    public LinearLayout legendLayout;
    public TextView totalKwhView;

    /**
     * Rebuilt on each render, this maps a period index to the two colours of its stacked bar;
     * buildBarEntries fills it and renderGraph reads it in index order to build the data set
     * colours.
     */
    public HashMap<Integer, Integer[]> barColors;

    /**
     * The contract whose history is currently drawn; renderGraph sets it, and the toggle colours,
     * energy switch, detail popup and visibility tracking read it to know which energy is on
     * screen.
     */
    public ContractEntity mainContract;
    /**
     * Re-read from getActivity in onViewCreated, onResume and onPause; handlers use it for
     * resources, isFinishing checks and views in the activity layout.
     */
    public EDFFragmentActivityPrivate activity;

    /*
     * Use this factory to create the fragment.
     */
    public static ConsoGraphFragment newInstance() {
        return new ConsoGraphFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The base fragment's returned view is discarded; this layout is inflated and returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_conso_graph, container, false);

        // Kept in fields because renderGraph, updateTotals and showMessage change these views
        // after the loads finish.
        beginDateView = view.findViewById(R.id.beginDateDuration);
        endDateView = view.findViewById(R.id.endDateDuration);
        legendLayout = view.findViewById(R.id.legendLayout);
        totalKwhView = view.findViewById(R.id.val_consoKwh);
        legendButton = view.findViewById(R.id.legendButton);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Refreshes the host reference so the field follows the current host.
        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the host is an EDFFragmentActivityPrivate; a null or finishing host
        // skips loading, so no state is ever observed.
        activity = (EDFFragmentActivityPrivate) getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        TradeAgreement ta = activity.getTradeAgreement();
        // Loading starts here, after the view exists, because loadContracts reads getView and
        // getViewLifecycleOwner.
        loadContracts(ta);
    }

    /**
     * Number of load answers still awaited; set from the contract count in loadContracts,
     * decremented by each success or failure, and the graph is drawn when it reaches zero.
     */
    public int pendingContracts = 0;
    /**
     * Depth of nested showLoading calls; the loading mask is visible while this is above zero.
     */
    public int loadingCount = 0;

    /**
     * The electricity and gas contracts picked by displayAgreement; when several contracts share
     * an energy, the last one in list order wins.
     */
    public ContractEntity electricityContract = null;
    public ContractEntity gazContract = null;

    /**
     * Histories stored by onHistoryReceived and reset to null at each loadContracts; getGraphMode
     * treats null and empty alike as no data for that energy.
     */
    public List<HistoricalConsumptionEntity> electricityHistory = null;
    public List<HistoricalConsumptionEntity> gazHistory = null;

    /**
     * Both toggle buttons are looked up from the fragment root on every call, so they are only
     * usable while the view exists; updateToggleColors treats the left one as electricity and the
     * right one as gas.
     */
    public final Button getLeftToggleButton() {
        View v = getView();
        Button switchConsoGraph = v.findViewById(R.id.dummy_left);
        return switchConsoGraph;
    }

    public final Button getRightToggleButton() {
        View v = getView();
        Button switchConsoGraph = v.findViewById(R.id.switchConsoGraph);
        return switchConsoGraph;
    }

    public final TextView getEmptyMessageView() {
        View v = getView();
        TextView emptyMessage = v.findViewById(R.id.consoEmptyMessage);
        return emptyMessage;
    }

    public final void hideLoading() {
        // Example with two contracts: showLoading ran twice, so the count is 2; the first answer
        // brings it to 1 and the mask stays, the second brings it to 0 and hides it.
        loadingCount--;
        if (loadingCount == 0) {
            View v = getView();
            // The count has already dropped even when the view is gone, so later show and hide
            // calls stay balanced.
            if (v == null) {
                return;
            }

            View loadingMask = v.findViewById(R.id.messageLayout);
            loadingMask.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        // Only the outermost call shows the mask; the increment comes after the check so that the
        // step from 0 to 1 is the one that shows it.
        if (loadingCount == 0) {
            View v = getView();
            if (v != null) {
                View loadingMask = v.findViewById(R.id.messageLayout);
                loadingMask.setVisibility(View.VISIBLE);
            }
        }
        loadingCount++;
    }

    public final void hideChartContainer() {
        // On tablets the whole chart container, found in the activity layout rather than the
        // fragment's, is hidden; on phones only the legend button goes, since the legend there
        // lives in a dialog.
        if (UIHelpers.isTablet()) {
            View chartContainer = activity.findViewById(R.id.chartContainer);
            chartContainer.setVisibility(View.GONE);
        } else {
            legendButton.setVisibility(View.GONE);
        }
    }

    public final void showChartContainer() {
        // Undoes hideChartContainer with the same split between tablet and phone.
        if (UIHelpers.isTablet()) {
            View chartContainer = activity.findViewById(R.id.chartContainer);
            chartContainer.setVisibility(View.VISIBLE);
        } else {
            legendButton.setVisibility(View.VISIBLE);
        }
    }

    public final void loadContracts(TradeAgreement ta) {
        // A null agreement leaves the previous histories and counters as they were.
        if (ta == null) {
            return;
        }

        // Both histories are cleared before any answer arrives, so a reload never mixes data from
        // an earlier agreement into getGraphMode.
        gazHistory = null;
        electricityHistory = null;

        if(ta.getTradeAgreementEntity() != null){
            // Get energy contracts
            List<ContractEntity> allContracts = ta.getTradeAgreementEntity().getContractList();
            // Runs before the loads so the energy toggle matches the contract list even before any
            // history arrives.
            updateEnergyVisibility(allContracts);
            // Each response (success or failure) decrements this counter, and the graph is drawn
            // when the last response brings it to 0.
            pendingContracts = allContracts.size();
            // One observer, bound to the view lifecycle so it is removed with the view. The view
            // model answers the loads in the order asked, so each emission is routed with the
            // contract whose load it answers.
            final java.util.ArrayDeque<ContractEntity> awaited = new java.util.ArrayDeque<>(allContracts);
            // Each emission takes the next awaited contract from the front of the queue; once
            // every contract has been matched, poll returns null and further emissions are
            // ignored.
            viewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
                ContractEntity contract = awaited.poll();
                if (contract != null) onConsoStateChanged(contract, state);
            });
            for (final ContractEntity contract : allContracts) {
                // The mask count rises once per contract, matching the single hideLoading that
                // each answer triggers.
                showLoading();

                if(ta.getTradeAgreementEntity() != null) {
                    // Each load is requested by contract id; its answer comes back through the
                    // observer registered above, not as a return value.
                    viewModel.loadConsumptions(ta, contract.idContract);
                }
            }
        }else{
            // Without a contract list nothing is loaded, so no answer will decrement the counter
            // or hide a mask.
            pendingContracts = 0;
        }
    }

    /**
     * Configure l'agencement des contrats d'énergie (électricité / gaz)
     * Les contrats qui ne sont pas d'énergie ne seront pas pris en compte.
     */
    public final void updateEnergyVisibility(List<ContractEntity> contractList) {
        // Scans every contract's offer energy; energies other than gas and electricity set neither
        // flag.
        boolean hasGaz = false;
        boolean hasElec = false;
        for (ContractEntity contract : contractList) {
            Transco01 energy = contract.offer.energy;

            if (energy == Transco01.GAZ) {
                hasGaz = true;
            }
            if (energy == Transco01.ELECTRICITE) {
                hasElec = true;
            }
        }

        View v = getView();
        // The switch block is shown only when both energies are present; one energy or none hides
        // it.
        if (hasGaz && hasElec) {
            View toggle = v.findViewById(R.id.bloc_switch_buttons);
            toggle.setVisibility(View.VISIBLE);
        } else {
            View toggle = v.findViewById(R.id.bloc_switch_buttons);
            toggle.setVisibility(View.GONE);
        }
    }

    private void onConsoStateChanged(final ContractEntity contract,
                                     DashboardBlocConsoState state) {
        dispatchState(contract, state);
    }

    public final void dispatchState(ContractEntity contract,
                                    DashboardBlocConsoState state) {
        // Only these three state types are handled; any other emitted state is passed over,
        // although it has already used up one contract from the awaited queue in loadContracts.
        if (state instanceof DashboardBlocConsoState.ReceivedHistoricalConsumptionData) {
            onHistoryReceived(contract, (DashboardBlocConsoState.ReceivedHistoricalConsumptionData) state);
        } else if (state instanceof DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) {
            onReceiveFailed((DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) state);
        } else if (state instanceof DashboardBlocConsoState.SessionExpiredError) {
            // A session expiry neither decrements pendingContracts nor hides the loading mask;
            // control goes to the activity unless it is finishing.
            if (!activity.isFinishing()) {
                activity.handleSessionExpired(1);
            }
        }
    }

    public final void onHistoryReceived(
            final ContractEntity contract,
            DashboardBlocConsoState.ReceivedHistoricalConsumptionData state) {

        List<HistoricalConsumptionEntity> history = state.getHistoricalConsumptions();
        // When the activity is finishing, the answer is dropped before any counter changes.
        if (activity.isFinishing()) {
            return;
        }

        // The mask count drops for every answer that reaches this point, whatever energy it
        // belongs to.
        hideLoading();

        // Store the history for each contract
        if(new IsGazEnergyContractUseCase().execute(contract)){
            gazHistory = history;
        }else if(new IsElectricityEnergyContractUseCase().execute(contract)) {
            electricityHistory = history;
        }

        // Update display when all contracts are loaded
        pendingContracts--;
        // Only the last answer draws; if none of the stored histories has data, the not-available
        // message is shown instead.
        if (pendingContracts == 0) {
            if (!getGraphMode().equals(ConsoGraphMode.NONE)) {
                TradeAgreement ta = activity.getTradeAgreement();
                displayAgreement(ta);
            } else {
                showMessage(getString(R.string.due_date_payments_not_available));
            }
        }
    }

    public final ConsoGraphMode getGraphMode() {

        // An empty list counts as no data, so a contract that answered with zero periods does not
        // enable its energy.
        Boolean hasGas = gazHistory != null && !gazHistory.isEmpty();
        Boolean hasElec = electricityHistory != null && !electricityHistory.isEmpty();

        if(hasGas && hasElec) {
            return ConsoGraphMode.BOTH;
        } else if(hasGas) {
            return ConsoGraphMode.GAZ;
        } else if(hasElec) {
            return ConsoGraphMode.ELECTRICITY;
        } else {
            return ConsoGraphMode.NONE;
        }
    }

    /**
     * Counts down the pending contracts and the loading mask. When this is the last response,
     * the histories already received are drawn.
     */
    public final void onReceiveFailed(DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError state) {
        boolean isConnectionError = state.getConnectionUnavailable();
        if (activity.isFinishing()) {
            return;
        }

        // Unlike onHistoryReceived, both counters drop before the message is chosen; the failed
        // contract's history stays null.
        pendingContracts--;
        hideLoading();

        // The message is shown for every failure, even when other contracts have succeeded.
        if (isConnectionError) {
            showMessage(activity.getResources().getString(R.string.msg_connection_unavailable));
        } else {
            showMessage(activity.getResources().getString(R.string.msg_service_unavailable_try_again_text));
        }

        // Example: electricity succeeds, then gas fails; pending goes 2, 1, 0, the mode is
        // ELECTRICITY and the electricity graph is drawn under the error message. If no history
        // has data, nothing more happens here, whereas the success path shows the not-available
        // message.
        if (pendingContracts == 0 && !getGraphMode().equals(ConsoGraphMode.NONE)) {
            displayAgreement(activity.getTradeAgreement());
        }
    }

    public void displayAgreement(TradeAgreement ta) {
        if (ta == null) {
            return;
        }

        // The contract pick reruns on every display, so it follows the agreement the activity
        // holds at that moment.
        if(ta.getTradeAgreementEntity() != null){
            List<ContractEntity> allContracts = ta.getTradeAgreementEntity().getContractList();
            // Get the elec and gas contracts
            for (ContractEntity contract : allContracts) {
                if(new IsElectricityEnergyContractUseCase().execute(contract)){
                    electricityContract = contract;
                }else if(new IsGazEnergyContractUseCase().execute(contract)){
                    gazContract = contract;
                }
            }
        }


        // The mode comes from the stored histories, not from the contracts found above.
        switch (getGraphMode()) {
            case BOTH:
                // With both energies, electricity is drawn first, so mainContract becomes the
                // electricity contract and updateToggleColors highlights the left button.
                renderGraph(electricityHistory, electricityContract);
                TrackingUtils.getInstance().trackPage(getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));

                updateToggleColors();

                // Both buttons share one listener that swaps energies, so a tap on either button
                // switches to the other energy.
                View.OnClickListener blocConsoButtonListener = (View v) -> onSwitchGraphClick(v);

                getLeftToggleButton().setOnClickListener(blocConsoButtonListener);
                getRightToggleButton().setOnClickListener(blocConsoButtonListener);
                break;
            case ELECTRICITY:
                renderGraph(electricityHistory, electricityContract);
                TrackingUtils.getInstance().trackPage(getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));
                break;
            case GAZ:
                renderGraph(gazHistory, gazContract);
                TrackingUtils.getInstance().trackPage(getString(R.string.EvolutioConso_Graphe_Conso_gaz_TC_PAGE));
                break;
            default:
            // default falls through to NONE, so any other mode value shows the not-available
            // message.
            case NONE:
                showMessage(getString(R.string.due_date_payments_not_available));
                break;
        }
    }

    /**
     * The clicked view is ignored; the next energy depends only on mainContract.
     */
    private void onSwitchGraphClick(View v) {
        trackGraphSwitch();
    }

    public final void trackGraphSwitch() {
        List<HistoricalConsumptionEntity> history;
        ContractEntity contract;
        // The page tracked and the history drawn belong to the energy being switched to: gas on
        // screen leads to electricity, anything else leads to gas.
        if (new IsGazEnergyContractUseCase().execute(mainContract)) {
            TrackingUtils.getInstance().trackPage(getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));
            history = electricityHistory;
            contract = electricityContract;
        } else {
            TrackingUtils.getInstance().trackPage(getString(R.string.EvolutioConso_Graphe_Conso_gaz_TC_PAGE));
            history = gazHistory;
            contract = gazContract;
        }

        // renderGraph updates mainContract before updateToggleColors runs, so the colours follow
        // the newly drawn energy; swapping these two calls would highlight the button of the
        // energy just left.
        renderGraph(history, contract);
        updateToggleColors();
    }

    public final void updateToggleColors(){
        // The highlighted button gets the edf_bouton_bleu background with white text, and the
        // other gets the bloc background colours; gas on screen highlights the right button,
        // anything else the left.
        if (new IsGazEnergyContractUseCase().execute(mainContract)) {

            getLeftToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.bloc_background));
            getLeftToggleButton().setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
            getRightToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.edf_bouton_bleu));
            getRightToggleButton().setTextColor(Color.WHITE);
        } else {
            getLeftToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.edf_bouton_bleu));
            getLeftToggleButton().setTextColor(Color.WHITE);
            getRightToggleButton().setBackgroundColor(ContextCompat.getColor(activity, R.color.bloc_background));
            getRightToggleButton().setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));

        }
    }

    public final void renderGraph(final List<HistoricalConsumptionEntity> historicalConsumptionEntities, ContractEntity contract) {
        // Set first so the detail popup and the toggles see the energy being drawn, even when the
        // rest of this method leaves the chart hidden.
        mainContract = contract;
        ArrayList<Float> yValsF0 = new ArrayList<>();
        ArrayList<Float> yValsT0 = new ArrayList<>();
        ArrayList<Float> yValsT1 = new ArrayList<>();
        periodLabels = new ArrayList<>();
        // The category arrays are sized to the period count and indexed by each period's position
        // after sorting; a cell stays null where its period has no reading of that category.
        int propertySize = historicalConsumptionEntities.size();
        Float[][] dataValuesFS0 = new Float[6][propertySize];// 3 checking methods (estimated, by agent, by consumer) * 2 (indexes)
        Float[][] dataValuesFT0 = new Float[6][propertySize];
        barColors = new HashMap<>(propertySize * 2); // 2 values per entry, one per index

        float totalXvalues = 0;
        float maxValue = 0;

        // Fetched again on each render because an earlier render may have set the field to null.
        chart = (EDFBarChartLib) getView().findViewById(R.id.chart);

        for (HistoricalConsumptionEntity entity : historicalConsumptionEntities) {

            // Compute total days of consumption
            if (entity.getBeginDate() != null && entity.getEndDate() != null) {
                // Joda counts whole days from begin to end, so a begin and end 61 days apart add
                // 61; the sum feeds the monthly averages at the end.
                int days = Days.daysBetween(entity.getBeginDate(), entity.getEndDate()).getDays();
                totalXvalues += days;
            }

            // Compute max consumption of a single period
            float localMax = 0;
            // Sums every non-null reading of the period; maxValue keeps the largest such sum.
            for (HistoricalConsumptionData data : entity.getConsumptions()) {
                if (data.getValue() != null) {
                    localMax += data.getValue();
                }
            }
            maxValue = Math.max(maxValue, localMax);
        }
        // Sort entries by end date
        Collections.sort(historicalConsumptionEntities, (o1, o2) -> {
            if (o1.getEndDate() != null && o2.getEndDate() != null) {
                return o1.getEndDate().compareTo(o2.getEndDate());
            }
            // Periods without an end date sort after the dated ones.
            return o1.getEndDate() == null ? (o2.getEndDate() == null ? 0 : 1) : -1;
        });

        float totalConsumption = 0;
        float totalConsumptionBaseWeek = 0, totalConsumptionHP = 0, totalConsumptionWEB = 0, totalConsumptionHC_HP_SE = 0, totalConsumptionHC = 0;
        for (int i = 0; i < historicalConsumptionEntities.size(); i++) {
            HistoricalConsumptionEntity dp = historicalConsumptionEntities.get(i);

            // A period with no readings nulls the chart field, so for the rest of this call no
            // chart is shown and the final display block takes the empty-message branch, whatever
            // later periods hold.
            if (dp.getConsumptions().isEmpty()) {
                getEmptyMessageView().setVisibility(View.VISIBLE);
                if (chart != null) chart.setVisibility(View.GONE);
                chart = null;
                legendLayout.setVisibility(View.GONE);
                totalKwhView.setVisibility(View.GONE);
                hideChartContainer();
            } else {
                if (chart != null) chart.setVisibility(View.VISIBLE);
                getEmptyMessageView().setVisibility(View.GONE);
                legendLayout.setVisibility(View.VISIBLE);
                totalKwhView.setVisibility(View.VISIBLE);
                showChartContainer();
                // Labels are appended only for periods with both dates; the axis formatter falls
                // back to an unknown-date label when the list is shorter than the index it asks
                // for.
                if (dp.getBeginDate() != null && dp.getEndDate() != null) {
                    String dateRangeLabel = String.format(GlobalConstants.LOCALE,
                            "du %s\nau %s",
                            new DateFormatHolder().getDateFormat().format(dp.getBeginDate().toDate()),
                            new DateFormatHolder().getDateFormat().format(dp.getEndDate().toDate()));
                    periodLabels.add(dateRangeLabel);
                }

                // A single reading becomes the upper stack segment only; the lower one stays null,
                // which buildBarEntries turns into 0.
                if (dp.getConsumptions().size() == 1) { // simple
                    HistoricalConsumptionData d = dp.getConsumptions().get(0);

                    // A null or negative single value is not drawn and shows the empty message,
                    // though a later period with data makes the chart views visible again.
                    if (d.getValue() != null && d.getValue() >= 0) {
                        // We don't consider values < 0
                        yValsF0.add(d.getValue());

                        // populate validation method values
                        if (dp.getReleveCategory() != null) {
                            // Reading categories map to rows: estimated to 4, read by agent to 2,
                            // read by consumer to 0; an unknown category leaves every row null, so
                            // that period gets no bar.
                            switch (dp.getReleveCategory()) {
                                case IndexConsumptionEstimatedReading:
                                    dataValuesFT0[4][i] = (d.getValue());
                                    break;
                                case IndexConsumptionReadByAgent:
                                    dataValuesFT0[2][i] = (d.getValue());
                                    break;
                                case IndexConsumptionReadByConsumer:
                                    dataValuesFT0[0][i] = (d.getValue());
                                    break;
                                case IndexConsumptionUnknown:
                                    // nothing to do here
                                    break;
                                default:
                                    Timber.e(new IllegalStateException("Unexpected value: " + dp.getReleveCategory()), "Stacktrace");
                                    break;
                            }
                        }
                    } else {
                        getEmptyMessageView().setVisibility(View.VISIBLE);
                        if (chart != null) chart.setVisibility(View.GONE);
                        legendLayout.setVisibility(View.GONE);
                        totalKwhView.setVisibility(View.GONE);
                        hideChartContainer();
                    }
                    // Consider every non-null value to display total consumption
                    if (d.getValue() != null) totalConsumption += d.getValue();
                } else { // complex
                    // A period with several readings splits into two stack values, T0 for the
                    // lower segment and T1 for the upper, while separate totals per board family
                    // feed the monthly averages.
                    float yValT0 = 0f;
                    float yValT1 = 0f;
                    for (HistoricalConsumptionData d : dp.getConsumptions()) {
                        // Null readings are skipped; negative ones are overwritten with 0 in the
                        // entity itself, so the detail popup later reads 0 as well.
                        if (d.getValue() == null) continue;
                        if (d.getValue() != null && d.getValue() < 0) {
                            d.setValue(0.0f);
                        }

                        // Tempo and Tempo-bis contracts put every reading in the upper segment and
                        // the HC total, whatever the board.
                        if (new IsTempoPricingContractUseCase().execute(contract)
                                || new IsTempoBisPricingContractUseCase().execute(contract)) {
                            yValT1 += d.getValue();
                            totalConsumptionHC += d.getValue();
                        } else if (new IsEJPPricingContractUseCase().execute(contract)) {

                            // For EJP, JPM readings go to the lower segment and the HC total; all
                            // others go to the upper segment and the HP total.
                            if (d.getBoard() != null && d.getBoard() == Transco12.JPM) {
                                yValT0 += d.getValue();
                                totalConsumptionHC += d.getValue();
                            } else {
                                yValT1 += d.getValue();
                                totalConsumptionHP += d.getValue();
                            }

                        } else {
                            // Because && binds tighter than ||, the null check guards only the
                            // first comparison; the others are enum identity tests that are false
                            // for a null board. HC-family boards, base week, HCWE_B and the
                            // semaine HC/HP plus HC_WE boards each feed their own total, and any
                            // other board, null included, lands in the lower segment and the HP
                            // total.
                            if (d.getBoard() != null && d.getBoard() == Transco12.HCJBLEU
                                    || d.getBoard() == Transco12.HCJBLANC
                                    || d.getBoard() == Transco12.HCJROUGE
                                    || d.getBoard() == Transco12.HPJBLEU
                                    || d.getBoard() == Transco12.HPJBLANC
                                    || d.getBoard() == Transco12.HPJROUGE
                                    || d.getBoard() == Transco12.HPTEMPO
                                    || d.getBoard() == Transco12.HCTEMPO
                                    || d.getBoard() == Transco12.HC) {
                                yValT1 += d.getValue();
                                totalConsumptionHC += d.getValue();
                            } else if (d.getBoard() != null && d.getBoard() == Transco12.BASE_SEMAINE) {
                                yValT1 += d.getValue();
                                totalConsumptionBaseWeek += d.getValue();
                            } else if (d.getBoard() != null && d.getBoard() == Transco12.HCWE_B) {
                                yValT0 += d.getValue();
                                totalConsumptionWEB += d.getValue();
                            } else if (d.getBoard() != null && (d.getBoard() == Transco12.HC_SE || d.getBoard() == Transco12.HP_SE || d.getBoard() == Transco12.HC_WE)) {
                                yValT1 += d.getValue();
                                totalConsumptionHC_HP_SE += d.getValue();
                            } else {
                                yValT0 += d.getValue();
                                totalConsumptionHP += d.getValue();
                            }
                        }
                    }

                    // populate validation method values
                    if (dp.getReleveCategory() != null) {
                        // Same row mapping as the single-reading case, with the lower value in the
                        // FS array and the upper value in the FT array.
                        switch (dp.getReleveCategory()) {
                            case IndexConsumptionEstimatedReading:
                                dataValuesFS0[4][i] = (yValT0);
                                dataValuesFT0[4][i] = (yValT1);
                                break;
                            case IndexConsumptionReadByAgent:
                                dataValuesFS0[2][i] = (yValT0);
                                dataValuesFT0[2][i] = (yValT1);
                                break;
                            case IndexConsumptionReadByConsumer:
                                dataValuesFS0[0][i] = (yValT0);
                                dataValuesFT0[0][i] = (yValT1);
                                break;
                            case IndexConsumptionUnknown:
                                // nothing to do here
                                break;
                            default:
                                Timber.e(new IllegalStateException("Unexpected value: " + dp.getReleveCategory()), "Stacktrace");
                                break;
                        }
                    }

                    // Only positive sums go into these lists; the bars themselves are built from
                    // the category arrays.
                    if (yValT0 > 0) {
                        yValsT0.add(yValT0);
                    }
                    if (yValT1 > 0) {
                        yValsT1.add(yValT1);
                    }
                }
            }
        }

        // Display
        if (chart != null) {
            // Clearing first drops the previous energy's data before the new set is applied.
            chart.clear();

            // The legend's board type is taken from the first period after sorting.
            updateLegend(!historicalConsumptionEntities.isEmpty() ? historicalConsumptionEntities.get(0).getConsumptions() : Collections.emptyList());


            // Set data
            historicalEntities = historicalConsumptionEntities;

            List<List<Float>> finalValues = new ArrayList<>();

            // Rows are paired lower then upper and ordered estimated, agent, consumer, so the pair
            // index 0, 2 or 4 passed to buildBarEntries selects the colour pair.
            finalValues.add(Arrays.asList(dataValuesFS0[4]));//FS
            finalValues.add(Arrays.asList(dataValuesFT0[4]));//FT
            finalValues.add(Arrays.asList(dataValuesFS0[2]));//FS
            finalValues.add(Arrays.asList(dataValuesFT0[2]));//FT
            finalValues.add(Arrays.asList(dataValuesFS0[0]));//FS
            finalValues.add(Arrays.asList(dataValuesFT0[0]));//FT

            HashMap<Integer, float[]> firstLevelMap = new HashMap<>();

            // build all 3 methods in one single dataSet for rendering
            for (int i = 0; i < finalValues.size(); i += 2) {
                // All three calls share one map, and each period fills only one category, so only
                // one call puts a value at any given index.
                firstLevelMap = buildBarEntries(firstLevelMap, finalValues.get(i), finalValues.get(i + 1), i);
            }

            ArrayList<BarEntry> barEntries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            Integer[] intArray;
            for (int i = 0; i < historicalConsumptionEntities.size(); i++) {
                // Periods without bar values, such as those of unknown category, are skipped, so
                // each entry keeps its period index as X and the label and selection lookups stay
                // aligned.
                if (!firstLevelMap.containsKey(i)) continue;
                barEntries.add(new BarEntry(i, firstLevelMap.get(i)));
                // Two colours are added per drawn bar in stack order, keeping the colour list in
                // step with the stack segments.
                intArray = barColors.get(i);
                if (intArray != null) {
                    colors.add(intArray[0]);
                    colors.add(intArray[1]);
                }
            }

            BarDataSet barDataSet = new BarDataSet(barEntries, ""); // The label won't be displayed, but it cannot be null
            barDataSet.setColors(colors);
            barDataSet.setBarShadowColor(Color.TRANSPARENT);

            // Set data
            BarData data = new BarData(barDataSet);

            // Narrower bars when there are fewer entries than visible slots
            int totalNb = UIHelpers.isTablet() ? 6 : 3;
            int maxBars = UIHelpers.isTablet() ? 10 : 6;
            // Example on a phone with 2 bars: (100 - (6 - 2) * 10) / 100 = 0.6; on a tablet with 4
            // bars: (100 - 6 * 10) / 100 = 0.4. From 3 bars on a phone or 6 on a tablet, the width
            // is fixed at 0.75 or 0.5.
            float widthRatio = (100 - (maxBars - firstLevelMap.size()) * 10) / 100.0f;
            float barWidth = firstLevelMap.size() < totalNb ? widthRatio : UIHelpers.isTablet() ? 0.5f : 0.75f;
            data.setBarWidth(barWidth);
            data.setDrawValues(false);

            chart.setData(data);

            // Axis and range settings are applied after setData, then the selection listener is
            // attached, and invalidate redraws with both in place.
            configureChart();
            setupValueSelection(getView());

            chart.invalidate();
        } else { // no chart: show the empty message
            // Reached when the layout has no chart or when a period had no readings.
            getEmptyMessageView().setVisibility(View.VISIBLE);
            legendLayout.setVisibility(View.GONE);
            totalKwhView.setVisibility(View.GONE);
            hideChartContainer();
        }

        // (inconnue) stays when the list is empty, matching the fallback of formatDate for a
        // missing date.
        String beginDuration = "(inconnue)";
        String endDuration = "(inconnue)";

        if (!historicalConsumptionEntities.isEmpty()) {
            // After sorting, the first period's begin date and the last period's end date frame
            // the range shown.
            beginDuration = formatDate(historicalConsumptionEntities.get(0).getBeginDate());
            endDuration = formatDate(historicalConsumptionEntities.get(historicalConsumptionEntities.size() - 1).getEndDate());
        }

        // Months are taken as 30 days: 365 days gives 12.17 months, and an HC total of 3000
        // averages round(246.6) = 247. With no dated periods nbMonth is 0 and every average is 0.
        float nbMonth = totalXvalues / 30.0f;
        float avgConsoHC = nbMonth != 0 ? (float) Math.round(totalConsumptionHC / nbMonth) : 0;
        float avgConsoHP = nbMonth != 0 ? (float) Math.round(totalConsumptionHP / nbMonth) : 0;
        float avgConsoBaseWeek = nbMonth != 0 ? (float) Math.round(totalConsumptionBaseWeek / nbMonth) : 0;
        float avgConsoHC_WE_B = nbMonth != 0 ? (float) Math.round(totalConsumptionWEB / nbMonth) : 0;
        float avgConsoHC_HP_SE = nbMonth != 0 ? (float) Math.round(totalConsumptionHC_HP_SE / nbMonth) : 0;
        float avgConsoSimple = nbMonth != 0 ? (float) Math.round(totalConsumption / nbMonth) : 0;

        // Set the avg calculated value
        updateTotals(contract, avgConsoSimple, avgConsoHC, avgConsoHP, avgConsoBaseWeek, avgConsoHC_WE_B, avgConsoHC_HP_SE, beginDuration, endDuration);

    }

    /**
     * Null dates become the same (inconnue) text that renderGraph uses as its default.
     */
    public final String formatDate(LocalDate date) {
        if (date != null) {
            return new DateFormatHolder().getDateFormat().format(date.toDate());
        } else {
            return "(inconnue)";
        }
    }

    public final void updateTotals(ContractEntity contract,
                                   float totalKwh,
                                   float averageBlueKwh,
                                   float averageWhiteRedKwh,
                                   float averageBaseWeekKwh,
                                   float averageWeekEndKwh,
                                   float averageFullWeek,
                                   String beginDuration,
                                   String endDuration) {
        // From renderGraph, averageBlueKwh holds the HC average, averageWhiteRedKwh the HP
        // average, averageBaseWeekKwh the base-week average, averageWeekEndKwh the HCWE_B average,
        // averageFullWeek the semaine HC/HP plus HC_WE average, and totalKwh the single-reading
        // average.
        beginDateView.setText(beginDuration);
        endDateView.setText(endDuration);

        StringBuilder totalStr = new StringBuilder();
        int total;
        // The first matching pricing check wins; for example, HC/HP with averages 120 and 95 gives
        // "HC 120kWh, HP 95 kWh ".
        if (new IsHCHPPricingContractUseCase().execute(contract)) {
            totalStr.append("HC ");
            totalStr.append((int) averageBlueKwh);
            totalStr.append("kWh, ");
            totalStr.append("HP ");
            total = (int) averageWhiteRedKwh;
        } else if (new IsEJPPricingContractUseCase().execute(contract)) {
            totalStr.append("Non-EJP ");
            totalStr.append((int) averageWhiteRedKwh);
            totalStr.append("kWh, ");
            totalStr.append("EJP ");
            total = (int) averageBlueKwh;
        } else if (new IsTempoPricingContractUseCase().execute(contract)
                || new IsTempoBisPricingContractUseCase().execute(contract)) {
            totalStr.append("Tous cadrans ");
            // For Tempo and Tempo-bis, every value was put in the HC total, so this sum equals that total.
            total = (int) (averageBlueKwh + averageWhiteRedKwh);
        } else if (new IsWeekendContractUseCase().execute(contract)) {
            totalStr.append("Semaine ");
            totalStr.append((int) averageBaseWeekKwh);
            totalStr.append("kWh, ");
            totalStr.append("Week-End ");
            total = (int) averageWeekEndKwh;
        } else if (new IsHeuresCreusesWeekEndContractUseCase().execute(contract)) {
            totalStr.append("Tous cadrans ");
            total = (int) averageFullWeek;
        } else {
            // Any other contract shows the single-reading average, labelled Gaz for a gas contract
            // and Base otherwise.
            totalStr.append(new IsGazEnergyContractUseCase().execute(contract) ? "Gaz " : "Base ");
            total = (int) totalKwh;
        }

        // Every average was already rounded in renderGraph, so the int casts only drop the
        // trailing fraction of zero.
        totalStr.append(total).append(" kWh ");

        totalKwhView.setText(totalStr.toString());
    }

    public final void configureChart() {
        chart.getDescription().setEnabled(false);
        chart.setExtraBottomOffset(20f);//make room for custom labels on 2 lines
        // Attribut X
        chart.getXAxis().setDrawGridLines(false);//remove the vertical grid lines
        chart.getXAxis().setDrawAxisLine(false);//no axisline for X
        chart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));
        chart.getXAxis().setTextSize(12);

        // Attribut Y
        chart.getAxisLeft().setDrawGridLines(true);//add the horizontal grid lines
        chart.getAxisLeft().setGridColor(ContextCompat.getColor(activity, R.color.grey_menu));
        chart.getAxisLeft().setDrawAxisLine(false);//no axisline for Y
        chart.getAxisLeft().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));
        chart.getAxisLeft().setTextSize(12);

        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);
        chart.getAxisRight().setEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setDrawBarShadow(false);
        // Only the Y direction animates, over 2000 ms; with an X duration of 0 the bars appear at
        // full width at once.
        chart.animateXY(0, 2000);

        // Position du nom des axes
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.conso_bouton_text_gris));

        // Zoom
        configureZoom();

        // Label count
        int labelCount = UIHelpers.isTablet() ? 6 : 3;
        // At most 3 periods, or 6 on tablets, are visible at once with the same label count, so
        // longer histories need panning.
        chart.setVisibleXRangeMaximum(labelCount);
        chart.getXAxis().setLabelCount(labelCount);
        // Custom label renderer to draw dates on 2 lines
        chart.getXAxis().setDrawLabels(true);
        // The custom renderer needs every label to hold one line break, which both the stored
        // labels and the fallback below provide.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(
                YAxis.AxisDependency.LEFT)));
        // XAxis Values
        chart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is rounded up to a period index, so 1.0 reads label 1 and 1.2
                // reads label 2.
                int index = (int) Math.ceil(value);
                String label = null;
                if (periodLabels != null && periodLabels.size() > index) {
                    label = periodLabels.get(index);
                } else {
                    label = "du (inconnue)\nau (inconnue)";
                }
                return label;
            }
        });
    }

    /**
     * Render dates on 2 line to show start and end of the period.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Splitting on the line break gives the begin and end lines, and the second is drawn
            // one text size below the first.
            String line[] = formattedLabel.split("\n");
            Utils.drawXAxisValue(c, line[0], x, y, mAxisLabelPaint, anchor, angleDegrees); // start date
            Utils.drawXAxisValue(c, line[1], x, y + mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);//end date
        }

    }

    public final void configureZoom() {
        // Scale
        chart.setScaleEnabled(true); // Toggle scaling (zooming in and out) by gesture for both axes at once
        chart.setScaleXEnabled(false); // Toggle scaling (zooming in and out) by gesture for the x-axis.
        chart.setScaleYEnabled(false); // Toggle scaling (zooming in and out) by gesture for the y-axis.
    }

    public final HashMap<Integer, float[]> buildBarEntries(HashMap<Integer, float[]> firstLevelMap,
                                                           List<Float> dataPoints0,
                                                           List<Float> dataPoints1,
                                                           int type) {
        // Loops over the upper list's length, which is the period count, since both lists come
        // from arrays of that size.
        for (int i = 0; i < dataPoints1.size(); i++) {

            float[] secondLevelVals = null;

            // handle FS0
            float yFS0 = 0;
            // Example: lower 40 with upper null gives {40, 0}; lower null with upper 25 gives {0,
            // 25}; both null adds no entry.
            if (dataPoints0 != null && dataPoints0.get(i) != null) {
                yFS0 = dataPoints0.get(i);
                secondLevelVals = new float[]{yFS0, 0};
            }

            // handle FT0
            if (dataPoints1.get(i) != null) {
                float yFT0 = dataPoints1.get(i);
                secondLevelVals = new float[]{yFS0, yFT0};
            }

            // Populate the barColors and dataset if there's at least one value
            if (secondLevelVals != null) {
                // A later call for the same index would replace this value, but renderGraph writes
                // only one category row per period.
                firstLevelMap.put(i, secondLevelVals);

                // The type is the pair index from renderGraph, not the reading row: 0 is the
                // estimated pair, 2 the agent pair and 4 the consumer pair; updateLegend sets the
                // same colour values on its swatches.
                switch (type) {
                    case 0://estimated
                        barColors.put(i, new Integer[]{-11493841,-3877376});
                        break;
                    case 2://by agent
                        barColors.put(i, new Integer[]{-16770448, -16753733});
                        break;
                    case 4://by consumer
                        barColors.put(i, new Integer[]{-108523, -24529});
                        break;
                }
            }
        }

        return firstLevelMap;
    }

    public final void updateLegend(List<HistoricalConsumptionData> consumptions) {
        if (consumptions == null) {
            return;
        }

        // Switch mode
        TypeOption option = null;
        // The board type comes from the first reading with both a value and a board; any null
        // value ends the method, leaving the legend unchanged and, on phones, building no new
        // dialog.
        for(HistoricalConsumptionData conso : consumptions) {
            if (conso.getValue() != null && option == null && conso.getBoard() != null) {
                option = new GetBoardTypeUseCase().execute(conso.getBoard());
            } else if (conso.getValue() == null) {
                // Beware of null values, don't add arrays if we cannot add them all.
                return;
            }
        }

        TextView val_FS0L;
        TextView val_FS0R;
        TextView val_FT0L;
        TextView val_FT0R;
        TextView val_FS0L_agent;
        TextView val_FS0R_agent;
        // Tablets show the legend in the fragment layout; phones build a fresh dialog on each
        // call, store it in legendDialog and point the legend button at it.
        if (UIHelpers.isTablet()) {//legend directly in screen for bigger screens
            val_FS0L = (TextView) getView().findViewById(R.id.val_fullPriceConsoL);
            val_FS0R = (TextView) getView().findViewById(R.id.val_fullPriceConsoR);
            val_FT0L = (TextView) getView().findViewById(R.id.val_offPeakConsoL);
            val_FT0R = (TextView) getView().findViewById(R.id.val_offPeakConsoR);
            val_FS0L_agent = (TextView) getView().findViewById(R.id.val_fullPriceConsoL_agent);
            val_FS0R_agent = (TextView) getView().findViewById(R.id.val_fullPriceConsoR_agent);
        } else {//legend in a dialog on smaller screens
            View v = View.inflate(activity, R.layout.conso_graph_legend, null);

            AlertDialog.Builder bld = new AlertDialog.Builder(activity);
            bld.setTitle(getResources().getString(R.string.conso_legende))
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, which) -> onLegendOkClick(dialog, which));
            bld.setView(v);

            legendDialog = bld.create();

            val_FS0L = (TextView) v.findViewById(R.id.val_fullPriceConsoL);
            val_FS0R = (TextView) v.findViewById(R.id.val_fullPriceConsoR);
            val_FT0L = (TextView) v.findViewById(R.id.val_offPeakConsoL);
            val_FT0R = (TextView) v.findViewById(R.id.val_offPeakConsoR);
            val_FS0L_agent = (TextView) v.findViewById(R.id.val_fullPriceConsoL_agent);
            val_FS0R_agent = (TextView) v.findViewById(R.id.val_fullPriceConsoR_agent);
            legendButton.setOnClickListener((View vm) -> onLegendInfoClick(vm));
        }

        if (option != null) {

            // Base, Tempo and HC week-end hide the left swatches; HC/HP, EJP and week-end relabel
            // both sides of every pair, and Tempo-bis keeps the labels from the layout.
            switch (option) {
                case OPTION_BASE:
                case OPTION_TEMPO:
                case OPTION_HC_WEEK_END:
                    val_FS0L.setVisibility(View.GONE);
                    val_FT0L.setVisibility(View.GONE);
                    val_FS0L_agent.setVisibility(View.GONE);
                    break;
                case OPTION_HEURES_CREUSES:

                    // L=HP right=HC
                    val_FS0L.setText(getResources().getString(R.string.common_hp));
                    val_FS0R.setText(getResources().getString(R.string.conso_legend_hc));

                    val_FT0L.setText(getResources().getString(R.string.common_hp));
                    val_FT0R.setText(getResources().getString(R.string.conso_legend_hc));

                    val_FS0L_agent.setText(getResources().getString(R.string.common_hp));
                    val_FS0R_agent.setText(getResources().getString(R.string.conso_legend_hc));
                    break;
                case OPTION_EJP:

                    // L=EJP right=Non-EJP
                    val_FS0L.setText(getResources().getString(R.string.conso_legend_ejp));
                    val_FS0R.setText(getResources().getString(R.string.common_not_ejp));

                    val_FT0L.setText(getResources().getString(R.string.conso_legend_ejp));
                    val_FT0R.setText(getResources().getString(R.string.common_not_ejp));

                    val_FS0L_agent.setText(getResources().getString(R.string.conso_legend_ejp));
                    val_FS0R_agent.setText(getResources().getString(R.string.common_not_ejp));
                    break;
                case OPTION_WEEK_END:

                    // L=WE right=week
                    val_FS0L.setText(getResources().getString(R.string.conso_legend_we));
                    val_FS0R.setText(getResources().getString(R.string.common_week));

                    val_FT0L.setText(getResources().getString(R.string.conso_legend_we));
                    val_FT0R.setText(getResources().getString(R.string.common_week));

                    val_FS0L_agent.setText(getResources().getString(R.string.conso_legend_we));
                    val_FS0R_agent.setText(getResources().getString(R.string.common_week));
                    break;
                case OPTION_TEMPO_BIS:
                    break;
            }
        }

        // Color
        val_FS0L.setBackgroundColor(-11493841);
        // Each swatch pair reuses a bar colour pair from buildBarEntries: the FS views the
        // estimated pair, the FT views the consumer pair, and the agent views the agent pair.
        val_FS0R.setBackgroundColor(-3877376);
        val_FT0L.setBackgroundColor(-108523);
        val_FT0R.setBackgroundColor(-24529);
        val_FS0L_agent.setBackgroundColor(-16770448);
        val_FS0R_agent.setBackgroundColor(-16753733);
    }

    private void onLegendInfoClick(final View v) {
        // legendDialog is set only in the phone branch of updateLegend, which is also the only
        // place this click handler is attached.
        legendDialog.show();
    }

    public static void onLegendOkClick(final DialogInterface dialog, int id) {
        // Do nothing
    }

    /**
     * Replaced on each call to updateLegend on phones.
     */
    public AlertDialog legendDialog;

    public final void setupValueSelection(final View v) {

        // When highlighting values
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The highlight is cleared at once so the tapped bar does not stay marked while
                // the popup is open.
                chart.highlightValue(-1, -1); // Disable highlight

                // The entry's X is the period index set in renderGraph, and historicalEntities is
                // that same sorted list, so the index selects the tapped period.
                int entryNumber = (int) e.getX();

                if(historicalEntities != null &&
                        historicalEntities.size() > entryNumber &&
                        historicalEntities.get(entryNumber) != null) {

                    // v is the fragment root given at setup; the popup's dismiss handler animates
                    // it.
                    showDetailDialog(v, historicalEntities.get(entryNumber).getConsumptions());
                }

            }

            @Override
            public void onNothingSelected() {
                // nothing to do here
            }
        });
    }

    public final void showDetailDialog(final View v,
                                       List<HistoricalConsumptionData> consumptions) {
        if (consumptions == null) {
            return;
        }

        TypeOption option = null;
        // Same board-type detection and null-value exit as updateLegend, so a period with any null
        // reading opens no popup.
        for(HistoricalConsumptionData conso : consumptions) {
            if (conso.getValue() != null && option == null && conso.getBoard() != null) {
                option = new GetBoardTypeUseCase().execute(conso.getBoard());
            } else if (conso.getValue() == null) {
                // Beware of null values, don't add arrays if we cannot add them all.
                return;
            }
        }

        float yVal = 0;

        float yValHC = 0;
        float yValHP = 0;
        float consumptionHCSE = 0, consumptionHPSE = 0, consumptionHCWeekEnd = 0;
        float consumptionHPBlue = 0, consumptionHPWhite = 0, consumptionHPRed = 0;
        float consumptionHCBlue = 0, consumptionHCWhite = 0, consumptionHCRed = 0;
        float consumptionBaseWeek = 0, consumptionHCWE = 0;


        // The unboxing here depends on the loop above, which has already returned if any reading
        // was null.
        if ((consumptions.size() == 1) && (consumptions.get(0) != null)) {
            yVal = consumptions.get(0).getValue();
        } else {

            // Each named board keeps the last value seen for it, while HC and JPM readings are
            // summed into yValHC and every other reading into yValHP.
            for (HistoricalConsumptionData conso : consumptions) {
                if (conso.getValue() != null) {
                    if (conso.getBoard() == Transco12.HCJBLEU) {
                        consumptionHCBlue = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HCJBLANC) {
                        consumptionHCWhite = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HCJROUGE) {
                        consumptionHCRed = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HPJBLEU) {
                        consumptionHPBlue = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HPJBLANC) {
                        consumptionHPWhite = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HPJROUGE) {
                        consumptionHPRed = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.BASE_SEMAINE) {
                        consumptionBaseWeek = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HCWE_B) {
                        consumptionHCWE = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HC_SE) {
                        consumptionHCSE = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HP_SE) {
                        consumptionHPSE = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HC_WE) {
                        consumptionHCWeekEnd = conso.getValue();
                    }
                    if (conso.getBoard() == Transco12.HC) {
                        yValHC += conso.getValue();
                    } else if (conso.getBoard() == Transco12.JPM) {
                        yValHC += conso.getValue();
                    } else {
                        yValHP += conso.getValue();
                    }
                }
            }
        }

        // Detail popup
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        // The dialog already exists at this point; without a drawn contract nothing is shown.
        if (mainContract == null) {
            Timber.e("Graph conso : invalid internal state");
            return;
        }

        if (option != null) {
            switch (option) {
                case OPTION_BASE:
                    // The base layout shows yVal, which is set only when the period has a single
                    // reading; a gas contract relabels the title and unit.
                    dialog.setContentView(R.layout.bills_graph_detail_simple);

                    TextView val_gaz = (TextView) dialog.findViewById(R.id.val_gaz);
                    TextView val_conso_kwh_gaz = (TextView) dialog.findViewById(R.id.val_konso_Kwh_gaz);
                    val_gaz.setText(String.valueOf(Math.round(yVal)));

                    if (new IsGazEnergyContractUseCase().execute(mainContract)) {

                        TextView tit_gaz = (TextView) dialog.findViewById(R.id.tit_gaz);
                        tit_gaz.setText("Gaz :");
                        val_conso_kwh_gaz.setText("kWh ");
                    }
                    break;
                case OPTION_TEMPO:
                    // The first row holds the HC blue, white and red values, and the second row,
                    // with ids ending in 2, the HP ones.
                    dialog.setContentView(R.layout.bills_graph_detail_tempo);

                    TextView val_bleu_conso_kwh = (TextView) dialog.findViewById(R.id.val_bleu_conso_Kwh);
                    val_bleu_conso_kwh.setText(String.valueOf(Math.round(consumptionHCBlue)));
                    TextView val_blanc_kwh=(TextView)dialog.findViewById(R.id.val_blanc_konso_Kwh);
                    val_blanc_kwh.setText(String.valueOf(Math.round(consumptionHCWhite)));
                    TextView val_rouge_kwh=(TextView)dialog.findViewById(R.id.val_rouge_konso_Kwh);
                    val_rouge_kwh.setText(String.valueOf(Math.round(consumptionHCRed)));

                    TextView val_bleu_conso_kwh2=(TextView)dialog.findViewById(R.id.val_bleu_conso_Kwh2);
                    val_bleu_conso_kwh2.setText(String.valueOf(Math.round(consumptionHPBlue)));
                    TextView val_blanc_kwh2=(TextView)dialog.findViewById(R.id.val_blanc_konso_Kwh2);
                    val_blanc_kwh2.setText(String.valueOf(Math.round(consumptionHPWhite)));
                    TextView val_rouge_kwh2=(TextView)dialog.findViewById(R.id.val_rouge_konso_Kwh2);
                    val_rouge_kwh2.setText(String.valueOf(Math.round(consumptionHPRed)));
                    break;
                case OPTION_EJP: {
                    // EJP reuses the complex layout with new titles; JPM readings were summed into
                    // yValHC, so that sum appears beside EJP.
                    dialog.setContentView(R.layout.bills_graph_detail_complex);

                    TextView val_hp=(TextView)dialog.findViewById(R.id.val_hp);
                    val_hp.setText("EJP : ");
                    TextView val_hp2=(TextView)dialog.findViewById(R.id.val_hp2);
                    val_hp2.setText("Non-EJP : ");

                    TextView val_consokwh_hp = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hp);
                    val_consokwh_hp.setText(String.valueOf(Math.round(yValHC)));
                    TextView val_consokwh_hp2 = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hp2);
                    val_consokwh_hp2.setText(String.valueOf(Math.round(yValHP)));
                    break;
                }
                case OPTION_HEURES_CREUSES: {
                    // Same layout and slots as EJP, with HC first and all other readings second.
                    dialog.setContentView(R.layout.bills_graph_detail_complex);

                    TextView val_consokwh_hp = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hp);
                    val_consokwh_hp.setText(String.valueOf(Math.round(yValHC)));
                    TextView val_consokwh_hp2 = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hp2);
                    val_consokwh_hp2.setText(String.valueOf(Math.round(yValHP)));
                    break;
                }
                case OPTION_WEEK_END:
                    // Shows the BASE_SEMAINE value and the HCWE_B value.
                    dialog.setContentView(R.layout.bills_graph_detail_weekend);

                    TextView val_hce2 = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hce2);
                    val_hce2.setText(String.valueOf(Math.round(consumptionBaseWeek)));
                    TextView val_hpe2 = (TextView) dialog.findViewById(R.id.val_konso_Kwh_hpe2);
                    val_hpe2.setText(String.valueOf(Math.round(consumptionHCWE)));
                    break;
                case OPTION_HC_WEEK_END:
                    // Shows the HC_SE, HP_SE and HC_WE values.
                    dialog.setContentView(R.layout.bills_graph_detail_hc_weekend);

                    TextView val_hc_se = (TextView) dialog.findViewById(R.id.val_hc_konso_Kwh_se);
                    val_hc_se.setText(String.valueOf(Math.round(consumptionHCSE)));
                    TextView val_hp_se = (TextView) dialog.findViewById(R.id.val_hp_konso_Kwh_se);
                    val_hp_se.setText(String.valueOf(Math.round(consumptionHPSE)));
                    TextView val_hc_we = (TextView) dialog.findViewById(R.id.val_hc_konso_Kwh_we);
                    val_hc_we.setText(String.valueOf(Math.round(consumptionHCWeekEnd)));
                    break;
                case OPTION_TEMPO_BIS:
                    // Every Tempo-bis value is set to the text 0.
                    dialog.setContentView(R.layout.bills_graph_detail_tempo_bis);

                    ((TextView) dialog.findViewById(R.id.bills_graph_detail_value_1)).setText(String.valueOf(Math.round(0.0f)));
                    ((TextView) dialog.findViewById(R.id.bills_graph_detail_value_2)).setText(String.valueOf(Math.round(0.0f)));
                    ((TextView) dialog.findViewById(R.id.bills_graph_detail_value_3)).setText(String.valueOf(Math.round(0.0f)));
                    ((TextView) dialog.findViewById(R.id.bills_graph_detail_value_4)).setText(String.valueOf(Math.round(0.0f)));
                    break;
            }
        }

        final ImageButton closeButton = (ImageButton) dialog.findViewById(R.id.popup_close_button);
        // Both the close button and any other dismissal lead to onLegendDismissed through the
        // dismiss listener.
        closeButton.setOnClickListener((View var) -> dismissDialogOnClick(dialog, var));

        dialog.setOnDismissListener((DialogInterface var) -> onLegendDismissed(v, var));
        dialog.show();
    }

    public static void onLegendDismissed(final View v, final DialogInterface dialog) {
        // A one-millisecond alpha animation from 1 to 1 with fill-after on the fragment root
        // leaves it fully opaque after the popup closes.
        Animation fadein = new AlphaAnimation(1,1);
        fadein.setDuration(1);
        fadein.setFillAfter(true);
        v.startAnimation(fadein);
    }

    public static void dismissDialogOnClick(final Dialog dialog, final View view) {
        dialog.dismiss();
    }

    public final void showMessage(String message) {
        // Does nothing once the view is gone, so answers that arrive after the view is destroyed
        // are ignored here.
        View v = getView();
        if (v == null) {
            return;
        }

        // Update message
        TextView messageView = v.findViewById(R.id.conso_graph_message);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);

        // The legend and total views are shown with the message, even when no chart is drawn.
        legendLayout.setVisibility(View.VISIBLE);
        totalKwhView.setVisibility(View.VISIBLE);
    }

    /**
     * Tracks the page of the displayed energy when the tab gets hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires only when the fragment is visible and is being hidden; the page tracked is that of
        // the energy on screen, and nothing is tracked before a first render sets mainContract.
        if (isVisible() && !isVisibleToUser) {
            if (mainContract != null) {
                if (new IsElectricityEnergyContractUseCase().execute(mainContract)) {
                    TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));
                } else if (new IsGazEnergyContractUseCase().execute(mainContract)) {
                    TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.EvolutioConso_Graphe_Conso_gaz_TC_PAGE));
                }
            }
        }
    }
}
