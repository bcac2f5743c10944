package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.ItemConsumptionChartBinding
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionChartColors
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionChartEntity
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection.NEXT
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection.PREVIOUS
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionEntity
import com.zalvonex.edfetmoi.presentation.common.listeners.ICustomOnChartGestureListener
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters.ConsumptionDateAxisLabelValueFormatter
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.formatters.ConsumptionsEvolutionBarLabelFormatter
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetConsumptionEvolutionFormattedValueUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.ConsumptionChartIndexes
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.extension.styleXAxis
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.extension.styleYAxis
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.renderers.RoundedBarChartRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.round
import timber.log.Timber

/**
 * Inflates the chart layout, styles the chart once in init and reports drags that reach either end
 * of the data as swipes.
 */
class ConsumptionChartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ICustomOnChartGestureListener {
    
    /**
     * The regular face styles both axes, and the bold one styles the values written on the bars.
     */
    private val regularTypeface = ResourcesCompat.getFont(context, R.font.edf2020)
    private val boldTypeface = ResourcesCompat.getFont(context, R.font.edf2020_bold)
    private val textColor = ContextCompat.getColor(context, R.color.mineshaft)
    
    /**
     * Inflated without attaching, and added as a child in init so that the chart exists before
     * setupChart styles it.
     */
    @JvmField
    var binding = ItemConsumptionChartBinding.inflate(LayoutInflater.from(context), this, false)
    // Given what its member injector would give it: the labels it draws once enabled read both.
    private val labelFormatter = ConsumptionsEvolutionBarLabelFormatter().apply {
        resources = context.resources
        getConsumptionEvolutionFormattedValueUseCase = GetConsumptionEvolutionFormattedValueUseCase()
    }
    
    interface IOnConsumptionChartSwipeListener {
        
        enum class ConsumptionChartSwipeDirection {
            NEXT,
            PREVIOUS,
        }
        
        fun onSwipe(direction: ConsumptionChartSwipeDirection)
    }
    
    /**
     * While this is null, onDragGesture returns at once and drags report nothing.
     */
    var onConsumptionChartSwipeListener: IOnConsumptionChartSwipeListener? = null

    /** Registers [listener] as the [onConsumptionChartSwipeListener]. */
    fun setOnConsumptionChartSwipeListener(
        listener: (IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection) -> Unit
    ) {
        // Each call replaces any earlier listener with one that forwards every swipe direction to
        // the lambda.
        onConsumptionChartSwipeListener = object : IOnConsumptionChartSwipeListener {
            override fun onSwipe(direction: IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection) =
                listener(direction)
        }
    }

    /** Highlights the bar of [index] (a month of the year); 0 or less clears the highlight. */
    fun highlightValue(index: Int) {
        highlightBar(index, binding.chart)
    }

    /** [setData] under the name the details screen uses. */
    fun updateChart(
        consumptionChartEntity: ConsumptionChartEntity,
        unityFilterType: UnityFilterType,
        currentHighlightedBarIndex: Int
    ) = setData(consumptionChartEntity, unityFilterType, currentHighlightedBarIndex)
    
