package unnamed

import android.view.ViewGroup

import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionChartView
import com.github.mikephil.charting.charts.BarChart

/**
 * Updates the consumption chart or animates a bar chart, depending on [kind].
 */
class ChartAnimationRunnable(val view: ViewGroup, val kind: Int):Runnable {
    /**
     * Any kind other than 0 animates the bar chart with no X animation and a 400 ms Y animation.
     */
    override fun run() = when(kind){
        0 -> ConsumptionChartView.enableBarLabelFormatter(view as ConsumptionChartView)
        else -> (view as BarChart).animateXY(0, 400)
    }
}
