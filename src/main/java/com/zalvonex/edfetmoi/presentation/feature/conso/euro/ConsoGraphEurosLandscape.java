/*
 * Draws a landscape bar chart of monthly euro amounts for the contract held by the activity-wide
 * consumption view model. For a selected entry, it also builds one stacked bar that splits that
 * month into its parts. refreshChart swaps in a fresh chart view and runs setupBarData twice. The
 * first pass finds the tallest bar, and 30% of it becomes floatValue. The second pass rebuilds the
 * data with that offset. createEntriesForValue fills the inherited items and indexes lists, which
 * the $1 formatter then consumes one pair per label.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.R;

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.MonthlyElecConsumption;
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection;
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard;
import com.zalvonex.edfetmoi.domain.usecase.common.RemoveAccentsToStringUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.GetSortedElecBoardUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranLandscape;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.IConsumptionEvolutionContract;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Fragment for Conso management in landscape mode
 */
public class ConsoGraphEurosLandscape extends ConsoEcranLandscape {

    /**
     * Default index
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onActivityCreated and cast to ConsumptionEvolutionActivityViewModel wherever the
     * contract or year is read. It has no initializer, so it is null before that.
     */
    public IConsumptionEvolutionContract.ViewModel viewModel;

    /**
     * OnCreate used to create layout
     *
     * @param inflater           Layout inflater
     * @param container          View group container
     * @param savedInstanceState bundle containing data
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_conso_euros_landscape, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The "€" label is also the unit the $1 formatter prints after each amount. Because it is
        // not "kWh", it makes the $2 formatter choose its TTC string.
        lastId = R.id.chart_euro_layout;
        firstId = R.id.chart_euros_landscape;
        label = "€";
        // Without a view, the waiting view is neither looked up nor hidden.
        if (getView() != null) {
            waitingView = this.getView().findViewById(R.id.conso_graphWaitingView);
            waitingView.setVisibility(View.GONE);
        }
        super.onActivityCreated(savedInstanceState);

        // A provider built on mActivity returns the same ConsumptionEvolutionActivityViewModel
        // instance to every fragment of that activity, so the contract and year seen here are
        // shared with them.
        viewModel = new ViewModelProvider(mActivity).get(ConsumptionEvolutionActivityViewModel.class);
    }

    /**
     * Init bar chart
     */
    @Override
    public final void setupBarData() {
        // Does nothing while barChart is null. refreshChart calls this twice after putting a new
        // chart in place.
        if (barChart != null) {
            List<BarEntry> entries = createBarEntries();

            EDFBarData data = new EDFBarData(getContext(), entries);
            barData = data;
            Chart chart = barChart;
            prepareChart();
            data.setBarWidth(0.99f);
            // errorText is used as the caption showing the view model's year.
            errorText.setText(Integer.toString(((ConsumptionEvolutionActivityViewModel) viewModel).getYear()));

            data.setValueTextColor(Color.WHITE);
            data.setDrawValues(true);

            data.setValueFormatter(new ConsoGraphEurosLandscape$2(this));

            chart.setData(data);

            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            chart.getXAxis().setTextColor(Color.WHITE);

            // Stores the tallest bar so that refreshChart can derive floatValue from it.
            optionalValue = data.getYMax();
        }
    }

    /**
     * Returns the monthly bars for the contract's energy, copied into a new ArrayList. When there
     * is no contract or its energy cannot be read, it returns an empty list.
     */
    @Override
    public final ArrayList createBarEntries() {
        final ContractEntity contract = ((ConsumptionEvolutionActivityViewModel) viewModel).contract;
        Transco01 energy = null;
        if (contract != null) {
            // Any exception while reading offer.energy, such as a null offer, is logged and leaves
            // energy null. That path ends in an empty chart.
            try {
                energy = contract.offer.energy;
            } catch (Exception e) {
                Timber.e("getDataSet: cannot determine energy of contract", new Object[0]);
            }
        }

        if (energy != null) {
            // The current floatValue goes into the monthly query. The first setupBarData pass in
            // refreshChart uses the previous offset, and the second pass uses the new one.
            List listMonthData = ((ConsoGraphEuroActivityViewModel) this.euroViewModel).getMonthlyData(mActivity.getSession().getTradeAgreementEntity(),
                    energy, floatValue, ((ConsumptionEvolutionActivityViewModel) viewModel).getYear(), false, 6, false);

            // Only the LiveData's current value is used. It stays null when there is no LiveData
            // or it has not been given a value yet.
            ConsoBillProjection projection = null;
            LiveData<ConsoBillProjection> projectionLiveData = ((ConsoGraphEuroActivityViewModel) this.euroViewModel).getBillProjection();
            if (projectionLiveData != null) {
                projection = projectionLiveData.getValue();
            }

            List graphData = ConsoGraphEuroUtils.createGraphData(
                    mActivity,
                    barChart,
                    energy,
                    listMonthData,
                    projection,
                    ((ConsoGraphEuroActivityViewModel) this.euroViewModel).isProjectionFinDeMoisActive(),
                    () -> {
                        // The callback rebuilds the chart data by re-entering setupBarData, which
                        // calls this method again. createGraphData decides whether and when to
                        // invoke it.
                        setupBarData();
                        return null;
                    });
            return new ArrayList<>(graphData);
        }


        return new ArrayList<>();
    }