    companion object {
        const val DEFAULT_SPACING = 8
        
        // Fixes how many bars are visible from the view width. With a bar slot of 41 dp, say 123
        // px, a width of 1000 and an xOffset of 5, about 8.17 bars fit. For 12 bars that gives a
        // minimum scale of 0.68 and a visible range of 8.17.
        private fun setupScale(width: Int, chart: BarChart) {
            val barWidth = Utils.convertDpToPixel(41f)
            val entriesToShow = try {
                (width + chart.xAxis.xOffset) / barWidth
            } catch (e: IllegalArgumentException) {
                // On this exception no bars are counted as fitting, so the visible range becomes
                // 0.
                Timber.w("setupScale with illegalArgumentException : $e")
                0f
            }
            val barDataSet = chart.barData.dataSets.firstOrNull()
            val count = barDataSet?.entryCount ?: 0
            // With no entries the minimum scale stays at 1 rather than dividing by zero.
            chart.setScaleMinima(if (count > 0) entriesToShow / count else 1f, 1f)
            // When fewer bars exist than fit, the range shrinks to the bar count, and equal
            // minimum and maximum pin it.
            val visibleRange = count.toFloat().coerceAtMost(entriesToShow)
            chart.setVisibleXRange(visibleRange, visibleRange)
            chart.xAxis.setLabelCount(count, false)
        }
        
        // Called 550 ms after a non-animated draw, so labels appear only after the 400 ms bar
        // growth has finished.
        fun enableBarLabelFormatter(view: ConsumptionChartView) {
            view.setBarLabelFormatter(true)
        }
        
        private fun animateChartXY(chart: BarChart) {
            // X duration 0 and Y duration 400 ms, so the bars only grow upward.
            chart.animateXY(0, 400)
        }
        
        private fun highlightBar(index: Int, chart: BarChart) {
            if (index > 0) {
                // The index is used as the x value of the bar, in data set 0.
                chart.highlightValue(index.toFloat(), 0)
            } else {
                chart.highlightValues(null)
            }
        }
        
        private fun moveChartNow(duration: Long?, chart: BarChart, endX: Float) {
            // A null duration jumps at once; otherwise the view scrolls there over that many
            // milliseconds.
            if (duration != null) {
                chart.moveViewToAnimated(endX, 0f, YAxis.AxisDependency.LEFT, duration)
            } else {
                chart.moveViewToX(endX)
            }
            chart.invalidate()
        }
    }
    
    init {
        addView(binding.root)
        setupChart()
    }
    
    /**
     * Needs bar data to exist, because the formatter is attached to the current barData;
     * setBarData sets that data before calling this.
     */
    private fun setBarLabelFormatter(isProfiledDisplay: Boolean) {
        labelFormatter.showBarLabels = isProfiledDisplay
        labelFormatter.also {
            with(binding.chart) {
                barData.setValueFormatter(it)
                invalidate()
            }
        }
    }
    
    /**
     * Must run after setBarData, because the label count and axis bounds come from the entry count
     * of the data currently on the chart.
     */
    private fun setupXAxis(chart: BarChart, labels: List<String>, direction: ConsumptionDetailsChangeDateDirection) {
        val entriesCount = chart.data?.dataSets?.firstOrNull()?.entryCount ?: 0
        with(chart.xAxis) {
            valueFormatter = ConsumptionDateAxisLabelValueFormatter().apply {
                this.labels.addAll(labels)
            }
            // Passes -0.5 and entriesCount - 0.5, half a unit beyond the first and last bar (x 0
            // and count−1). With 12 entries that is -0.5 and 11.5.
            styleXAxis(textColor, regularTypeface, -0.5f, entriesCount - 0.5f, -54f, 5f)
            setLabelCount(entriesCount)
        }
    }
    
    private fun setupRenderer(chart: BarChart) {
        chart.renderer = RoundedBarChartRenderer(
            chart,
            chart.animator,
            chart.viewPortHandler,
            24f
        )
    }
    
    /**
     * fitScreen resets any zoom. The fixed offsets (left 0, top 85 dp, right 1 dp, bottom 60 dp)
     * replace the chart's own offset calculation.
     */
    private fun setupViewPort(chart: BarChart) {
        with(chart) {
            fitScreen()
            setViewPortOffsets(
                Utils.convertDpToPixel(0f),
                Utils.convertDpToPixel(85f),
                Utils.convertDpToPixel(1f),
                Utils.convertDpToPixel(60f)
            )
        }
    }
    
    private fun setupYAxis(chart: BarChart) = with(chart.axisLeft) {
        styleYAxis(null, regularTypeface, null)
        setDrawGridLines(false)
    }
    
