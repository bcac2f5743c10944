package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState

/**
 * Classe pour définir l'action de fermeture de l'erreur de service
 */
internal class ServiceErrorDismiss(private val visibleState: MutableState<Boolean>) : () -> Unit {
    /**
     * Clears the same showPopup flag as ErrorPopupDismiss, because both banners share that one
     * flag.
     */
    override fun invoke() {
        visibleState.value = false
    }
}
