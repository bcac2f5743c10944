/*
 * Handles taps on the questionnaire number picker by reading its text view as an integer, stepping
 * it by one and writing it back, with each tap wrapped in Dynatrace enter and exit callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaireNumberPicker

/**
 * Adjusts the number shown in picker.binding.tvItemQuestionnaireNp. Mode 0 steps up and stops at maxCount;
 * every other mode steps down and stops at 1.
 */
class NumberPickerClickListener(
    val picker: ItemQuestionnaireNumberPicker,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(itemView: View) {
        when (mode) {
            0 -> {
                Callback.onClick_enter(itemView)
                try {
                    picker.binding.tvItemQuestionnaireNp.apply {
                        // The text must parse as an Int; anything else throws
                        // NumberFormatException, and the finally block still closes the callback.
                        val currentValue = text.toString().toInt()
                        // Only an exact match with maxCount blocks the step: with maxCount 5, a
                        // shown 4 becomes 5 and the next tap leaves 5.
                        if (currentValue != picker.maxCount) {
                            val next = currentValue + 1
                            setText(next.toString())
                        }
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }

            else -> {
                Callback.onClick_enter(itemView)
                try {
                    picker.binding.tvItemQuestionnaireNp.apply {
                        val currentValue = text.toString().toInt()
                        // The floor is fixed at 1: a shown 2 becomes 1, and at 1 a tap changes
                        // nothing.
                        if (currentValue != 1) {
                            val next = currentValue - 1
                            setText(next.toString())
                        }
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
