/*
 * Handles two clicks on the kWh consumption chart, chosen by clickType: 0 hides the dialog, turns
 * the activity to landscape, redraws the chart and sends a tracking event; any other value cancels
 * the dialog and clears the chart highlight.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh

class ConsoGraphKwhClickListener(val fragment: ConsoGraphKwh, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                Callback.onClick_enter(view)
                // The finally block calls onClick_exit even if a step throws, so every Dynatrace
                // enter has its exit.
                try {
                    fragment.dialog?.hide()
                    // Landscape mode
                    val defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    fragment.requireActivity().setRequestedOrientation(defaultOrientation)
                    fragment.refreshChart()
                    TrackingUtils.sendClickEventFromResource(R.array.EvolutionConso_tournerEcran_TC_Click, null)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                Callback.onClick_enter(view)
                try {
                    // The !! throws when there is no dialog; finally still calls onClick_exit.
                    fragment.dialog!!.cancel()
                    // Clear the highlighted value on the chart
                    fragment.chart?.highlightValue(-1f, -1)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