    /**
     * Must read the old data before replacing it. computeIndexes and buildEntries use the bars
     * still on the chart, then setBarData swaps in the padded list.
     */
    private fun setDataWithAnimation(
        chart: BarChart,
        width: Int,
        direction: ConsumptionDetailsChangeDateDirection,
        entity: ConsumptionChartEntity,
        unityFilterType: UnityFilterType,
        highLightX: Int
    ) {
        val indexes = computeIndexes(chart, entity, direction)
        // Allows 50 ms per x unit travelled. For example, 8 units between the two positions gives
        // a 400 ms scroll.
        val animationDuration = (abs(indexes.guardIndex - indexes.indexForAnimation) * 50).toLong()
        
        val entries = when (direction) {
            NEXT, PREVIOUS -> buildEntries(chart, entity, direction)
            else -> emptyList()
        }
        setBarData(chart, entries, entity.colors)
        setupXAxis(chart, entity.labels.filterIsInstance<String>(), direction)
        scheduleScale(chart, width)
    
        // Jumps straight to the start position, so the padded data is first shown where the old
        // bars were.
        moveChartToX(chart, indexes.guardIndex, null)
        
        UIHelpers.runDelayed(150L) {
            moveChartToX(chart, indexes.indexForAnimation, animationDuration)
    
            // The real data replaces the padded bars only after the scroll has had its full
            // duration plus 150 ms.
            UIHelpers.runDelayed(150L + animationDuration) {
                setDataWithoutAnimation(chart, width, entity, unityFilterType, indexes.newIndex, highLightX)
            }
        }
    }
    
    /**
     * Draws the real data, sets the unit shown in the labels and scrolls to endX when it is given.
     * It then grows the bars and adds labels and the highlight 550 ms later.
     */
    private fun setDataWithoutAnimation(
        chart: BarChart,
        width: Int,
        entity: ConsumptionChartEntity,
        unityFilterType: UnityFilterType,
        endX: Float?,
        highLightX: Int
    ) {
        setBarData(chart, entity.consumptions.filterIsInstance<ConsumptionEntity>(), entity.colors)
        setupXAxis(chart, entity.labels.filterIsInstance<String>(), ConsumptionDetailsChangeDateDirection.NONE)
        scheduleScale(chart, width)
        setFilterType(unityFilterType)
        if (endX != null) {
            // moveViewToX places the left edge of the viewport at endX; from setData this is the
            // highlighted bar's index.
            moveChartToX(chart, endX, null)
        }
        
        animateChart(chart)
        UIHelpers.runDelayed(550L) {
            (chart.context as? Activity)?.runOnUiThread { enableBarLabelFormatter(this) }
            (chart.context as? Activity)?.runOnUiThread {
                highlightBar(highLightX, chart)
            }
        }
    }
    
    private fun setupChart() = with(binding.chart) {
        // Custom Marker implementation
        val mv = ConsumptionEvolutionMarkerView(context, this)
        marker = mv
        
        isDoubleTapToZoomEnabled = false
        setAutoScaleMinMaxEnabled(false)
        // With no deceleration, the view stops when the finger lifts, so the edge checks in
        // onDragGesture see where the drag ended.
        isDragDecelerationEnabled = false
        // Routes drag callbacks to onDragGesture.
        onChartGestureListener = this@ConsumptionChartView
        
        // Chart Style
        setDrawBarShadow(false)
        
        // no zoom
        setPinchZoom(false)
        setScaleEnabled(false)
        
        setDragOffsetX(0.1f)
        
        setNoDataText("")
        
        hideDescription(this)
        hideLegend(this)
        hideRightAxis(this)
        setupViewPort(this)
        setupRenderer(this)
        setupYAxis(this)
    
        // No data exists yet, so the entry count is 0 and the axis starts out empty.
        setupXAxis(this, ArrayList(), ConsumptionDetailsChangeDateDirection.NONE)
    }
    
