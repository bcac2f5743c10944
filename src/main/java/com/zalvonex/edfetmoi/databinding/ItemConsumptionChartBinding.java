package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Holds an MPAndroidChart BarChart inside a ConstraintLayout root. With no inflate or bind, it is
 * built directly from views the caller supplies.
 */
public final class ItemConsumptionChartBinding implements ViewBinding {
    @NonNull
    public final BarChart chart;

    @NonNull
    public final ConstraintLayout root;

    public ItemConsumptionChartBinding(@NonNull ConstraintLayout root, @NonNull BarChart chart) {
        this.root = root;
        this.chart = chart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
