/*
 * Applies one deferred change to a bar chart when run. With type 0 it highlights the bar at x =
 * value in data set 0, or clears every highlight when value is zero or negative. With any other
 * type it treats value as the chart width in pixels and sets the zoom limit, visible range and
 * label count so that each bar gets about 41dp.
 */
package unnamed

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils

import timber.log.Timber

class BarChartRunnable(
  val value: Int,
  val type: Int,
  val chart: BarChart
) : Runnable {
  override fun run(): Unit {
    when (type) {
      0 -> {
        if (this@BarChartRunnable.value > 0) {
          this@BarChartRunnable.chart.highlightValue(this@BarChartRunnable.value.toFloat(), 0)
        } else {
          this@BarChartRunnable.chart.highlightValues(null)
        }
      }

      else -> {
        val width: Float = Utils.convertDpToPixel(41f)
        val chartWidth: Float = this@BarChartRunnable.value.toFloat()
        // Columns that fit are (width + xOffset) / 41dp. For example, if 41dp is 82 px, a width of
        // 800 and an xOffset of 20 give 10. If an IllegalArgumentException is caught, it is logged
        // and 0 columns are used.
        val nbVisibleColumns: Float = try {
          (chartWidth + this@BarChartRunnable.chart.xAxis.xOffset) / width
        } catch (e: IllegalArgumentException) {
          Timber.e("setupScale with illegalArgumentException : " + e)
          0f
        }
        val checkedDataSets = this@BarChartRunnable.chart.data.dataSets
        val old: IBarDataSet? = checkedDataSets.firstOrNull()
        val entryCount: Int = if (old != null) old.entryCount else 0
        val count: Float = entryCount.toFloat()
        // With 20 entries and 10 columns the minimum x scale is 0.5 and the visible range is 10.
        // With no data set, count is 0, so the scale minimum stays 1 and the range is 0.
        this@BarChartRunnable.chart.setScaleMinima(if (count > 0f) nbVisibleColumns / count else 1f, 1f)
        val visibleRange: Float = count.coerceAtMost(nbVisibleColumns)
        this@BarChartRunnable.chart.setVisibleXRange(visibleRange, visibleRange)
        this@BarChartRunnable.chart.xAxis.setLabelCount(entryCount, false)
      }
    }
  }
}
