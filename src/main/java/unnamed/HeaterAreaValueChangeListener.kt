/*
 * Listens to the secondary-energy surface number picker in the housing popup. On each change it
 * sets the surface field's validation icon. Then, when a profile is present, it shows the profile
 * surface minus the picked value as bold HTML text with a squared-metre unit.
 */
package unnamed

import android.widget.NumberPicker

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment

class HeaterAreaValueChangeListener(
    private val fragment: PopUpMonLogementFragment,
    private val profile: ProfileEntity?
) : NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // Update the validation icon of the area field
        fragment.setPastilleStatus(fragment.binding.imgValidationEnergieSecondaireSurface,
            102)

        // The icon update above runs even when the profile is null; only the text refresh is
        // skipped.
        profile?.let {
            val locale = GlobalConstants.DEFAULT_LOCALE
            val areaTemplate = fragment.hostActivity.getString(R.string.profile_quiz_area_field)

            // Compute area value
            val numberPickerArea = fragment.binding.npSurfaceEnergieSecondaire.value
            // The value is read from the binding's picker, not from newVal. For example, a profile
            // surface of 100 with 30 picked is shown as 70.00.
            val value = it.surfaceInSqMeter - numberPickerArea
            // Two decimals, with the decimal separator taken from the default locale used for the
            // whole text.
            val formattedArea = String.format(locale, "%.2f", value)

            // Prepare the HTML area text
            val addressHTMLText = HttpUtils.fromHtml(
                String.format(locale, areaTemplate, "<b>$formattedArea") + "m<sup><small>2</small></sup></b>"
            )

            // Show the Area value
            fragment.binding.tvLogementEnergieSurface.text = addressHTMLText
        }
    }

}
