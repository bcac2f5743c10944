/*
 * Scrolls a bar chart's visible window to x value toX, on a chart passed in directly (mode 0) or
 * on a fragment's load curve chart (mode 1). With a duration, the move is animated over that many
 * milliseconds with y held at 0 on the left axis. Without one, it jumps, and the chart is redrawn
 * either way.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis

class ChartMoveRunnable private constructor(
    val mode: Int,
    val chart: Any,
    val toX: Float,
    val duration: Long?
) : Runnable {
    constructor(toX: Float, chart: BarChart, duration: Long?) : this(0, chart, toX, duration)

    constructor(fragment: LoadCurveFragment, toX: Float, duration: Long?) : this(1, fragment, toX, duration)

    override fun run() {
        if (mode == 0) {
            val barChart = chart as BarChart
            if (duration != null) {
                barChart.moveViewToAnimated(toX, 0f, YAxis.AxisDependency.LEFT, duration.toLong())
            } else {
                barChart.moveViewToX(toX)
            }
            barChart.invalidate()
        } else {
            // The binding is read only when run executes, and it must be non-null then or !!
            // throws.
            val loadCurveChart = (chart as LoadCurveFragment).binding!!.loadCurveChart
            if (duration != null) {
                loadCurveChart.moveViewToAnimated(toX, 0f, YAxis.AxisDependency.LEFT, duration.toLong())
            } else {
                loadCurveChart.moveViewToX(toX)
            }
            loadCurveChart.invalidate()
        }
    }
}
