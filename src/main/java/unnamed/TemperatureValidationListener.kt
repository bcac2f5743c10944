/*
 * Reacts to a change on one of two number pickers, chosen by kind: 0 refreshes the validation icon
 * of the main ambient temperature, and any other value refreshes the icon for the others.
 */
package unnamed

import android.widget.ImageView
import android.widget.NumberPicker

import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpModeDeVieFragment

public class TemperatureValidationListener(
    private val fragment: PopUpModeDeVieFragment,
    private val kind: Int
  ) : NumberPicker.OnValueChangeListener {
  override public fun onValueChange(
    picker: NumberPicker?,
    oldVal: Int,
    newVal: Int
  ): Unit {
    when(kind) {
      0 -> {
        val view: ImageView = fragment.binding.imgValidationTemperatureAmbiantePrincipale
        // The picker and both values are ignored; kind only decides which icon is updated, and
        // both branches pass the same 102.
        fragment.updateValidationIcon(view, 102)
      }
      else -> {
        val view: ImageView = fragment.binding.imgValidationTemperatureAmbianteAutres
        fragment.updateValidationIcon(view, 102)
      }
    }

  }
}
