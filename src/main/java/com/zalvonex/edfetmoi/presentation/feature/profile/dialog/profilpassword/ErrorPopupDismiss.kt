package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState

/**
 * Classe pour définir l'action de fermeture de la popup d'erreur
 */
internal class ErrorPopupDismiss(private val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Only hides the banner. The view state is left as it is, so the banner stays hidden until
     * showPopup is set true again.
     */
    override fun invoke() {
        visibleState.value = false
    }
}
