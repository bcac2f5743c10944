/*
 * Submit action for the password form. It reads the text of all three fields and passes current,
 * new and confirmation to the injected validator. Only when the validator returns true does it
 * report success and hand the current and new passwords, with the agreement, to the view model.
 * Invalid input does nothing, and the callback is never called with false.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

internal class FormInputSubmit(
    private val validator: (String, String, String) -> Boolean,
    private val onSubmitted: (Boolean) -> Unit,
    private val viewModel: IProfilePasswordContract.ViewModel,
    private val agreement: TradeAgreement,
    private val currentPasswordState: MutableState<TextFieldValue>,
    private val newPasswordState: MutableState<TextFieldValue>,
    private val confirmPasswordState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        val current = currentPasswordState.value.text
        val newPassword = newPasswordState.value.text
        val confirm = confirmPasswordState.value.text
        if (validator(current, newPassword, confirm)) {
            // The callback runs before submit, so it sees true ahead of any work the view model
            // does.
            onSubmitted(true)
            (viewModel as ProfilePasswordViewModel).submit(
                currentPasswordState.value.text,
                newPasswordState.value.text,
                agreement,
                true
            )
        }
    }
}
