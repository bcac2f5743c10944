/*
 * Hides the soft keyboard when a view in the popup fragment loses focus, using the input method
 * service from the fragment's activity and the window token of the fragment's root view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpVehiculeElectriqueFragment

class PopUpVehiculeFocusListener(
    val fragment: PopUpVehiculeElectriqueFragment
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    // Gaining focus does nothing; only losing it hides the keyboard.
    if (!hasFocus) {
      val imm: InputMethodManager =
          fragment.activityPrivate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly by the user on screen.
      imm.hideSoftInputFromWindow(fragment.binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
  }
}
