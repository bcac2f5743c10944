/*
 * Reacts to any value change on a NumberPicker by re-validating one equipment field of the
 * fragment, chosen by the kind fixed at construction; the picker and its old and new values are
 * ignored, so every change triggers the same update for that kind.
 */
package unnamed

import android.widget.NumberPicker
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment

class EquipementPickerListener(
    val fragment: PopUpMesEquipementsFragment,
    val kind: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> {
                fragment
                    .setPastilleStatus(
                        fragment.binding.content.imgValidationSurfacePanneauxSolaires,
                        102
                    )
            }

            1 -> {
                fragment
                    .setPastilleStatus(
                        fragment.binding.content.imgValidationLampadairesHalogenes,
                        102
                    )
            }

            // Any kind other than 0 or 1 runs the climatisation check.
            2 -> {
                fragment.validateClimatisation()
            }

            else -> {
                fragment.validateClimatisation()
            }
        }
    }
}
