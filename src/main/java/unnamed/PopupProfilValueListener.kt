/*
 * Updates a status badge image in a profile popup whenever a number picker changes. The value
 * passed in at construction picks both the fragment type that _instance is cast to and which image
 * is updated. The old and new picker values are ignored.
 */
package unnamed

import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.AbstractPopupProfil
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment

class PopupProfilValueListener(val _instance: AbstractPopupProfil, val value: Int) : android.widget.NumberPicker.OnValueChangeListener {

    override fun onValueChange(numberPicker: android.widget.NumberPicker?, oldValue: Int, newValue: Int) {
        when (value) {
            // Values 0 and 1 need _instance to be a PopUpInfoGeneralesFragment; otherwise the cast
            // throws ClassCastException.
            0 -> {
            	(_instance as PopUpInfoGeneralesFragment).setPastilleStatus((_instance as PopUpInfoGeneralesFragment).binding.imgQuestionnaireAnnee, 102)
            }
            1 -> {
            	(_instance as PopUpInfoGeneralesFragment).setPastilleStatus((_instance as PopUpInfoGeneralesFragment).binding.imgQuestionnaireSuperficie, 102)
            }
            else -> {
            	(_instance as PopUpMonLogementFragment).setPastilleStatus((_instance as PopUpMonLogementFragment).binding.imgValidationPiscineNbUtilisation, 102)
            }
        }
    }
}
