package com.zalvonex.edfetmoi.presentation.common.mpchartlib

import android.content.Context
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * Bar data set of the consumption charts; the screens set its colours and value style
 * themselves. Built from the entries alone (no label) or with a label.
 */
class EDFBarDataSet : BarDataSet {

	constructor(context: Context, entries: List<BarEntry>) : super(entries, "")

	constructor(entries: List<BarEntry>, label: String, context: Context?) : super(entries, label)
}
