/*
 * Sets traversalIndex 14f, above the 0f default, on the node it receives;
 * ChangePasswordPageContent uses it for the clickable Box around the account-usage information
 * text.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

/**
 * 📝 **Classe pour définir l'ordre de parcours sémantique (conteneur cliquable)**
 */
internal object TextSizeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val index = 14f
        with(receiver) {
            traversalIndex = index
        }
    }
}
