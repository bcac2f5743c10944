package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base fragment of the landscape consumption charts (ConsoGraphEurosLandscape and
 * ConsoGraphKwhLandscape), the full-screen form of the consumption bar chart that the portrait
 * screens open when the phone is turned. A screen sets firstId (the chart's id), lastId (the layout
 * holding the chart), label and waitingView before onActivityCreated; it builds its bars in
 * setupBarData / createBarEntries and the stacked detail of one month in createEntriesForValue.
 * A tapped bar stays highlighted for HIGHLIGHT_DURATION_MS, then highlightTimer releases it.
 */
public abstract class ConsoEcranLandscape extends ConsoEcran {

    /** The index the landscape listeners and formatters start from. */
    public static final int ZERO = 0;

    /** How long a tapped bar stays highlighted. */
    public static final long HIGHLIGHT_DURATION_MS = 3000L;

    /** The id of the chart view, and of the layout that holds it. */
    public int firstId;
    public int lastId;

    /** The chart of this screen, the same view as barChart once setupChart has found it. */
    public EDFBarChartLib chart;

    /** The boards of the selected month and their values, consumed in pairs by the value formatters. */
    public List<ConsoByBoard> indexes = new LinkedList<>();
    public List items = new ArrayList<>();

    /** Releases the highlighted bar when it runs out; restarted on every tap. */
    public CountDownTimer highlightTimer = new CountDownTimer(HIGHLIGHT_DURATION_MS, HIGHLIGHT_DURATION_MS) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            releaseChartSelection();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // With no contract chosen yet, the first contract of the trade agreement is used, as in
        // the portrait screens.
        ConsumptionEvolutionActivityViewModel evolution = (ConsumptionEvolutionActivityViewModel) evolutionViewModel;
        if (evolution != null && evolution.contract == null
                && mActivity.getAccountData() != null
                && mActivity.getAccountData().getTradeAgreementEntity() != null
                && !mActivity.getAccountData().getTradeAgreementEntity().getContractList().isEmpty()) {
            evolution.contract = mActivity.getAccountData().getTradeAgreementEntity().getContractList().get(0);
        }
        if (getView() != null) {
            errorText = getView().findViewById(com.zalvonex.edfetmoi.R.id.year_textview);
        }
        chartValueSelectedListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                highlightTimer.cancel();
                highlightTimer.start();
            }

            @Override
            public void onNothingSelected() {
                highlightTimer.cancel();
            }
        };
        setupChart();
        if (barChart != null) {
            barChart.setOnChartValueSelectedListener(chartValueSelectedListener);
        }
        loading = checkContractActive();
    }

    /**
     * The chart is drawn once the screen's own setup after onActivityCreated is done (the screens
     * assign their view models after it), and again on every return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(loading)) {
            refreshChart();
        }
    }

    /**
     * Looks the chart up by firstId and applies the landscape styling (the graphs' shared one with
     * the labels inside the bars). Does nothing without a view or a chart.
     */
    public final void setupChart() {
        if (getView() == null) {
            return;
        }
        barChart = getView().findViewById(firstId);
        chart = barChart;
        if (barChart == null) {
            return;
        }
        styleBarChart(barChart, true);
    }

    /**
     * Clears the chart's previous data and labels before a screen sets new bar data.
     */
    public final void prepareChart() {
        if (barChart == null) {
            return;
        }
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        barChart.getAxisLeft().setAxisMinimum(0f);
        indexes.clear();
        items.clear();
    }

    /** Builds the bar data of the chart; the screens set it from createBarEntries. */
    public void setupBarData() {
    }

    /** The bars of the chart; none by default. */
    public ArrayList createBarEntries() {
        return new ArrayList<>();
    }

    /** The stacked detail of the tapped month; none by default. */
    public ArrayList createEntriesForValue(Entry value) {
        return new ArrayList<>();
    }

    /** Removes the highlight of the tapped bar. */
    public void releaseChartSelection() {
        highlightTimer.cancel();
        if (barChart != null) {
            barChart.highlightValue(null);
        }
    }

    /** Rebuilds the chart; the screens redraw it with their own data. */
    public void refreshChart() {
        if (barChart != null) {
            setupBarData();
            barChart.invalidate();
        }
    }

    @Override
    public void onDestroy() {
        highlightTimer.cancel();
        super.onDestroy();
    }
}
