/*
 * Checkbox listener whose action code picks which box it clears: 0 clears noAgreementCheckbox, any
 * other code clears agreementCheckbox, and MistralConsentView is notified each time.
 */
package unnamed

import android.widget.CompoundButton

import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentView

class MistralConsentCheckListener(
    val view: MistralConsentView,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        when (action) {
            0 -> {
                val binding = view.binding
                // Only ever clears the box: when isChecked is false and the other box is checked,
                // it is set to true, which it already is.
                if (binding.noAgreementCheckbox.isChecked) {
                    binding.noAgreementCheckbox.isChecked = !isChecked
                }
            }
            else -> {
                val binding = view.binding
                if (binding.agreementCheckbox.isChecked) {
                    binding.agreementCheckbox.isChecked = !isChecked
                }
            }
        }
        // Throws if the callback passes a null button; runs after any uncheck above.
        view.notifyListener(button!!)
    }
}
