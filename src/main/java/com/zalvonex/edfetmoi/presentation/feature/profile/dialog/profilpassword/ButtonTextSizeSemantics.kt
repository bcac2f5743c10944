/*
 * Sets traversalIndex to 14f on the semantics node it receives; ChangePasswordPageContent applies
 * it to its invisible button, the same index it gives the Box and text.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

/**
 * 🔤 **Classe pour définir l'ordre de parcours sémantique (bouton)**
 */
internal object ButtonTextSizeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val index = 14f
        with(receiver) {
            traversalIndex = index
        }
    }
}
