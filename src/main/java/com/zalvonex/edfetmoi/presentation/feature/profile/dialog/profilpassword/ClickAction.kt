package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

/**
 * 🎯 **Classe pour définir l'action de clic avec Modifier.clickable**
 */
internal class ClickAction(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Forwards to the wrapped lambda. This gives remember(onClick) one stable instance to keep for
     * each onClick.
     */
    override fun invoke() {
        onClick.invoke()
    }
}
