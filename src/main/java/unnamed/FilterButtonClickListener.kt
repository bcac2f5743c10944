/*
 * A click selects a tab: type 0 means START and any other type END, then the view highlights that
 * tab before telling its listener, if one is set.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView

class FilterButtonClickListener(private val view: ConsumptionFilterButtonView, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            val state = when (type) {
                0 -> ConsumptionFilterButtonView.TabFilterType.START
                else -> ConsumptionFilterButtonView.TabFilterType.END
            }
            view.updateTabHighlight(state)
            view.onStateChangedListener?.onTabSelected(state)
        } finally {
            Callback.onClick_exit()
        }
    }
}
