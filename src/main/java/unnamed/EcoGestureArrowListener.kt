package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.ConsumeBetterItemFragment

// index 0 is the "previous" arrow, anything else the "next" arrow
class EcoGestureArrowListener(val fragment: ConsumeBetterItemFragment,
                              val index: Int) : View.OnClickListener {

    override fun onClick(clickedButton: View?) {
        Callback.onClick_enter(clickedButton)
        try {
            when (index) {
                // Nothing happens while selectedPosition holds null; otherwise postValue receives the
                // current value minus one.
                0 -> with(fragment.viewModel.selectedPosition) { value?.let { postValue(it - 1) } }
                else -> with(fragment.viewModel.selectedPosition) { value?.let { postValue(it + 1) } }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
