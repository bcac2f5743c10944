package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

/** One entry of a chart legend: which legend line [type] it stands for. */
class LegendItem<T>(val type: T)