    /**
     * Create the stacked bar data set of the selected month, for an electricity or a gas contract
     *
     * @param value selected chart entry
     * @return list holding the bar data set
     */
    @Override
    public final ArrayList createEntriesForValue(Entry value) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        float[] cube;

        Map<String, Float> map = new HashMap<>();
        // The first character of the x label is dropped to get the month name, so labels must be
        // non-empty. The name is compared with each month's getDateGraph() ignoring accents and
        // case.
        String monthName = ((String) entries.get((int) value.getX())).substring(1);

        //Elec energy contract
        if (((ConsumptionEvolutionActivityViewModel) viewModel).contract != null
                && new IsElectricityEnergyContractUseCase().invoke(((ConsumptionEvolutionActivityViewModel) viewModel).contract)) {

            List<BcElecMonthlyElecEnergy> elecMonthlyEnergy = ((ConsoGraphEuroActivityViewModel) this.euroViewModel).getElecMonthlyEnergy(mActivity.getSession().getTradeAgreementEntity());

            //Check month and year energy
            if (elecMonthlyEnergy != null)
                for (BcElecMonthlyElecEnergy elecMonthEnergy : elecMonthlyEnergy)
                    if (elecMonthEnergy.year != null && elecMonthEnergy.year == ((ConsumptionEvolutionActivityViewModel) viewModel).getYear()
                            && elecMonthEnergy.getDateGraph() != null && new RemoveAccentsToStringUseCase().invoke(elecMonthEnergy.getDateGraph()).equalsIgnoreCase(new RemoveAccentsToStringUseCase().invoke(monthName))) {
                        // Consumption subscription
                        Double subscription = elecMonthEnergy.getSubscription();
                        if (subscription != null) {
                            map.put("Abonnement", subscription.floatValue());
                        }

                        //Create indexes
                        MonthlyElecConsumption monthlyConsumption = elecMonthEnergy.getMonthlyConsumption();
                        if (monthlyConsumption != null) {
                            // If several months match, the last match's sorted boards win. If none
                            // match, indexes keeps whatever it held before, and the bar is built
                            // from that.
                            indexes = new LinkedList<>(new GetSortedElecBoardUseCase().invoke(monthlyConsumption.getBoards(), subscription, ((ConsumptionEvolutionActivityViewModel) viewModel).contract.offer.pricingStructure, GetSortedElecBoardUseCase.ConsoType.EURO));
                        }

                    }
            cube = new float[indexes.size()];

            int i = 0;
            for (ConsoByBoard index : indexes) {
                Float val = index.value;
                cube[i] = val;
                i++;
            }
            // Bar segments use the values scaled by scaleValues(0.6F, ...), while items receives
            // the raw values, so the $1 labels print real amounts on scaled segments.
            float[] scaledValues = scaleValues(0.6F, cube);
            // items is appended to, not reset. It must stay aligned with indexes, because each
            // label removes one entry from both.
            for (int j = 0; j < cube.length; j++) {
                float val = cube[j];
                items.add(val);
            }
            // The whole selected month becomes a single stacked entry at x = 0.
            yVals.add(new BarEntry(0, scaledValues));

        } else if (new IsGazEnergyContractUseCase().invoke(((ConsumptionEvolutionActivityViewModel) viewModel).contract)) {

            List<BcGasMonthlyGasEnergy> gasMonthlyEnergy = ((ConsoGraphEuroActivityViewModel) this.euroViewModel).getGasMonthlyEnergy(mActivity.getSession().getTradeAgreementEntity());

            if (gasMonthlyEnergy != null)
                for (BcGasMonthlyGasEnergy gasMonthEnergy : gasMonthlyEnergy)
                    if (gasMonthEnergy.year != null && gasMonthEnergy.year == ((ConsumptionEvolutionActivityViewModel) viewModel).getYear()
                            && gasMonthEnergy.getDateGraph() != null && new RemoveAccentsToStringUseCase().invoke(gasMonthEnergy.getDateGraph()).equalsIgnoreCase(new RemoveAccentsToStringUseCase().invoke(monthName))) {
                        Double subscription = gasMonthEnergy.getSubscription();
                        // Both parts are added only when the subscription and the consumption
                        // value are both present. Otherwise, this month adds nothing to the map,
                        // and indexes may end up as an empty list.
                        if (subscription != null && gasMonthEnergy.getMonthlyConsumption() != null && gasMonthEnergy.getMonthlyConsumption().getValue() != null) {
                            map.put("Abonnement", subscription.floatValue());
                            map.put("Gaz", gasMonthEnergy.getMonthlyConsumption().getValue().floatValue());
                        }
                        List<ConsoByBoard> list = new ArrayList<>();
                        for (Map.Entry<String, Float> entry : map.entrySet()) {
                            String key = entry.getKey();
                            float val = entry.getValue();
                            list.add(new ConsoByBoard(val, key, null));
                        }
                        indexes = list;
                        // HashMap iteration order is not fixed, so the list is sorted by name
                        // ignoring case. indexes is the same list object, so the sort applies to
                        // it. "Abonnement" sorts before "Gaz", which makes the subscription the
                        // first stack value and gives it the first colour.
                        Collections.sort(list, (o1, o2) -> o1.name.compareToIgnoreCase(o2.name));
                    }
            cube = new float[indexes.size()];

            int u = 0;
            for (ConsoByBoard index : indexes) {
                Float val = index.value;
                // A missing value becomes NaN instead of failing when the Float is unboxed.
                cube[u] = val != null ? val : Float.NaN;
                u++;
            }
            float[] scaledValues = scaleValues(0.6F, cube);

            for (int i = 0; i < cube.length; i++) {
                float val = cube[i];

                items.add(val);
            }
            yVals.add(new BarEntry(0, scaledValues));

        }