    /**
     * First puts an empty BarData on the chart and notifies it, clearing the old set before the
     * new one is built.
     */
    private fun setBarData(chart: BarChart, entities: List<ConsumptionEntity>, chartColors: ConsumptionChartColors) {
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        chart.data = BarData(dataSets)
        (chart.data as BarData).notifyDataChanged()
        chart.notifyDataSetChanged()
        dataSets.clear()
        val set1 = BarDataSet(entities.toBarEntries(), "").apply {
            highLightColor = ContextCompat.getColor(chart.context, chartColors.highlightColor)
            highLightAlpha = 255
            // The value text uses the bar colour too, so labels match their bars.
            color = ContextCompat.getColor(chart.context, chartColors.barColor)
            valueTextSize = 12f
            valueTextColor = ContextCompat.getColor(chart.context, chartColors.barColor)
            valueTypeface = boldTypeface
        }
        dataSets.add(set1)
        
        val chartData = BarData(dataSets)
        // Each bar fills 0.95 of its one-unit slot, leaving a 0.05 gap.
        chartData.barWidth = 0.95f
        chart.data = chartData
        // Every data change hides the bar labels; only the non-animated path turns them back on.
        setBarLabelFormatter(false)
    }
    
    /**
     * If the context is not an Activity, no scale is applied.
     */
    private fun scheduleScale(chart: BarChart, width: Int) {
        (chart.context as? Activity)?.runOnUiThread { setupScale(width, chart) }
    }
    
    private fun setFilterType(unityFilterType: UnityFilterType) {
        labelFormatter.unityFilterType = unityFilterType
    }
    
    /**
     * Changes the width in place on the layout params the chart got from inflation, then asks for
     * a new layout.
     */
    private fun setChartWidth(chart: BarChart, width: Int) {
        val params = chart.layoutParams
        params.width = width
        chart.requestLayout()
    }
    
    /**
     * Compares the visible edges exactly with the data bounds. NEXT is checked first, so when
     * every bar is visible (both edges match) only NEXT fires. A drag that ends between the edges
     * fires nothing.
     */
    override fun onDragGesture() {
        val listener = onConsumptionChartSwipeListener ?: return
        val chart = binding.chart
        when {
            chart.highestVisibleX == chart.xChartMax ->
                listener.onSwipe(IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection.NEXT)
            chart.lowestVisibleX == chart.xChartMin ->
                listener.onSwipe(IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection.PREVIOUS)
        }
    }
    
    private fun hideRightAxis(chart: BarChart) {
        chart.axisRight.isEnabled = false
    }
    
    private fun hideLegend(chart: BarChart) {
        chart.legend.isEnabled = false
    }
    
    private fun hideDescription(chart: BarChart) {
        chart.description.isEnabled = false
    }
    
    private fun animateChart(chart: BarChart) {
        (chart.context as? Activity)?.runOnUiThread { animateChartXY(chart) }
    }
    
    /**
     * Places each bar at its list index, so bars sit at whole x values 0 to n−1, matching the
     * half-unit axis bounds.
     */
    private fun List<ConsumptionEntity>.toBarEntries(): List<BarEntry> {
        return mapIndexed { index, consumptionEntity ->
            BarEntry(index.toFloat(), consumptionEntity.value)
        }
    }
    
    /**
     * Reads the entry count and visible window of the old data. The three results are passed by
     * position to ConsumptionChartIndexes.
     */
    private fun computeIndexes(
        chart: BarChart,
        entity: ConsumptionChartEntity,
        direction: ConsumptionDetailsChangeDateDirection,
    ): ConsumptionChartIndexes {
        var endX = 0f
        var newDataStartX: Float? = null
        var startAnimationAtX = 0f
        val entriesCount = chart.data.dataSets.firstOrNull()?.entryCount ?: 0
        val shiftSize = entity.consumptions.size
        when (direction) {
            PREVIOUS -> {
                // Worked example: 12 old entries with lowestVisibleX 1.5 give round(1.5) = 2, so the
                // start is x 14, the old values' position after the zero bars prepended by buildEntries.
                val startX = chart.lowestVisibleX
                startAnimationAtX = entriesCount + round(startX).toInt().toFloat()
                // Example: 12 new values and a visible range of 8 give 3.5, so the window spans
                // 3.5 to 11.5, the last slots of the prepended zero bars.
                endX = shiftSize - chart.visibleXRange - 0.5f
            }
            
            NEXT -> {
                startAnimationAtX = chart.lowestVisibleX
                // Example: 12 old entries give 11.5, the half unit just before the first appended
                // slot at x 12.
                endX = entriesCount - 0.5f
                // Takes the axis minimum set by setupXAxis, -0.5 for the current data. The
                // PREVIOUS case leaves this null.
                newDataStartX = chart.xAxis.axisMinimum
            }
            
            else -> {
                // Do nothing here
            }
        }
        return ConsumptionChartIndexes(
            startAnimationAtX,
            endX,
            newDataStartX
        )
    }
    
