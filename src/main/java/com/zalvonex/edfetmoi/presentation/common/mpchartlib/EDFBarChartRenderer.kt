package com.zalvonex.edfetmoi.presentation.common.mpchartlib

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws bar value labels with optional left, multi-line and bottom placement. With all flags false
 * it draws like the base renderer.
 */
class EDFBarChartRenderer(chart:BarDataProvider, animator:ChartAnimator, viewPortHandler:ViewPortHandler):
	BarChartRenderer(chart, animator, viewPortHandler) {

	/**
	 *  The boolean value to determine if value labels should displayed as multi line
	 */
	var isMultiLine = false

	/**
	 *  The boolean value to determine if value labels should displayed as left aligned
	 */
	var isLeftAligned = false

	/**
	 *  The boolean value to determine if value labels should displayed as bottom aligned
	 */
	var isBottomAligned = false

	/**
	 * Draws the given value text, split over several lines above the given position
	 * when it is multi line and bottom aligned
	 * @param c The canvas.
	 * @param valueText The value text to draw.
	 * @param x The x position of the value.
	 * @param y The y position of the value.
	 * @param color The color of the value text.
	 */
	override fun drawValue(c: Canvas, valueText:String, x:Float, y:Float, color:Int) {

		mValuePaint.color = color

		// Make left aligned
		if (isLeftAligned) {
			// Alignment is set on the shared value paint and never reset, so later labels stay
			// left aligned.
			mValuePaint.textAlign = Paint.Align.LEFT

			// Display values as multiple line
			if (isMultiLine && isBottomAligned) {
				// Trailing empty lines are dropped, so "a\n" counts as one line. Lines stack
				// upward from y, and the last line is lowest.
				val lines = valueText.split(Regex("\n")).dropLastWhile {
					it.isEmpty()
				}

				for ((index, item) in lines.toTypedArray().withIndex()) {
					val deltaY = if (index == 0) {
						0.5F
					} else {
						1F
					}
					c.drawText(item, x + if (index == 0) 30 else 60, y - mValuePaint.textSize / 2 - mValuePaint.textSize * (lines.size - (index + deltaY)), mValuePaint)
				}
				return
			}
		} else if (isMultiLine && isBottomAligned) {

			// Display values as multiple line
			val lines = valueText.split(Regex("\n")).dropLastWhile {
				it.isEmpty()
			}

			for ((index, item) in lines.toTypedArray().withIndex()) {
				c.drawText(item, x, y - mValuePaint.textSize / 2 - mValuePaint.textSize * (lines.size - (index + 1)), mValuePaint)
			}
			return
		}
		c.drawText(valueText, x, y, mValuePaint)
	}

	/**
	 * Draws a formatted value text, placed relative to the bottom of the chart when bottom aligned
	 * @param c The canvas.
	 * @param valueText The value text to draw.
	 * @param x The x position of the value.
	 * @param y The y position of the value.
	 * @param color The color of the value text.
	 */
	private fun drawFormattedValue(c: Canvas, valueText:String, x:Float, y:Float, color:Int) {

		// When bottom aligned, the label is anchored to the chart height and the y argument is
		// ignored.
		mValuePaint.color = color

		// Make left aligned
		if (isLeftAligned) {
			mValuePaint.textAlign = Paint.Align.LEFT

			if (isMultiLine) {

				// Display values as multiple line
				if (isBottomAligned) {
					val lines = valueText.split(Regex("\n")).dropLastWhile {
						it.isEmpty()
					}

					for ((index, item) in lines.toTypedArray().withIndex()) {
						val deltaY = if (index == 0) {
							0.5F
						} else {
							1F
						}
						c.drawText(item, x + if (index == 0) 30 else 60, mViewPortHandler.chartHeight - mValuePaint.textSize / 2 - mValuePaint.textSize * (lines.size - (index + deltaY)), mValuePaint)
					}
				} else {

					val lines = valueText.split(Regex("\n")).dropLastWhile { (it.isEmpty()) }

					for ((index, item) in lines.toTypedArray().withIndex()) {
						// When not bottom aligned, the lines run downward from y.
						c.drawText(item, x + if (index == 0) 30 else 60, y + mValuePaint.textSize * index, mValuePaint)
					}

				}
			} else {

				// Display values on left side
				if (isBottomAligned) {
					c.drawText(valueText, x + 30, (mViewPortHandler.chartHeight - (mValuePaint.textSize / 2)), mValuePaint)
				} else {
					c.drawText(valueText, x, y, mValuePaint)
				}
			}
		} else {

			if (isMultiLine) {

				// Display values as multiple line
				if (isBottomAligned) {
					val lines = valueText.split(Regex("\n")).dropLastWhile {
						it.isEmpty()
					}

					for ((index, item) in lines.toTypedArray().withIndex()) {
						c.drawText(item, x, mViewPortHandler.chartHeight - mValuePaint.textSize / 2 - mValuePaint.textSize * (lines.size - (index + 1)), mValuePaint)
					}
				} else {

					val lines = valueText.split(Regex("\n")).dropLastWhile { (it.isEmpty()) }

					for ((index, item) in lines.toTypedArray().withIndex()) {
						c.drawText(item, x, y + mValuePaint.textSize * index, mValuePaint)
					}

				}
			} else {

				// Display values on a single line
				if (isBottomAligned) {
					c.drawText(valueText, x, (mViewPortHandler.chartHeight - (mValuePaint.textSize / 2)), mValuePaint)
				} else {
					c.drawText(valueText, x, y, mValuePaint)
				}
			}

		}
	}

	/**
	 * Draws the values of all bar data sets.
	 * @param c The canvas.
	 */
	override fun drawValues(c: Canvas) {

		// if values are drawn
		if (isDrawingValuesAllowed(mChart)) {
			val dataSets = mChart.barData.dataSets
			// Gap of 4.5 dp between a bar and its label.
			val valueOffsetPlus = Utils.convertDpToPixel(4.5f)
			var posOffset = 0f
			var negOffset = 0f
			val drawValueAboveBar = mChart.isDrawValueAboveBarEnabled

			for (i in 0 until mChart.barData.dataSetCount) {
				val dataSet = dataSets[i]

				if (!shouldDrawValues(dataSet)) {
					continue
				}

				// apply the text-styling defined by the DataSet
				applyValueTextStyle(dataSet)
				val isInverted = mChart.isInverted(dataSet.axisDependency)

				// calculate the correct offset depending on the draw position of
				// the value
				val valueTextHeight = Utils.calcTextHeight(mValuePaint, "8").toFloat()
				// Above-bar labels for positive values move up. Inside-bar labels move down by the
				// text height plus the gap.
				posOffset = if (drawValueAboveBar) -valueOffsetPlus else valueTextHeight + valueOffsetPlus
				negOffset = if (drawValueAboveBar) valueTextHeight + valueOffsetPlus else -valueOffsetPlus

				if (isInverted) {
					// An inverted axis flips the offsets, allowing for the text height.
					posOffset = -posOffset - valueTextHeight
					negOffset = -negOffset - valueTextHeight
				}
				val buffer = mBarBuffers[i]
				val phaseY = mAnimator.phaseY

				// This is a pooled instance and is recycled once per data set at the end of the
				// loop.
				val icon = MPPointF.getInstance(dataSet.iconsOffset)
				icon.x = Utils.convertDpToPixel(icon.x)
				icon.y = Utils.convertDpToPixel(icon.y)

				// if only single values are drawn (sum)
				if (!dataSet.isStacked) {
					var j = 0

					// The buffer holds 4 floats per bar (left, top, right, bottom). phaseX limits
					// how many bars are drawn while the chart animates.
					while (j < buffer.buffer.size * mAnimator.phaseX) {
						// Left aligned labels start at the bar's left edge instead of its centre.
						val x = if (isLeftAligned) {
							 buffer.buffer[j]
						} else {
							(buffer.buffer[j] + buffer
								.buffer[j + 2]) / 2.0f
						}
						// Later bars lie further right, so the loop stops at the first one past
						// the right edge.
						if (!mViewPortHandler.isInBoundsRight(x)) {
							break
						}
						if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler
								.isInBoundsLeft(x)) {
							j += 4
							continue
						}
						// Each bar takes 4 floats, so j = 8 maps to entry 2.
						val entryIndex = j / 4
						val entry = dataSet.getEntryForIndex(entryIndex)

						val `val` = entry.y
						if (dataSet.isDrawValuesEnabled) {

							// Formatted mode uses getFormattedValue, whose text may contain line
							// breaks split by drawFormattedValue.
							if (isMultiLine || isBottomAligned) {
								drawFormattedValue(
									c,
									dataSet.valueFormatter.getFormattedValue(
										`val`, entry, i, mViewPortHandler
									),
									x,
									if (`val` >= 0) (buffer.buffer[j + 1] + posOffset) else buffer.buffer[j + 3] + negOffset,
									dataSet.getValueTextColor(entryIndex)
								)
							} else {

								drawValue(
								c,
								dataSet.valueFormatter.getBarLabel(entry),
								x,
								if (`val` >= 0) (buffer.buffer[j + 1] + posOffset) else buffer.buffer[j + 3] + negOffset,
								dataSet.getValueTextColor(entryIndex)
							)}
						}

						if (entry.icon != null && dataSet.isDrawIconsEnabled) {
							val drawable = entry.icon
							Utils.drawImage(
								c,
								drawable,
								(x + icon.x).toInt(),
								((if (`val` >= 0) buffer.buffer[j + 1] + posOffset else buffer.buffer[j + 3] + negOffset) + icon.y).toInt(),
								drawable.intrinsicWidth,
								drawable.intrinsicHeight
							)
						}
						j += 4
					}
				} else {
					val trans = mChart.getTransformer(dataSet.axisDependency)

					var bufferIndex = 0
					var index = 0

					// bufferIndex advances by 4 for a plain entry, or by 4 per stack segment.
					while (index < dataSet.entryCount * mAnimator.phaseX) {
						val entry = dataSet.getEntryForIndex(index)

						val color = dataSet.getValueTextColor(index)
						val vals = entry.yVals

						// we still draw stacked bars, but there is one
						// non-stacked
						// in between
						if (vals == null) {
							val x = if (isLeftAligned) {
								buffer.buffer[bufferIndex]
							} else {
								(buffer.buffer[bufferIndex] + buffer
									.buffer[bufferIndex + 2]) / 2.0f
							}

							if (!mViewPortHandler.isInBoundsRight(x)) {
								break
							}

							if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1])
									|| !mViewPortHandler.isInBoundsLeft(x)) {
								bufferIndex += 4
								index++
								continue
							}
							if (dataSet.isDrawValuesEnabled) {
								drawValue(
									c,
									dataSet.valueFormatter.getBarLabel(entry),
									x,
									buffer.buffer[bufferIndex + 1] + if (entry.y >= 0) posOffset else negOffset,
									color
								)
							}
							if (entry.icon != null && dataSet.isDrawIconsEnabled) {
								val drawable = entry.icon

								val y = buffer.buffer[bufferIndex + 1] + if (entry.y >= 0) posOffset else negOffset

								Utils.drawImage(c, drawable, (x + icon.x).toInt(), (y + icon.y).toInt(), drawable.intrinsicWidth,
										drawable.intrinsicHeight)
							}
						} else {
							// Holds x/y pairs. Only the y slots are filled, because x is taken
							// from the bar buffer.
							val transformed = FloatArray(vals.size * 2)

							var posY = 0f
							var negY = -entry.negativeSum
							var yStart = 0f

							// if we have stacks
							var k = 0
							var l = 0
							while (k < transformed.size) {
								val value = vals[l]

								// A zero segment at the baseline gets y = 10 in formatted mode,
								// otherwise 0.
								yStart = if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
									// Take care of the situation of a 0.0 value, which overlaps a non-zero bar
									if (isMultiLine || isBottomAligned) {
										10.0f
									} else {
										value
									}
								} else if (value >= 0.0f) {
									if (isMultiLine || isBottomAligned) {
										// In formatted mode a label sits at its segment's start,
										// and the first start is 1. For values [2, 3] the labels
										// go at 1 and 3; otherwise at the running tops 2 and 5.
										if (posY == 0.0f) {
											posY = 1.0f
										}
										val start = posY
										posY += value
										start
									} else {
										posY += value
										posY
									}
								} else {
									// Negative segments are placed starting from -negativeSum.
									val temp = negY
									negY -= value
									temp
								}

								transformed[k + 1] = yStart * phaseY
								k += 2
								l++
							}

							// Converts the values to pixels in place.
							trans.pointValuesToPixel(transformed)

							k = 0
							while (k < transformed.size) {
								val `val` = vals[k / 2]
								// Negative values and a zero value on a purely positive stack take
								// the below-bar offset.
								val drawBelow = (`val` == 0.0f && negY == 0.0f && posY > 0.0f) || `val` < 0.0f
								var y = transformed[k + 1] + if (drawBelow) negOffset else posOffset

								// Formatted mode removes posOffset again, so labels keep the
								// computed segment position.
								if (isMultiLine || isBottomAligned) y -= posOffset

								if (isLeftAligned) {
									val x = buffer.buffer[bufferIndex]

									if (!mViewPortHandler.isInBoundsRight(x)) {
										break
									}

									if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x)) {
										k += 2
										continue
									}

									if (dataSet.isDrawValuesEnabled) {
										drawValue(
											c,
											dataSet.valueFormatter.getBarStackedLabel(`val`, entry), x, y, color
										)
									}


									if (entry.icon != null && dataSet.isDrawIconsEnabled) {
										val drawable = entry.icon

										Utils.drawImage(
											c,
											drawable,
											(x + icon.x).toInt(),
											(y + icon.y).toInt(),
											drawable.intrinsicWidth,
											drawable.intrinsicHeight
										)
									}

								} else {
									val x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2

									if (!mViewPortHandler.isInBoundsRight(x)) {
										break
									}

									if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x)) {
										k += 2
										continue
									}

									if (dataSet.isDrawValuesEnabled) {
										drawValue(
											c,
											dataSet.valueFormatter.getBarStackedLabel(`val`, entry), x, y, color
										)
									}


									if (entry.icon != null && dataSet.isDrawIconsEnabled) {
										val drawable = entry.icon

										Utils.drawImage(
											c,
											drawable,
											(x + icon.x).toInt(),
											(y + icon.y).toInt(),
											drawable.intrinsicWidth,
											drawable.intrinsicHeight
										)
									}
								}
								k += 2
							}

						}
						bufferIndex = if (vals == null) bufferIndex + 4 else bufferIndex + 4 * vals.size
						index++
					}
				}
				// Returns the pooled icon offset taken at the start of this data set.
				MPPointF.recycleInstance(icon)
			}
		}
	}
}
