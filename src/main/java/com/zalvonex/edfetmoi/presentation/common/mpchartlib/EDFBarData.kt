package com.zalvonex.edfetmoi.presentation.common.mpchartlib

import android.content.Context
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * Bar data of the consumption charts. The data sets come as a list (the screens build them as
 * EDFBarDataSet); anything in the list that is not a bar data set is left out.
 */
class EDFBarData : BarData {

	constructor(context: Context, dataSets: List<*>) : super(dataSets.filterIsInstance<IBarDataSet>())

	constructor(dataSets: List<IBarDataSet>, context: Context?) : super(dataSets)
}