    /**
     * Builds the temporary bar list. With 12 old values and 12 new ones, PREVIOUS gives 12 zero
     * bars followed by the old values. NEXT gives the old values followed by 12 zero bars, 24
     * entries either way.
     */
    private fun buildEntries(
        chart: BarChart,
        entity: ConsumptionChartEntity,
        direction: ConsumptionDetailsChangeDateDirection,
    ): List<ConsumptionEntity> {
        val shiftSize = entity.consumptions.size
        val dataSet = chart.data.dataSets.firstOrNull() as BarDataSet
        val entries: MutableList<ConsumptionEntity> = mutableListOf()
        if (direction == PREVIOUS) {
            repeat(shiftSize) {
                entries.add(ConsumptionEntity(0f))
            }
        }
        // Copies only the y values; positions are reassigned by index in toBarEntries.
        dataSet.values.forEach { entries.add(ConsumptionEntity(it.y)) }
        if (direction == NEXT) {
            repeat(shiftSize) {
                entries.add(ConsumptionEntity(0f))
            }
        }
        
        return entries
    }
    
    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        binding.chart.setOnChartValueSelectedListener(listener)
    }
    
    /**
     * Returns a width that just fits the bars when all of them fit, and max otherwise. With a 123
     * px slot, max 1000 and xOffset 5, 6 bars give 733 px and 12 bars give 1000.
     */
    private fun computeVisibleWidth(chart: BarChart, max: Int, count: Int): Int {
        val barWidth = Utils.convertDpToPixel(41f)
        val entriesToShow = try {
            (max + chart.xAxis.xOffset) / barWidth
        } catch (e: IllegalArgumentException) {
            Timber.w("getWidth with illegalArgumentException : $e")
            0f
        }
        return if (count.toFloat() < entriesToShow) {
            (barWidth * count - chart.xAxis.xOffset).toInt()
        } else {
            max
        }
    }
    
    private fun moveChartToX(chart: BarChart, endX: Float, duration: Long?) {
        (chart.context as? Activity)?.runOnUiThread {
            moveChartNow(duration, chart, endX)
        }
    }
    
    private fun clearHighlight() {
        binding.chart.highlightValue(null)
    }
    
    /**
     * Public entry point. It clears the old highlight and sizes the chart from the root's current
     * width, then picks the animated path unless the entity's direction is NONE.
     */
    fun setData(
        consumptionChartEntity: ConsumptionChartEntity,
        unityFilterType: UnityFilterType,
        currentHighlightedBarIndex: Int
    ) {
        val chart = binding.chart
        clearHighlight()
        val width = computeVisibleWidth(chart, binding.root.width, consumptionChartEntity.consumptions.size)
        setChartWidth(chart, width)
        
        if (consumptionChartEntity.direction != ConsumptionDetailsChangeDateDirection.NONE) {
            setDataWithAnimation(
                chart,
                width,
                consumptionChartEntity.direction,
                consumptionChartEntity,
                unityFilterType,
                currentHighlightedBarIndex
            )
        } else {
            setDataWithoutAnimation(
                chart,
                width,
                consumptionChartEntity,
                unityFilterType,
                currentHighlightedBarIndex.toFloat(),
                currentHighlightedBarIndex
            )
        }
        
    }
}
