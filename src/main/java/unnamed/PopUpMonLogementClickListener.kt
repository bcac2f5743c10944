package unnamed

import android.view.View
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment

/**
 * One listener class serves every control of the popup; clickAction is fixed at construction and
 * picks which handler runs.
 */
class PopUpMonLogementClickListener(
    private val fragment: PopUpMonLogementFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // clickAction tells which control of the popup was clicked
        when (clickAction) {
            0 -> {
                // If the fragment has no dialog, the safe call makes this a no-op.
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
                fragment.selectInsertWoodYes()
            }
            6 -> {
                fragment.selectInsertWoodNo()
            }
            7 -> {
                // The attic-work flag is flipped here directly, then its icon is refreshed, so the
                // refresh must come after the toggle.
                with(fragment.binding) {
                    travauxCombles.isActivated =
                        !travauxCombles.isActivated
                    fragment.refreshValidationIcon(validationTravauxRenovation2Icon)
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
                EDFAlertDialogUtils.showDialog(fragment.hostActivity,
                    EDFAlertDialogType.INFO,
                    null,
                    R.string.profile_quiz_heater_examples
                )
            }
            14 -> {
                fragment.selectPoolYes()
            }
            15 -> {
                fragment.selectPoolNo()
            }
            16 -> {
                // Cases 16 to 19 pass false while 20 (maisonAucun) passes true; all of them then
                // refresh the same validationMaisonIcon.
                fragment.toggleHousingOption(fragment.binding.maisonCombles,
                    false)
                fragment.refreshValidationIcon(fragment.binding.validationMaisonIcon)
            }
            17 -> {
                fragment.toggleHousingOption(fragment.binding.maisonEtages,
                    false)
                fragment.refreshValidationIcon(fragment.binding.validationMaisonIcon)
            }
            18 -> {
                fragment.toggleHousingOption(fragment.binding.maisonVeranda,
                    false)
                fragment.refreshValidationIcon(fragment.binding.validationMaisonIcon)
            }
            19 -> {
                fragment.toggleHousingOption(fragment.binding.maisonMitoyenne,
                    false)
                fragment.refreshValidationIcon(fragment.binding.validationMaisonIcon)
            }
            20 -> {
                fragment.toggleHousingOption(fragment.binding.maisonAucun,true)
                fragment.refreshValidationIcon(fragment.binding.validationMaisonIcon)
            }
            21 -> {
                fragment.selectSecondaryEnergyYes()
            }
            else -> {
                fragment.selectSecondaryEnergyNo()
            }
        }
    }

}
