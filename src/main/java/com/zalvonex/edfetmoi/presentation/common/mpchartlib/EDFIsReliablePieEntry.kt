package com.zalvonex.edfetmoi.presentation.common.mpchartlib

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.PieEntry

/**
 * A slice of the consumption breakdown pie. isReliable tells whether the estimate behind the
 * slice can be trusted; the screen tints unreliable slices' icons differently. The data holds the
 * slice's index.
 */
class EDFIsReliablePieEntry(
	value: Float,
	icon: Drawable?,
	data: Any?,
	@JvmField var isReliable: Boolean,
) : PieEntry(value, icon, data)
