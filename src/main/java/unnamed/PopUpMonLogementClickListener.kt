/*
 * Handles the clickable controls of the housing popup with one listener class, where the
 * clickAction code chosen at construction decides what a click does. Most codes forward to a
 * method on the popup fragment, and a few call static helpers that take the fragment. Codes 16 to
 * 20 toggle a house-feature button and then refresh the house validation icon. Any code outside 0
 * to 21 falls into the last branch, which selects no secondary energy.
 */
package unnamed

import android.view.View
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment

class PopUpMonLogementClickListener(
    private val fragment: PopUpMonLogementFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // clickAction tells which control of the popup was clicked
        when (clickAction) {
            0 -> {
                // When the fragment has no dialog, the click does nothing.
                fragment.dialog?.dismiss()
            }
            1 -> {
                fragment.validateForm()
            }
            2 -> {
                fragment.decrementSurface()
            }
            3 -> {
                fragment.incrementPoolUsage()
            }
            4 -> {
                fragment.decrementPoolUsage()
            }
            5 -> {
                PopUpMonLogementFragment.validateInsertWoodYes(fragment)
            }
            6 -> {
                PopUpMonLogementFragment.selectInsertWoodNo(fragment)
            }
            7 -> {
                with(fragment.binding) {
                    // This flips the attic-works button's activated flag in place. The renovation
                    // validation icon is then refreshed so it matches the new state.
                    btnPopupLogementTravauxCombles.isActivated =
                        !btnPopupLogementTravauxCombles.isActivated
                    fragment.refreshValidation(imgValidationTravauxRenovation2)
                }
            }
            8 -> {
                fragment.toggleWindowRestored()
            }
            9 -> {
                fragment.toggleExtWallRestored()
            }
            10 -> {
                fragment.toggleWallRestored()
            }
            11 -> {
                fragment.selectTravauxRenovation()
            }
            12 -> {
                fragment.selectTravauxNone()
            }
            13 -> {
                // The dialog has a null title, with the heater examples string as its message.
                EDFAlertDialogUtils.showDialog(fragment.hostActivity,
                    EDFAlertDialogType.INFO,
                    null,
                    R.string.profile_quiz_heater_examples
                )
            }
            14 -> {
                PopUpMonLogementFragment.selectPoolYes(fragment)
            }
            15 -> {
                PopUpMonLogementFragment.selectPoolNo(fragment)
            }
            16 -> {
                // Codes 16 to 19 pass false, while code 20 passes true for the none button; what
                // the flag does lies in toggleHouseButton.
                fragment.toggleHouseButton(fragment.binding.btnPopupLogementMaisonCombles,
                    false)
                fragment.refreshValidation(fragment.binding.imgValidationMaison)
            }
            17 -> {
                fragment.toggleHouseButton(fragment.binding.btnPopupLogementMaisonEtages,
                    false)
                fragment.refreshValidation(fragment.binding.imgValidationMaison)
            }
            18 -> {
                fragment.toggleHouseButton(fragment.binding.btnPopupLogementMaisonVeranda,
                    false)
                fragment.refreshValidation(fragment.binding.imgValidationMaison)
            }
            19 -> {
                fragment.toggleHouseButton(fragment.binding.btnPopupLogementMaisonMitoyenne,
                    false)
                fragment.refreshValidation(fragment.binding.imgValidationMaison)
            }
            20 -> {
                fragment.toggleHouseButton(fragment.binding.btnPopupLogementMaisonAucun,true)
                fragment.refreshValidation(fragment.binding.imgValidationMaison)
            }
            21 -> {
                fragment.selectSecondaryEnergyYes()
            }
            else -> {
                // Reached by code 22 and by any other code not listed above.
                fragment.selectSecondaryEnergyNo()
            }
        }
    }

}
