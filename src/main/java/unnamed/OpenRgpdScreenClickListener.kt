/*
 * A click listener that opens the RGPD screen on the given activity with the two option values,
 * wrapping each click in Dynatrace enter and exit callbacks.
 */
package unnamed

import android.app.Activity
import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

class OpenRgpdScreenClickListener(
        activity: EDFFragmentActivityPrivate, val firstOption: Int, val secondOption: Int, val action: Int) : View.OnClickListener {

    private val MODE_TERMINAL = 0

    private val validAction : (View?) -> Unit
    init {
        // Both branches build the same lambda, so the action value does not change what a click
        // does.
        validAction = when (action) {
            MODE_TERMINAL ->
                {
                    {
                        RGPDUtils.openRgpdScreen(activity, firstOption, secondOption)
                    }
                }
            else -> {
                {
                    RGPDUtils.openRgpdScreen(activity, firstOption, secondOption)
                }
            }
        }
    }
    val activity: Activity
    init {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            validAction(view)
        } finally {
            Callback.onClick_exit()
        }
    }
}
