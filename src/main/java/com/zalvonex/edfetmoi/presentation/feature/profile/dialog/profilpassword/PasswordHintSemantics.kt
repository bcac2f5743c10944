/*
 * Builds the spoken accessibility description for the password rules and sets the node's traversal
 * index from textSize. With details shown it joins all the hint strings. Otherwise it announces
 * only the first failing check, prefixed by an invalid-password notice, or a single success
 * sentence when the password is fully valid.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex

internal class PasswordHintSemantics(
    private val textSize: Float,
    private val showDetails: Boolean,
    private val lengthHint: String,
    private val lengthText: String,
    private val digitHint: String,
    private val upperHint: String,
    private val specialHint: String,
    private val lengthOk: Boolean,
    private val digitOk: Boolean,
    private val upperOk: Boolean,
    private val specialOk: Boolean,
    private val fullyValid: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = textSize
        val hintText = if (showDetails) {
            // Commas give screen readers a pause between parts; lengthText is appended with no
            // separator before digitHint.
            lengthHint + "," + lengthText + digitHint + "," + upperHint + "," + specialHint +
                ",Un caractère spécial"
        } else {
            // Only the first unmet criterion is announced
            val detail = when {
                !lengthOk -> digitHint
                !digitOk -> upperHint
                !upperOk -> specialHint
                !specialOk -> "Un caractère spécial"
                // This branch is reached only when all four checks pass; if fullyValid is false
                // there, detail stays empty.
                fullyValid -> "Le mot de passe saisi respecte les critères"
                else -> ""
            }
            // Example: with lengthOk true and digitOk false, the result is the invalid notice,
            // then lengthText, then upperHint.
            if (fullyValid) detail else "Le mot de passe n'est pas valide," + lengthText + detail
        }
        receiver.contentDescription = hintText
    }
}
