/*
 * A bar chart marker that draws its card at a fixed height above the chart. It is centred on the
 * touched bar except near the chart's edges, where the clamped offset from MarkerView is kept.
 * Whichever entry is highlighted, the text and trailing information icon are always the same.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as RCommon
import com.zalvonex.edfetmoi.databinding.ViewConsumptionMarkerViewBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class ConsumptionEvolutionMarkerView(
    context: Context,
    statsBarChart: BarChart,
) : MarkerView(context, R.layout.view_consumption_marker_view) {
    private val binding: ViewConsumptionMarkerViewBinding =
        ViewConsumptionMarkerViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // Gives getOffsetForDrawingAtPoint the chart width to test the edges against.
        chartView = statsBarChart
        addView(binding.root)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, -350f) // Position the marker at the top
    }

    /**
     * Shifts the marker left by half its width with no vertical shift; for example, a 200-wide
     * marker gets x -100.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), 0f)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = super.getOffsetForDrawingAtPoint(posX, posY)

        // Away from both chart edges, the offset is the centred one; near an edge, the clamped
        // offset from super is kept. For example, with width 200 and posX 150, the offset is -100.
        if (posX >= (width / 2) && posX <= chartView.width - (width / 2)) {
            offset.x = -(width / 2).toFloat() // Center horizontally
        }

        return offset
    }

    override fun refreshContent(
        e: Entry?,
        highlight: Highlight?,
    ) {
        super.refreshContent(e, highlight)
        // The entry and highlight are not read: only the drawable and fixed label are applied.
        with(binding.markerViewText) {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                RCommon.drawable.ic_pmax_informations,
                0,
            )
            compoundDrawablePadding = 0
            text = "5,1 kVA"
        }
    }
}
