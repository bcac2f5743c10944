/*
 * Semantics block for a form input that reads the boolean flag state and then assigns a fixed
 * content description to the receiving node.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class FormInputFlagSemantics(
    private val flagState: MutableState<Boolean>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        flagState.value
        receiver.contentDescription = ""
    }
}
