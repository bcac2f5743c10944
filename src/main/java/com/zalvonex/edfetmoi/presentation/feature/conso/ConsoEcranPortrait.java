/*
 * Draws the portrait monthly consumption bar chart. onActivityCreated picks a default contract,
 * shows the first-visit info dialog, configures the chart and loads the account's data.
 * refreshChart later rebuilds the month labels in entries, swaps in a fresh chart view and fills
 * it through initBarData. The two formatter classes read this fragment's entries, label and
 * floatValue at draw time, so those fields must be set before the chart is invalidated. Phones and
 * tablets differ in label placement, background colour and how many bars are visible.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.FragmentExtensionKt;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy;
import com.zalvonex.edfetmoi.domain.usecase.conso.NeedToShowConsoDialogUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartRenderer;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.BaseConsoEcranFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ConsoPortraitClickListener;

public abstract class ConsoEcranPortrait extends BaseConsoEcranFragment {
    public static boolean sDismissed = false;
    public boolean pendingRedraw = false;

    /**
     * This method creates the bar data for datasets
     */
    public void initBarData() {

        // Without a chart in the layout nothing is built, and optionalValue keeps its previous
        // value.
        if (barChart != null) {
            ArrayList barEntries = createBarEntries();
            barData = new EDFBarData(requireContext(), barEntries);
            barData.setValueTextColor(Color.WHITE);
            barData.setDrawValues(true);
            // Each bar spans 0.99 of its one-unit x slot, leaving a thin gap between neighbours.
            barData.setBarWidth(0.99f);
            // The formatter reads floatValue, label and entries when the values are drawn, not
            // now.
            barData.setValueFormatter(new ConsoEcranPortrait$2(this));
            barChart.setData(barData);
            if (!UIHelpers.isTablet()) {
                barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
                barChart.getXAxis().setTextColor(Color.WHITE);
            } else {
                // On tablets this replaces the TOP position that configureChart sets, because
                // refreshChart runs initBarData after configureChart.
                barChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP_INSIDE);
                barChart.getXAxis().setTextColor(ContextCompat.getColor(mActivity, R.color.edf_blue_data));
            }

            // Highest bar value of this pass; refreshChart derives floatValue from it after the
            // first pass.
            optionalValue = barData.getYMax();

        }
    }

    /**
     * This method is called for creating and returning the bar chart entries: the graph's data
     * sets (BaseConsoEcranFragment.getDataSet).
     */
    public ArrayList createBarEntries() {

        // Overridable source of the bars; by default the inherited data set is returned as is.
        return getDataSet();
    }

    public ArrayList createPopupEntries(Entry selectedEntry) {
        // The default yields no bars, so the popup chart stays empty unless a subclass overrides
        // this.
        return new ArrayList<>();
    }

    /**
     * function for showing an information about the consumption graph
     */
    public final void showInfoDialog() {

        // Shows the estimation dialog, then tracks a page whose tag depends on the unit and the
        // energy.
        showEstimationInfoDialog();
        // The kWh match ignores case here, unlike the exact match in the value formatter.
        if (label.equalsIgnoreCase("kWh")) {
            // A null contract falls through to the gas tag, so with no contract selected the gaz
            // kWh page is tracked.
            if (((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract != null && new IsElectricityEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract))
                trackingUtils.trackPageView(mActivity.getResources().getString(R.string.EvolutioConso_kwhInformation_TC_PAGE), null, getRedirectionUrl());
            else
                trackingUtils.trackPageView(mActivity.getResources().getString(R.string.EvolutioConso_gazKwhInformation_TC_PAGE), null, getRedirectionUrl());
        } else {
            if (((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract != null && new IsElectricityEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract))
                trackingUtils.trackPageView(mActivity.getResources().getString(R.string.EvolutioConso_eleceuroInformation_TC_PAGE), null, getRedirectionUrl());
            else
                trackingUtils.trackPageView(mActivity.getResources().getString(R.string.EvolutioConso_gazeuroInformation_TC_PAGE), null, getRedirectionUrl());
        }
    }

    public final void setupPopupChart(View view, Entry selectedEntry) {
        EDFBarChartLib popupChart = view.findViewById(com.zalvonex.edfetmoi.R.id.popupchart);
        popupChart.setVisibility(View.VISIBLE);
        popupChart.setHardwareAccelerationEnabled(false);
        popupChart.getDescription().setEnabled(false);

        // The popup uses the custom renderer to draw value text on several lines, left- and
        // bottom-aligned.
        EDFBarChartRenderer popupRenderer = (EDFBarChartRenderer) popupChart.getRenderer();
        popupRenderer.setMultiLine(true);
        popupRenderer.setLeftAligned(true);
        popupRenderer.setBottomAligned(true);

        // Touch, scaling, dragging and highlighting are switched off, so the popup is a static
        // picture of the selected entry.
        popupChart.setTouchEnabled(false);
        popupChart.setScaleEnabled(false);
        popupChart.setDragEnabled(false);
        popupChart.setPinchZoom(false);
        popupChart.getXAxis().setGridColor(Color.TRANSPARENT);

        popupChart.setPadding(0, 0, 0, 0);
        // A bottom offset of -5 lets the plotted area run 5 pixels past the view's lower edge.
        popupChart.setViewPortOffsets(0f, 0f, 0f, -5f);
        // No padding is added above the highest or below the lowest value on the left axis.
        popupChart.getAxis(YAxis.AxisDependency.LEFT).setSpaceTop(0f);
        popupChart.getAxis(YAxis.AxisDependency.LEFT).setSpaceBottom(0f);
        popupChart.setDrawValueAboveBar(false);

        popupChart.setDrawGridBackground(false);
        popupChart.getLegend().setEnabled(false);
        popupChart.getAxisLeft().setEnabled(false);
        popupChart.getAxisRight().setEnabled(false);
        popupChart.getXAxis().setEnabled(false);
        popupChart.setHighlightPerDragEnabled(false);
        popupChart.setScaleEnabled(false);
        popupChart.setHighlightPerDragEnabled(false);
        popupChart.setHighlightPerTapEnabled(false);
        popupChart.setClickable(false);
        popupChart.setOnClickListener(new ConsoPortraitClickListener(this, 1));

        popupChart.setDrawBorders(false);
        ArrayList popupEntries = createPopupEntries(selectedEntry);
        // Bar width is set after setData but before invalidate, so the redraw below uses it.
        BarData barData = new BarData(popupEntries);
        barData.setValueTextColor(Color.WHITE);
        popupChart.setData(barData);
        barData.setBarWidth(0.99f);
        popupChart.invalidate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the activity is gone or finishing, no contract, dialog or chart setup happens at all.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The account's first contract becomes the default only when none is selected yet; a
        // missing or empty list leaves it null.
        if (null == ((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract
                && mActivity.getAccountData() != null
                && mActivity.getAccountData().getTradeAgreementEntity() != null
                && mActivity.getAccountData().getTradeAgreementEntity().getContractList() != null
                && !mActivity.getAccountData().getTradeAgreementEntity().getContractList().isEmpty()) {
            ((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract = mActivity.getAccountData().getTradeAgreementEntity().getContractList().get(0);
        }

        SharedPreferences preferences = mActivity.getSharedPreferences("EDFPrefs", Context.MODE_PRIVATE);
        // The flag starts true and is cleared only after the dialog is shown, so if the use case
        // declines now, the dialog can still appear on a later visit.
        if (preferences.getBoolean("first_time_arrivee_conso", true) && NeedToShowConsoDialogUseCase.execute(mActivity.getAccountData())) {
            ConsoInfoAlertDialog infoAlertDialog;
            infoAlertDialog = ConsoInfoAlertDialog.newInstance(getString(R.string.evol_conso_popup_estimation_caption),
                            getString(R.string.LIB_CONSO3_39_1) + "\n\n" + getString(R.string.evol_conso_graph_info_redirect_equilibre), "");
            infoAlertDialog.show(getFragmentManager(), infoAlertDialog.getTag());
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("first_time_arrivee_conso", false);
            // apply writes the flag in the background without blocking the UI thread.
            edit.apply();
        }

        // Only tablets wire the info icon, with listener code 0; the popup chart uses code 1.
        if (getView() != null && UIHelpers.isTablet()) {
            ImageView imageView = getView().findViewById(com.zalvonex.edfetmoi.R.id.conso_graph_infomation);
            imageView.setOnClickListener(new ConsoPortraitClickListener(this, 0));

        }
        // The chart is looked up and styled before the account's consumption data is loaded.
        configureChart();

        loadConsumptionData(mActivity.getAccountData());
        if (getView() != null) {
            errorText = getView().findViewById(com.zalvonex.edfetmoi.R.id.year_textview);
        }
        boolean active = checkContractActive();
        // loading mirrors whether the contract is active.
        loading = active;
     }

    @Override
    public final void onDestroy() {
        // Phones lock the activity back to portrait on leaving; onResume is where the lock is
        // lifted.
        if (!UIHelpers.isTablet()) {
            FragmentExtensionKt.requireBaseActivity(this).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onDestroy();
    }

    /**
     * It is called every time this fragment resumes. On phones the orientation
     * is unlocked, then the activity reference is refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Unlocking lets a phone rotate while this screen is shown; onDestroy restores portrait.
        if (!UIHelpers.isTablet()) {
            FragmentExtensionKt.requireBaseActivity(this).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        mActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public final void refreshChart() {
        // Without a view or chart there is nothing to rebuild, so labels and data stay as they
        // were.
        if (getView() == null || barChart == null) {
            return;
        }
        barChart.clear();
        // A new list replaces the old one; both formatters read this field at draw time, so they
        // see the new labels.
        entries = new ArrayList<>();
        // Tablets always get twelve fixed labels, one per x index from 0 to 11, whatever the
        // contract.
        if (UIHelpers.isTablet()) {
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_1));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_2));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_3));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_4));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_5));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_6));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_7));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_8));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_9));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_10));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_11));
            entries.add(this.mActivity.getString(R.string.LIB_CONSO3_18_12));
        } else {
            // Phones take labels from the selected year's months of the electricity data, or of
            // the gas data for a gas contract; any other contract leaves entries empty before
            // padding.
            if (null != ((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract && new IsElectricityEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract)) {
                List<BcElecMonthlyElecEnergy> elecMonthlyEnergy = ((ConsoGraphEuroActivityViewModel) euroViewModel).getElecMonthlyEnergy(mActivity.getAccountData().getTradeAgreementEntity());

                if (elecMonthlyEnergy != null) {
                    for (BcElecMonthlyElecEnergy elecMonthlyEnergy1 : elecMonthlyEnergy) {
                        if (null != elecMonthlyEnergy1.year &&
                                elecMonthlyEnergy1.year == ((ConsumptionEvolutionActivityViewModel)evolutionViewModel).getYear()) {
                            if (null != elecMonthlyEnergy1.getDateGraph()) {
                                // The leading newline puts the month under the number when the
                                // value formatter appends it.
                                entries.add("\n" + elecMonthlyEnergy1.getDateGraph().toUpperCase(Locale.getDefault()));
                            }
                        }
                    }
                }
            } else if (new IsGazEnergyContractUseCase().execute(((ConsumptionEvolutionActivityViewModel)evolutionViewModel).contract)) {
                List<BcGasMonthlyGasEnergy> gasMonthlyEnergy = ((ConsoGraphEuroActivityViewModel) euroViewModel).getGasMonthlyEnergy(mActivity.getAccountData().getTradeAgreementEntity());

                if (gasMonthlyEnergy != null) {
                    for (BcGasMonthlyGasEnergy gasMonthlyEnergy1 : gasMonthlyEnergy) {
                        if (null != gasMonthlyEnergy1.getDateGraph()
                                && null != gasMonthlyEnergy1.year
                                && gasMonthlyEnergy1.year == ((ConsumptionEvolutionActivityViewModel)evolutionViewModel).getYear()) {
                            entries.add("\n" + gasMonthlyEnergy1.getDateGraph().toUpperCase(Locale.getDefault()));
                        }
                    }
                }
            }

            // Phones show at most three bars, so short label lists are padded: one month gives
            // that label plus two empty strings.
            if (!UIHelpers.isTablet()) {
                int size = entries.size();
                if (size < 3) {
                    for (int i = size; i < 3; i++) {
                        entries.add("");
                    }
                }
            }
        }
        final LinearLayout layout = getView().findViewById(chartLayoutId);
        layout.removeAllViews();
        // The old chart view is removed and a fresh one is added under chartId, which
        // configureChart then finds by that id.
        final EDFBarChartLib chart = new EDFBarChartLib(mActivity);
        chart.setId(chartId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chart.setLayoutParams(params);
        layout.addView(chart);
        configureChart();
        // The selection listener must be set again on the new chart instance.
        barChart.setOnChartValueSelectedListener(chartValueSelectedListener);
        // The first pass sets optionalValue, which floatValue needs: it measures the bars without
        // the offset of an earlier drawing.
        floatValue = 0f;
        initBarData();
        if (!UIHelpers.isTablet()) {
            // Phones scroll through at most three visible bars on a grey background.
            barChart.setVisibleXRangeMaximum(3f);
            barChart.setBackgroundColor(Color.rgb(225, 225, 225));
            // Offset from the first pass's maximum: with optionalValue 200, floatValue is 60 on
            // phones and 20 on tablets.
            floatValue = (float) (optionalValue * 0.3);
        } else {
            barChart.setBackgroundColor(Color.rgb(255, 255, 255));
            floatValue = (float) (optionalValue * 0.1);
            barChart.getAxisLeft().setSpaceTop(15f);
        }
        barChart.getAxisLeft().setAxisMinimum(0f);
        // The second pass rebuilds the data now that floatValue is set; the formatter subtracts it
        // from each label.
        initBarData();
        barChart.invalidate();

        // Runs after the new chart is filled and invalidated.
        onChartUpdated();
    }

    public final void configureChart() {
        if (getView() != null) {
            // Reassigns barChart from the layout; if chartId isn't found it becomes null and no
            // styling is applied.
            barChart = getView().findViewById(chartId);

            if (barChart != null) {
                // Phones draw the month names inside the bars (the value formatter adds them);
                // tablets label the x-axis along the top.
                styleBarChart(barChart, !UIHelpers.isTablet());
                if (UIHelpers.isTablet()) {
                    barChart.getXAxis().setDrawLabels(true);
                    barChart.getXAxis().setPosition(XAxis.XAxisPosition.TOP);
                    // Tablet axis labels come from entries, indexed by the truncated x value.
                    barChart.getXAxis().setValueFormatter(new ConsoEcranPortrait$1(this));
                    barChart.getXAxis().setTextSize(12f);
                    barChart.setDrawGridBackground(true);
                    // Twelve labels, one for each fixed month label that refreshChart puts in
                    // entries on tablets.
                    barChart.getXAxis().setLabelCount(12);
                    // Leaves 50 pixels on each side and none at top or bottom.
                    barChart.setViewPortOffsets(50f, 0f, 50f, 0f);
                }


            }
        }
    }

    /**
     * It is called whenever the device configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * It is called every time this fragment is paused. The activity reference
     * is refreshed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    /**
     * The redirection the information pages' tracking is tagged with; none here, a screen that has
     * one (the euro graph) overrides this.
     */
    public EDFRedirectionUrl getRedirectionUrl() {
        return null;
    }
}
