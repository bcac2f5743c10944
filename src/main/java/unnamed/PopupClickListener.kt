package unnamed

import android.content.pm.ActivityInfo
import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros

/**
 * The euro graph's "turn the screen" button on phones: the screen is turned to landscape, and the
 * graph is redrawn for it in onConfigurationChanged (as the kWh graph's button does).
 */
class PopupClickListener(private val fragment: ConsoGraphEuros) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
