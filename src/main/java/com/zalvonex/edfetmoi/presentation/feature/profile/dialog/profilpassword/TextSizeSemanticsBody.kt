/*
 * Sets traversalIndex 14f on the node it receives; ChangePasswordPageContent applies it to the
 * information text, so the text, the Box and the invisible button share one index.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

/**
 * 📝 **Classe pour définir l'ordre de parcours sémantique (texte d'information)**
 */
internal object TextSizeSemanticsBody : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val index = 14f
        with(receiver) {
            traversalIndex = index
        }
    }
}
