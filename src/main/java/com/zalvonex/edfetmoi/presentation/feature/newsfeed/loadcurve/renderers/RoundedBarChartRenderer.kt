package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.renderers

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar with rounded corners of the given radius (in pixels), in the data set's colours.
 */
class RoundedBarChartRenderer(
	chart: BarDataProvider,
	animator: ChartAnimator,
	viewPortHandler: ViewPortHandler,
	private val radius: Float,
) : BarChartRenderer(chart, animator, viewPortHandler) {

	private val barRect = RectF()

	override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
		val buffer = mBarBuffers[index].buffer
		var j = 0
		// Plain bars take the colour of their entry index, stack segments that of their place in
		// the stack. Bars outside the window are not drawn.
		for (i in 0 until dataSet.entryCount) {
			val entry = dataSet.getEntryForIndex(i)
			val segments = entry.yVals?.size ?: 1
			for (k in 0 until segments) {
				if (j + 3 >= buffer.size) return
				if (mViewPortHandler.isInBoundsLeft(buffer[j + 2]) && mViewPortHandler.isInBoundsRight(buffer[j])) {
					mRenderPaint.color = dataSet.getColor(if (entry.yVals == null) i else k)
					barRect.set(buffer[j], buffer[j + 1], buffer[j + 2], buffer[j + 3])
					c.drawRoundRect(barRect, radius, radius, mRenderPaint)
				}
				j += 4
			}
		}
	}
}
