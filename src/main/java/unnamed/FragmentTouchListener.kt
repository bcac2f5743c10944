/*
 * Touch handling for two fragments, chosen by type. Type 0 clears the thermometer bubble of a
 * ConsoGoalFollowUpFragment. Any other type clears focus from editKilometrage in a
 * PopUpVehiculeElectriqueFragment and hides the keyboard, when a press starts while the field is
 * focused but out of view. Both branches return false, so the touch is never consumed and the view
 * goes on handling it.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment

class FragmentTouchListener(private val fragment: Fragment, private val type: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // The cast throws ClassCastException when type and fragment class don't match; the
                // same holds for the cast in the other branch.
                val fragment = fragment as ConsoGoalFollowUpFragment
                fragment.setThermometerBubble(null, false)
                return false
            }

            else -> {
                val fragment = fragment as PopUpVehiculeElectriqueFragment
                // Only ACTION_DOWN is checked, so moves and releases never clear focus.
                if (event.action == MotionEvent.ACTION_DOWN && fragment.binding.editKilometrage.isFocused) {
                    val globalRect = Rect()
                    fragment.binding.editKilometrage.getGlobalVisibleRect(globalRect)
                    val hitRect = Rect()
                    fragment.binding.vehiculeScroll.getHitRect(hitRect)
                    // drops the focus and hides the keyboard once the field is no longer visible
                    if (!fragment.binding.editKilometrage.getLocalVisibleRect(hitRect)) {
                        fragment.binding.editKilometrage.clearFocus()
                        val inputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                return false
            }
        }
    }
}
