package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros

/**
 * The euro graph's buttons, by type. 0, its "turn the screen" button on phones: the screen is
 * turned to landscape, and the graph is redrawn for it in onConfigurationChanged (as the kWh
 * graph's button does). 1, a tap on a bar's popup: the popup is closed and the bar's highlight
 * cleared (as the portrait graphs' popup chart does).
 */
class PopupClickListener(
    private val fragment: ConsoGraphEuros,
    private val type: Int = 0
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> {
                fragment.dialog?.cancel()
                fragment.barChart?.highlightValue(-1f, -1)
            }
        }
    }
}