        BarDataSet set = new BarDataSet(yVals, "");
        set.setValueFormatter(new ConsoGraphEurosLandscape$1(this));
        if (new IsElectricityEnergyContractUseCase().invoke(((ConsumptionEvolutionActivityViewModel) viewModel).contract)) {
            // getStackSize counts the values in the stacked entry. Up to 3 values use the three
            // blues. More than 3 use a seven-colour list with the darkest first and the two
            // lighter blues alternating; for example, 5 boards get dark, mid, light, mid, light.
            if (set.getStackSize() > 3) {
                set.setColors(Color.rgb(0, 91, 187), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213));
            } else {
                set.setColors(Color.rgb(0, 91, 187), Color.rgb(71, 135, 202), Color.rgb(119, 165, 213));
            }
        } else if (new IsGazEnergyContractUseCase().invoke(((ConsumptionEvolutionActivityViewModel) viewModel).contract)) {
            // Two orange tones, one for the subscription and one for gas, in their sorted order.
            set.setColors(Color.rgb(242, 132, 92), Color.rgb(242, 176, 152));
        }
        // The set's own formatter and text size apply to this stacked data set.
        set.setValueTextSize(15F);
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        return dataSets;
    }

    /**
     * Invalidate the chart on the main thread after the parent handling
     */
    @Override
    public final void releaseChartSelection() {
        super.releaseChartSelection();
        ConsoEcran.invalidateChartOnMainThread(barChart);
    }

    /**
     * Init chart
     */
    @Override
    public final void refreshChart() {
        // Nothing is rebuilt unless both the view and the current chart exist.
        if (getView() != null
                && barChart != null) {
            try {
                barChart.clear();
                LinearLayout linearLayout = getView().findViewById(R.id.chart_euro_layout);
                // The old chart view is replaced by a new one with the same id, so lookups by
                // R.id.chart_euros_landscape find the new view.
                linearLayout.removeAllViews();
                View chartView = new EDFBarChartLib(mActivity);
                chartView.setId(R.id.chart_euros_landscape);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                chartView.setLayoutParams(params);
                linearLayout.addView(chartView);
                // The chart setup and the selection listener are applied again because the newly
                // created chart view is a different object from the one it replaces.
                setupChart();
                barChart.setOnChartValueSelectedListener(chartValueSelectedListener);
                // First pass: builds data with the current floatValue and records the tallest bar
                // in optionalValue.
                setupBarData();
                // No more than six x units are shown at once.
                barChart.setVisibleXRangeMaximum(6);
                barChart.setBackgroundColor(Color.rgb(225, 225, 225));
                // Example: a tallest bar of 500 gives floatValue 150. The second pass then queries
                // with 150, and a bar of 400 is labelled 250 while a bar of 120 is left blank.
                floatValue = (float) (optionalValue.floatValue() * 0.3);
                barChart.getAxisLeft().setAxisMinimum(0f);
                // Second pass: rebuilds the data with the new offset and replaces optionalValue
                // with this pass's maximum, which the next refresh will use.
                setupBarData();
                barChart.invalidate();
                releaseChartSelection();
            } catch (NullPointerException e) {
                // A NullPointerException in any step, such as optionalValue never having been set,
                // is only logged at debug level, and the steps after it are skipped.
                Timber.d(e);
            }
        }
    }
}
