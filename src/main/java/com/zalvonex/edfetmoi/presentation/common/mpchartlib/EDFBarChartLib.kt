package com.zalvonex.edfetmoi.presentation.common.mpchartlib

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.BarHighlighter

class EDFBarChartLib
	@JvmOverloads
	constructor(
		context:Context, attributeSet:AttributeSet? = null, defStyle:Int = 0
	):
	BarChart(context, attributeSet, defStyle) {


	// region MP ANDROID CHART IMPLEMENTATION

	override fun init() {
		super.init()

		// Set after super.init() so the custom value-label renderer replaces the default one.
		mRenderer = EDFBarChartRenderer(this, mAnimator, mViewPortHandler)
		setHighlighter(BarHighlighter(this))

		// Half an x unit of padding on each side keeps the first and last bars off the chart
		// edges.
		xAxis.spaceMin = 0.5f
		xAxis.spaceMax = 0.5f
	}

	// endregion

	/** Turns the chart's touch events off (taps, drags and zoom no longer reach it). */
	fun disable() {
		setTouchEnabled(false)
	}
}
